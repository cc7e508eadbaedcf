/*
 * Shows one news item's detail (heading, date, description, image, quiz button, read-more link)
 * and lets the user record, upload, replay and delete an audio recording tied to it. The detail
 * first comes from the "arg1" JSON argument and is fetched again through the view model on every
 * resume. Once that fetch returns or fails, a recording-state observer is attached. From then on
 * the buttons push string states into the view model, and the observer turns each state into work
 * on the recorder, the chronometer and the server calls. A finished recording goes through file
 * upload, then create recording, then fetch recording. The recorder, player and handler are shared
 * fields and are released in onDestroyView.
 */
package com.application.freadom.fragments.flashQuizFlow

import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.FileInfo
import com.application.freadom.modals.request.CreateRecordingRequest
import com.application.freadom.modals.request.DeleteRecordingRequest
import com.application.freadom.modals.response.newsFreadFlow.NewsFreadDetail
import com.application.freadom.modals.response.newsFreadFlow.RecordingResponseResult
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.BlockerDialog
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.NetworkUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.freads.NewsFreadViewModel
import com.google.android.material.floatingactionbutton.FloatingActionButton
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_flash_news_feed_detail.*
import java.io.IOException
import java.util.Locale

/**
 * A single fragment acts as click listener for every control, and onClick picks the action by
 * comparing the clicked view with each synthetic view reference.
 */
class NewsFeedDetailFragment : BaseFragment(), View.OnClickListener {
	private val TAG = "NewsFeedDetailFragment"
	/**
	 * Read from "arg2". It drives the detail fetch and the create and fetch recording calls, and
	 * when it is empty no fetch is made.
	 */
	private var newsFeedId: String? = null
	/**
	 * Set from the arguments or from a successful fetch. updateUI and onClick read it, so they
	 * throw if neither has happened.
	 */
	private lateinit var newsFeedDetail: NewsFreadDetail
	/**
	 * Only set when the source starts with http, ignoring case, and opened in the web view when
	 * the link is tapped.
	 */
	private var readMoreUrl: String? = null
	private lateinit var bundle: Bundle

	private var user: User? = null

	private lateinit var newsFeedViewModel: NewsFreadViewModel

	/**
	 * Non-null only between a successful start() and disposeRecording. onResume and onStop push
	 * pause or resume states only while it exists.
	 */
	private var mediaRecorder: MediaRecorder? = null
	private var mediaPlayer: MediaPlayer? = null
	/**
	 * Holds either the local cache path of a new recording or the media string of the server
	 * recording, and prepareMedia plays whichever is current.
	 */
	private var audioFileName: String = ""
	/**
	 * Mirrors the last paused or resumed state, so the single pause button can toggle between the
	 * two.
	 */
	private var recordingPaused = false
	/**
	 * Becomes true once a recording is stopped, which turns the FAB into a playback button. An
	 * upload failure or a delete resets it.
	 */
	private var audioRecorded = false
	/**
	 * Milliseconds shown on the chronometer when recording paused, kept so that resuming can
	 * rebase the clock without a jump.
	 */
	private var pauseOffset: Long = 0

	/**
	 * Carries the delayed UI tasks: the collapse after 5 s, the playback-panel hide after 4 s and
	 * the 50 ms seekbar loop. removeCallbacksAndMessages(null) cancels all of them at once.
	 */
	private lateinit var handler: Handler
	/**
	 * Non-null means the server holds a recording for this item. Its id is what deleteRecordingApi
	 * sends.
	 */
	private var recordedMediaDetails: RecordingResponseResult? = null


	companion object {

		/**
		 * Static method to create the Fragment.
		 * Always create the Fragments using these Methods
		 *
		 * @param args Send a valid bundle in Params
		 * @return NewsFeedDetailFragment
		 */
		fun newInstance(args: Bundle?): NewsFeedDetailFragment {
			val fragment = NewsFeedDetailFragment()
			fragment.arguments = args
			return fragment
		}
	}

	override fun onRequestPermissionsResult(
		requestCode: Int,
		permissions: Array<out String>,
		grantResults: IntArray
	) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults)
		// The state is pushed before startRecording so the observer swaps in the recorder
		// controls. If prepare then fails, startRecording rolls them back.
		if (isShouldAllowRecording()) {
			newsFeedViewModel.setRecordingState("recording_started")
			startRecording()
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		return inflater.inflate(R.layout.fragment_flash_news_feed_detail, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// The FAB starts hidden and only appears through recording_not_started, hidePlaybackView
		// or toggleFinishRecording.
		requireView().findViewById<FloatingActionButton>(R.id.fabRecording).hide()
		extractData()
		initComponents()
	}

	override fun onResume() {
		super.onResume()
		AppLog.i(TAG, "inside onResume. News Fread id: $newsFeedId")
		// Fetched on each resume, so the quiz label and the recording reflect the server's latest
		// data.
		getNewsFreadDetail()
		// A recorder that survived onStop was paused there, so on N and above this restarts both
		// the recorder and the chronometer.
		if (mediaRecorder != null) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				newsFeedViewModel.setRecordingState("recording_resumed")
			}
		}
	}

	override fun onStop() {
		super.onStop()
		// Pausing playback on stop and syncing the icon, since isPlaying is false after pause().
		mediaPlayer?.run {
			if (isPlaying) {
				pause()
			}
			togglePlayPauseRecordingUI(isPlaying)
		}
		mediaRecorder?.let {
			// Below N MediaRecorder cannot pause, so leaving the screen ends the recording, which
			// stops the recorder and uploads the file.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				newsFeedViewModel.setRecordingState("recording_paused")
			} else {
				newsFeedViewModel.setRecordingState("recording_finished")
			}
		}
	}


	override fun onDestroyView() {
		super.onDestroyView()
		// Pending runnables touch views that no longer exist, so they are cleared before the media
		// objects are released.
		handler.removeCallbacksAndMessages(null)
		disposeRecording()
		disposeMediaPlayer()
	}

	override fun onDestroy() {
		super.onDestroy()
		// newsFeedDetail is lateinit. If the arguments had no detail and no fetch ever succeeded,
		// there is nothing to report and the close event is skipped.
		if (::newsFeedDetail.isInitialized) {
			registerEventForNewsFreadCloseCleverTap(newsFeedDetail)
		}
	}

	/**
	 * This method extracts the valid data passed in the arguments to
	 * show the News Feed Detail
	 */
	private fun extractData() {
		arguments?.let {
			val newsFeedData = it.getString("arg1")
			newsFeedId = it.getString("arg2")
			AppLog.d("Fread ID", newsFeedId)
			// An empty detail shows an error and leaves, and newsFeedDetail stays uninitialised.
			// Null arguments skip this whole block.
			if (Utils.isNotEmpty(newsFeedData)) {
				newsFeedDetail = JsonUtils.objectify(newsFeedData, NewsFreadDetail::class.java) as NewsFreadDetail
				AppLog.d("News Fread detail Extract data", JsonUtils.jsonify(newsFeedDetail))
				AppLog.d("NewsFreadDetail ID Extract data", newsFeedDetail.id)
			} else {
				Utils.showSnackBarTop(
					activity, this.getString(R.string.error_general)
				)
				navigateBack()
			}
		}
	}


	/**
	 * This method initialises the views.
	 */
	private fun initComponents() {
		btnTakeQuiz.setOnClickListener(this)
		tvReadMore.setOnClickListener(this)
		tvBack.setOnClickListener(this)
		fabRecording.setOnClickListener(this)
		ivPauseRecording.setOnClickListener(this)
		ivStopRecording.setOnClickListener(this)
		ivDeleteRecording.setOnClickListener(this)
		ivPlayRecording.setOnClickListener(this)
		llRecording.setOnClickListener(this)

		// Created on the main thread, so posted tasks run there and may touch views.
		handler = Handler()
		newsFeedViewModel = ViewModelProvider(this).get(NewsFreadViewModel::class.java)
		// The user of the selected child is kept so the FAB can check for a trial_expired account
		// status before recording.
		user = newsFeedViewModel.getUserDetails(
			Prefs.getPrefsString(
				"selectedChildId"
			)
		)

		sbRecording.setPadding(Utils.dpToPx(10), 0, Utils.dpToPx(10), 0)
	}

	/**
	 * This method request the news freads details from API
	 * and inflate the UI
	 */
	private fun getNewsFreadDetail() {
		// With no id nothing is fetched and observeRecordingState is never attached, so recording
		// states have no effect.
		if (Utils.isNotEmpty(newsFeedId)) {
			compositeDisposable.add(
				newsFeedViewModel.requestNewsFreadDetail(newsFeedId)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe({ freadDetail: NewsFreadDetail? ->
						AppLog.i("news fread received. Fread id: $newsFeedId")
						// A null detail leaves the UI as it is and attaches no observer.
						freadDetail?.let {
							updateNewsFreadDetail(freadDetail)
							// observeRecordingState guards itself, so calling it on every resume
							// adds no duplicate observers.
							observeRecordingState()
						}
					}, {
						AppLog.i("TAG", "error on observe freadDetail")
						// The fread handed in is shown as it came, and the failure is told.
						updateUI()
						observeRecordingState()
						handleError(it)
					})
			)
		}
	}

	/**
	 * This method updates the News Feed Details
	 */
	private fun updateNewsFreadDetail(freadDetail: NewsFreadDetail) {
		this.newsFeedDetail = freadDetail
		updateUI()
	}


	/**
	 * This method updates the feed details into the respective UI elements
	 */
	private fun updateUI() {
		AppLog.d("NewsFreadDetail ID Update Ui", newsFeedDetail.id)
		AppLog.d("Fread ID Update Ui", newsFeedId)
		tvFeedHeading.text = newsFeedDetail.name
		tvFeedDate.text = newsFeedDetail.date

		tvFeedDescription.text = newsFeedDetail.description

		ImageUtils.loadImageWithoutAnimation(requireContext(), newsFeedDetail.image,
			R.drawable.img_read_default_placeholder,
			ivFeedImage)

		if (newsFeedDetail.isQuizTaken) {
			btnTakeQuiz.text = "Review Quiz"
		} else {
			btnTakeQuiz.text = "Take Quiz"
		}

		if (newsFeedDetail.source.length > 0 && newsFeedDetail.source.startsWith(
				"http",
				true
			)
		) {
			readMoreUrl = newsFeedDetail.source
			tvReadMore.visibility = View.VISIBLE
		} else {
			tvReadMore.visibility = View.GONE
		}

		// A server recording switches the FAB to play and hides the hint. Otherwise the mic icon
		// returns and the hint shows unless isShouldAllowRecording is true.
		recordedMediaDetails = newsFeedDetail.recordedMedia
		recordedMediaDetails?.let {
			audioFileName = recordedMediaDetails?.media.toString()
			fabRecording.setImageDrawable(
				ContextCompat.getDrawable(
					requireContext(), R.drawable.ic_play_white
				)
			)
			tvRecord.visibility = View.GONE
		} ?: run {
			fabRecording.setImageDrawable(
				ContextCompat.getDrawable(
					requireContext(), R.drawable.ic_mic
				)
			)
			if (!isShouldAllowRecording()) {
				tvRecord.visibility = View.VISIBLE
			}
		}
	}

	/**
	 * This method invoked when the click event will occur on views
	 *
	 * @param v View Object
	 */
	override fun onClick(v: View?) {
		when (v) {
			btnTakeQuiz -> {
				//Hapic Feedback
				requireContext().startHapticAnimation()
				//Redirection
				bundle = Bundle()
				// Logged-in users open screen 1005 with the item's id, name, date and quiz flag,
				// and everyone else is sent to login.
				if (Prefs.getPrefsBoolean("isUserLoggedIn")) {
					bundle.putInt("requested_from", 9005)
					bundle.putString("arg1", newsFeedDetail.id)
					bundle.putString("arg2", newsFeedDetail.name)
					bundle.putString("arg3", newsFeedDetail.date)
					bundle.putString(
						"section_id",
						"News fread Detail page"
					)
					bundle.putBoolean("arg4", newsFeedDetail.isQuizTaken)
					openFragment(1005, bundle)
				} else {
					(activity as BaseActivity).moveToLoginSignUpActivity(null, false)
				}
			}
			tvReadMore -> {
				requireContext().startHapticAnimation()
				readMoreUrl?.let {
					bundle = Bundle()
					bundle.putString("webview_url", it)
					(activity as BaseActivity).moveToWebViewActivity(bundle, false)
				}
			}
			tvBack -> {
				navigateBack()
			}
			fabRecording -> {
				// An expired trial shows the blocker dialog and stops here, before any recording
				// or playback.
				user?.accountDetails?.accountStatus?.let { accountStatus ->
					if (accountStatus == "trial_expired") {
						BlockerDialog.newInstance(null).show(childFragmentManager, null)
						return
					}
				}
				//if audio recorded and playing
				if (recordedMediaDetails != null || audioRecorded) {
					togglePlayRecording()
				} else { //if audio not recorded
					if (checkRecordAudioPermission()) {
						newsFeedViewModel.setRecordingState("recording_started")
						startRecording()
					} else {
						requestPermissionForAudioRecord()
					}
				}
			}
			ivPauseRecording -> {
				// Below N the pause button does nothing, since MediaRecorder.pause needs N.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
					newsFeedViewModel.setRecordingState(if (recordingPaused) "recording_resumed" else "recording_paused")
				}
			}
			ivStopRecording -> {
				newsFeedViewModel.setRecordingState("recording_finished")
			}
			ivDeleteRecording -> {
				newsFeedViewModel.setRecordingState("recording_deleted")
			}
			ivPlayRecording -> {
				// Cancels the pending auto-hide so the panel stays while the user plays.
				handler.removeCallbacks(hidePlaybackRunnable)
				playPauseRecording()
			}
			llRecording -> {
				// Tapping the collapsed bar expands the controls, and hideRecorderView collapses
				// them again after 5 s.
				isMiniPlayerVisible = false
				llRecording.setBackgroundResource(R.drawable.background_black_66_rounded_corner)
				toggleShowMiniRecordingPlayer(false)
				hideRecorderView()
			}
		}
	}

	private fun disposeRecording() {
		try {
			// stop() throws a RuntimeException when no audio was captured. It is caught so the
			// field is still cleared.
			mediaRecorder?.run {
				stop()
				reset()
				release()
			}
		} catch (e: RuntimeException) {
			e.printStackTrace()
		}
		mediaRecorder = null
	}

	private fun disposeMediaPlayer() {
		try {
			mediaPlayer?.run {
				stop()
				reset()
				release()
			}
		} catch (e: RuntimeException) {
			e.printStackTrace()
		}
		mediaPlayer = null
	}

	/**
	 * Collapses the recorder bar and cancels every pending task, including any queued collapse.
	 */
	private fun deleteRecordingResources() {
		llRecording.setBackgroundResource(R.drawable.background_black_66_rounded_corner)
		toggleShowMiniRecordingPlayer(false)
		handler.removeCallbacksAndMessages(null)
	}


	private fun setupPlayerSeekbar() {
		mediaPlayer?.run {
			// The max is in milliseconds, so progress maps directly to the playback position.
			sbRecording.max = duration
		}
		// Runs at once on the main thread and then reposts itself every 50 ms until the handler is
		// cleared. Example: a position of 75400 ms gives 75 s and shows "01:15".
		requireActivity().runOnUiThread(object : Runnable {
			override fun run() {
				mediaPlayer?.let { mediaPlayer ->
					val mCurrentPosition = mediaPlayer.currentPosition / 1000
					val mSeconds = mCurrentPosition % 60
					val mMinutes = mCurrentPosition / 60
					sbRecording.progress = mediaPlayer.currentPosition
					tvRecordingTimer.text = String.format(
						Locale.US, "%02d:%02d", mMinutes, mSeconds
					)
				}
				handler.postDelayed(this, 50)
			}
		})
		sbRecording.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
			override fun onProgressChanged(
				seekBar: SeekBar, progress: Int, fromUser: Boolean
			) {
				// Only drags by the user seek, because the loop's own progress updates would
				// otherwise seek the player repeatedly.
				if (fromUser && mediaPlayer != null) {
					mediaPlayer?.seekTo(progress)
				}
			}

			override fun onStartTrackingTouch(seekBar: SeekBar) {}
			override fun onStopTrackingTouch(seekBar: SeekBar) {}
		})
	}

	private fun playPauseRecording() {
		// The player is created lazily on first play. If prepare fails, mediaPlayer stays null and
		// the apply block is skipped.
		if (mediaPlayer == null) {
			prepareMedia()
			setupPlayerSeekbar()
		}
		mediaPlayer?.apply {
			if (isPlaying) {
				pause()
			} else {
				start()
			}
			togglePlayPauseRecordingUI(isPlaying)
		}
	}

	/**
	 * This method loads the audio-file into mediaPlayer
	 */
	private fun prepareMedia() {
		val player = MediaPlayer()
		try {
			player.setDataSource(audioFileName)
			player.prepare()
			// On completion the player is released and the views reset, so the next play builds a
			// fresh player.
			player.setOnCompletionListener {
				it?.stop()
				disposeMediaPlayer()
				handler.removeCallbacksAndMessages(null)
				hidePlaybackView()
				resetPlayerView()
			}
			// Only a prepared player is stored; when prepare throws, mediaPlayer stays null.
			mediaPlayer = player
		} catch (e: IOException) {
			AppLog.e(TAG, "prepare() failed")
			player.release()
		}
	}

	private fun resetPlayerView() {
		tvRecordingTimer.text = "00:00"
		sbRecording.progress = 0
		ivPlayRecording.setImageDrawable(
			ContextCompat.getDrawable(
				requireContext(), R.drawable.ic_play_recording_white
			)
		)
	}

	private fun stopRecording() {
		// The recorder is released before uploading, which finalises the file that
		// uploadFileToServer reads.
		isMiniPlayerVisible = false
		deleteRecordingResources()
		disposeRecording()
		uploadFileToServer()
		// Set right away rather than after the upload, and the upload's error path sets it back to
		// false.
		audioRecorded = true
	}

	private fun startRecording() {
		tvRecord.visibility = View.GONE
		// The clock counts from now with no carried offset.
		chronometer.base = SystemClock.elapsedRealtime()
		pauseOffset = 0L

		chronometer.start()
		// A fixed name in the external cache, so each new recording overwrites the last one.
		audioFileName = requireActivity().externalCacheDir?.absolutePath + "/audioRecording.3gp"
		val recorder = MediaRecorder()
		recorder.setAudioSource(MediaRecorder.AudioSource.MIC)
		recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
		recorder.setOutputFile(audioFileName)
		recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)

		try {
			recorder.prepare()
		} catch (e: IOException) {
			AppLog.e(TAG, "prepare failed")
			recorder.release()
			chronometer.stop()
			// A failed prepare rolls the UI back through recording_not_started.
			newsFeedViewModel.setRecordingState("recording_not_started")
			return
		}
		// start() is only reached once prepare has succeeded above.
		recorder.start()
		mediaRecorder = recorder
	}

	private fun pauseOrResumeAudioTimer(isRecordingPaused: Boolean) {
		if (isRecordingPaused) {
			chronometer.stop()
			// Example: with base 1000 and now 6000 the offset is 5000. Resuming at 20000 sets base
			// to 15000, so the display carries on from 00:05.
			pauseOffset = SystemClock.elapsedRealtime() - chronometer.base
			mediaRecorder?.let {
				it.pause()
			}
		} else {
			chronometer.base = SystemClock.elapsedRealtime() - pauseOffset
			chronometer.start()
			mediaRecorder?.let {
				it.resume()
			}
		}
	}

	private fun hideRecorderView() {
		// After 5 s the bar switches to its collapsed background and hides the pause and stop
		// buttons. Every expand posts another of these tasks.
		handler.postDelayed({
			llRecording.setBackgroundResource(R.drawable.background_black_37_rounded_corner)
			toggleShowMiniRecordingPlayer(true)
			isMiniPlayerVisible = true
		}, 5000L)
	}

	private val hidePlaybackRunnable = Runnable {
		hidePlaybackView()
	}

	private fun hidePlaybackView() {
		llRecordingPlay.visibility = View.GONE
		incRecording.visibility = View.GONE
		fabRecording.setImageDrawable(
			ContextCompat.getDrawable(requireContext(), R.drawable.ic_play_white)
		)
		fabRecording.show()
		tvRecord.visibility = View.GONE
	}

	private fun toggleShowMiniRecordingPlayer(showMiniPlayer: Boolean) {
		// Below N the visibility is left alone, since toggleStartRecording already hides pause
		// there.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			if (showMiniPlayer) {
				ivPauseRecording.visibility = View.GONE
				ivStopRecording.visibility = View.GONE
			} else {
				ivPauseRecording.visibility = View.VISIBLE
				ivStopRecording.visibility = View.VISIBLE
			}
		}
	}

	private fun togglePlayPauseRecordingUI(isPlaying: Boolean) {
		ivPlayRecording.setImageDrawable(
			ContextCompat.getDrawable(
				requireContext(),
				if (isPlaying) R.drawable.ic_pause_white_5 else R.drawable.ic_play_recording_white
			)
		)
	}

	private fun toggleResumePauseRecordingUI(isPaused: Boolean) {
		ivPauseRecording.setImageResource(
			if (isPaused) R.drawable.ic_resume_recording else R.drawable.ic_pause_white_5
		)
	}

	/**
	 * Returns the screen to its ready-to-record state with the mic FAB and the hint.
	 */
	private fun toggleFinishRecording() {
		fabRecording.setImageDrawable(
			ContextCompat.getDrawable(requireContext(), R.drawable.ic_mic)
		)
		fabRecording.show()
		tvRecord.visibility = View.VISIBLE
		incRecording.visibility = View.GONE
		llRecordingPlay.visibility = View.GONE
		llRecording.visibility = View.GONE
	}

	/**
	 * Shows the playback panel in place of the recorder bar and the FAB.
	 */
	private fun togglePlayRecording() {
		fabRecording.hide()
		tvRecord.visibility = View.GONE
		incRecording.visibility = View.VISIBLE
		llRecording.visibility = View.GONE
		llRecordingPlay.visibility = View.VISIBLE
	}

	/**
	 * Shows the recorder bar, and below N hides pause because it cannot work there.
	 */
	private fun toggleStartRecording() {
		fabRecording.hide()
		tvRecord.visibility = View.GONE
		llRecordingPlay.visibility = View.GONE
		llRecording.visibility = View.VISIBLE
		incRecording.visibility = View.VISIBLE
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
			ivPauseRecording.visibility = View.GONE
		}
	}

	/**
	 * Observe various states of Recording
	 * start/pause/stop/delete
	 */
	private fun observeRecordingState() {
		// The observer is bound to viewLifecycleOwner, and this guard stops repeated calls from
		// stacking extra observers while it is active.
		if (!newsFeedViewModel.recordingState.hasActiveObservers()) {
			newsFeedViewModel.recordingState.observe(viewLifecycleOwner) {
				when (it) {
					"recording_not_started" -> {
						llRecording.visibility = View.GONE
						llRecordingPlay.visibility = View.GONE
						fabRecording.show()
					}
					"recording_started" -> {
						toggleStartRecording()
						hideRecorderView()
					}
					"recording_finished" -> stopRecording()
					"recording_paused" -> {
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
							recordingPaused = true
							pauseOrResumeAudioTimer(true)
							toggleResumePauseRecordingUI(true)
						}
					}
					"recording_resumed" -> {
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
							recordingPaused = false
							pauseOrResumeAudioTimer(false)
							toggleResumePauseRecordingUI(false)
						}
					}
					"recording_deleted" -> {
						// Pending tasks, the recorder and the player are cleared first, and then
						// the server copy is deleted.
						handler.removeCallbacksAndMessages(null)
						audioRecorded = false
						disposeRecording()
						disposeMediaPlayer()
						deleteRecordingApi()
					}
				}
			}
		}
	}

	/**
	 * This method uploads an Audio-file to server.
	 */
	private fun uploadFileToServer() {
		val fileInfo = FileInfo()
		if (Utils.isNotEmpty(audioFileName)) {
			fileInfo.setFilePath(audioFileName)
			fileInfo.setFileType("audio")
		}
		if (NetworkUtils.isInternetConnected(requireContext())) {
			// Uploads the raw file, and the returned URL feeds sendAudioDetailsToBackend.
			compositeDisposable.add(
				newsFeedViewModel.requestFileUpload(audioFileName)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.doOnSubscribe {
						Utils.showLoader(
							requireContext(),
							getString(R.string.loading)
						)
					}
					.subscribe({ response ->
						Utils.hideLoader()
						sendAudioDetailsToBackend(response.url)
					}, { error ->
						Utils.hideLoader()
						error.printStackTrace()
						Utils.showToast(requireContext(), error.message)
						// A failed upload drops the recording state and restores the mic UI.
						audioRecorded = false
						toggleFinishRecording()
					})
			)
		} else {
			Utils.showToast(requireContext(), getString(R.string.error_internet))
		}
	}

	private fun deleteRecordingApi() {
		// Without a server recording there is no id to send, so nothing happens.
		recordedMediaDetails?.let {
			val request = DeleteRecordingRequest("news")

			compositeDisposable.add(
				newsFeedViewModel.requestDeleteRecording(it.id, request)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.doOnSubscribe {
						Utils.showLoader(
							requireContext(),
							getString(R.string.loading)
						)
					}
					.subscribe({ response ->
						Utils.hideLoader()
						// Only a successful delete clears the stored recording and returns to the
						// mic state, and the pushed state makes the FAB reappear.
						if (response.isSuccess) {
							recordedMediaDetails = null
							resetPlayerView()
							toggleFinishRecording()
							newsFeedViewModel.setRecordingState("recording_not_started")
						}
					}, { error ->
						Utils.hideLoader()
						Utils.showToast(requireContext(), error.message)
					})
			)
		}
	}

	/**
	 * This method uploads audio-file url to server
	 *
	 * @param fileUrl string
	 */
	private fun sendAudioDetailsToBackend(fileUrl: String?) {
		val recordingRequest =
			CreateRecordingRequest(fileUrl, "audio", newsFeedId, "news")

		compositeDisposable.add(
			newsFeedViewModel.requestCreateRecording(recordingRequest)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe {
					Utils.showLoader(
						requireContext(),
						getString(R.string.loading)
					)
				}
				.subscribe({
					// Fetches the stored recording to get its id, then hides the playback panel 4
					// s later.
					getRecordingData()
					Utils.hideLoader()
					handler.postDelayed(hidePlaybackRunnable, 4000L)
				}, {
					Utils.hideLoader()
				})
		)
	}

	private fun getRecordingData() {
		newsFeedId?.let {
			compositeDisposable.add(
				newsFeedViewModel.getRecording(it, "news")
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.doOnSubscribe {
						Utils.showLoader(
							requireContext(),
							getString(R.string.loading)
						)
					}
					.subscribe({ response ->
						Utils.hideLoader()
						togglePlayRecording()
						// Storing the result lets later FAB taps play the recording and lets
						// delete find its id.
						recordedMediaDetails = response.result
					}, {
						Utils.hideLoader()
					})
			)
		}
	}

	/**
	 * Set by the delayed collapse task and cleared when the bar is expanded or the recording
	 * stops.
	 */
	private var isMiniPlayerVisible = false

	private fun registerEventForNewsFreadCloseCleverTap(freadDetail: NewsFreadDetail) {
		// The close event reports the view id, the selected child id and the item's name.
		val params = hashMapOf<String, String>()
		params["view_id"] = Prefs.getPrefsString("view_id")
		params["child_id"] = Prefs.getPrefsString("selectedChildId")
		params["News name"] = freadDetail.name
		sendCleverTapEvent("Close News", params)
	}

}
