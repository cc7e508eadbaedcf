/*
 * Runs a reading-fluency recording screen: it shows a passage, records the child reading it aloud
 * with MediaRecorder, lets them replay or re-record, then uploads the audio and opens the next
 * screen with a metric request built from the upload URL. The passage comes from the arguments or,
 * if absent, from a fetch chain: first the user's fluency detail, then an article chosen by
 * passage id or by grade. Clicks arrive through the UploadTestHandler callbacks, bound via
 * binding.handler. startRecording fills audioFileName, mediaRecorder and isRecording,
 * disposeRecording clears them, and the updateVisualizer loop polls amplitude only while
 * isRecording is true.
 */
package com.application.freadom.fragments.cmfluency

import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.SystemClock
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.R
import com.application.freadom.databinding.FragmentCmFluencyRecordingBinding
import com.application.freadom.extensions.getUser
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.FileInfo
import com.application.freadom.modals.request.CmFluencyMetricRequest
import com.application.freadom.modals.response.cmfluency.CmFluencyArticle
import com.application.freadom.modals.response.cmfluency.FluencyUserDetail
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.NetworkUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.CmFluencyViewModel
import com.application.freadom.viewmodels.freads.NewsFreadViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.util.HashMap

/**
 * Every button on the layout calls back into this fragment, so it holds all recording, playback
 * and upload state itself.
 */
class CmFluencyRecordingFragment : BaseFragment(), UploadTestHandler {

    /**
     * Non-null only from a play click until disposeMediaPlayer runs.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Non-null only between a successful prepare in startRecording and disposeRecording.
     */
    private var mediaRecorder: MediaRecorder? = null
    private lateinit var binding: FragmentCmFluencyRecordingBinding
    private var cmFluencyArticle: CmFluencyArticle? = null
    private var fluencyUserDetail: FluencyUserDetail? = null
    private lateinit var newsFeedViewModel: NewsFreadViewModel
    private lateinit var cmFluencyViewModel: CmFluencyViewModel
    /**
     * Path of the latest recording, given a fresh UUID name on every startRecording; it stays
     * empty until the first recording starts.
     */
    private var audioFileName: String = ""
    /**
     * Created in initUiComponents; while it is null, the visualizer posts are skipped.
     */
    private var handler: Handler? = null
    private var countDownTimer: CountDownTimer? = null

    /**
     * Makes a second startRecording call act as a stop, and ends the visualizer loop once cleared.
     */
    private var isRecording = false

    companion object {
        private val TAG = CmFluencyRecordingFragment::class.simpleName
        /**
         * Delay in milliseconds between amplitude samples, so about 25 samples a second while
         * recording.
         */
        const val REPEAT_INTERVAL: Long = 40

        /**
         * The bundle may carry "arg1" as article JSON and "arg2" as user detail JSON, which
         * extractData reads.
         */
        fun newInstance(bundle: Bundle?): CmFluencyRecordingFragment {
            val fragment = CmFluencyRecordingFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCmFluencyRecordingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // extractData must run before initUiComponents, which fetches the passage only when no
        // article came in the arguments.
        extractData()
        initUiComponents()
        // The record hint appears 3 seconds after the view is created, unless a recording starts
        // first and cancels the timer.
        startCountDownTimer()
    }


    override fun onPause() {
        super.onPause()
        // Leaving the screen stops playback and ends any recording, but the button visibility is
        // not reset here.
        disposeMediaPlayer()
        disposeRecording()
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        try {
            // Only results for request code 2 are handled; others are ignored.
            if (requestCode == 2) {
                var allPermissionGranted = true
                // Walks the results from last to first and stops at the first denied permission.
                for (i in permissions.size - 1 downTo 0) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        continue
                    }
                    Utils.showToast(requireContext(), "Please grant the permission for storage.")
                    // On a denial, below Android M or when a rationale is due, the screen closes
                    // at once; otherwise the loop breaks with allPermissionGranted false, and the
                    // screen still closes below if the fragment is attached.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                        shouldShowRequestPermissionRationale(permissions[i])
                    ) {
                        navigateBack()
                        return
                    }
                    allPermissionGranted = false
                    break
                }
                if (isAdded) {
                    if (allPermissionGranted) {
                        // Once storage is granted, the audio permission request follows, so the
                        // two dialogs appear one after the other.
                        if (!checkRecordAudioPermission()) {
                            requestPermissionForAudioRecord()
                        }
                    } else {
                        navigateBack()
                    }
                }
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    override fun onRecordButtonClicked() {
        // Recording needs both permissions; if either is missing, storage is requested first and
        // audio only when storage is already granted.
        if (checkStoragePermission() && checkRecordAudioPermission()) {
            binding.tvRecordHint.visibility = View.GONE
            countDownTimer?.cancel()
            registerCleverTapCmFluencyStartRecordingEvent()
            startRecording()
        } else {
            Utils.showToast(requireContext(), "Please provide the storage and record permission.")
            if (!checkStoragePermission()) {
                requestPermissionForStorage()
            } else {
                requestPermissionForAudioRecord()
            }
        }
    }

    override fun onPauseButtonClicked() {
        AppLog.d(TAG, "PAUSE BUTTON CLICKED")
        registerCleverTapCmFluencyStopRecordingEvent()
        binding.recordingPauseButton.visibility = View.GONE
        binding.llAfterRecording.visibility = View.VISIBLE
        // The recorder is stopped, but the file at audioFileName stays for playback and upload.
        disposeRecording()
    }

    /**
     * The old file is not deleted; the next startRecording writes to a new UUID-named file.
     */
    override fun onReRecordButtonClicked() {
        binding.llAfterRecording.visibility = View.GONE
        binding.recordingStartButton.visibility = View.VISIBLE
        binding.visualizer.clear()
        binding.cmFluencyChronometer.base = SystemClock.elapsedRealtime()
        binding.cmFluencyChronometer.stop()
        disposeMediaPlayer()
    }


    override fun onAfterRecordingPlayAudioClicked() {
        binding.llPlayButton.visibility = View.GONE
        binding.llPauseButton.visibility = View.VISIBLE
        // A new player is created on each play click; prepare is synchronous, so the file is
        // loaded on the main thread before start.
        mediaPlayer = MediaPlayer().apply {
            setDataSource(audioFileName)
            // On completion the buttons are restored, but the player stays assigned until
            // disposeMediaPlayer runs.
            setOnCompletionListener {
                it?.stop()
                binding.llPlayButton.visibility = View.VISIBLE
                binding.llPauseButton.visibility = View.GONE
            }
            prepare()
            start()
        }

    }

    override fun onAfterRecordingPauseAudioClicked() {
        binding.llPlayButton.visibility = View.VISIBLE
        binding.llPauseButton.visibility = View.GONE
        disposeMediaPlayer()
    }

    override fun onBackIconClicked() {
        navigateBack()
    }

    override fun onSubmitButtonClicked() {
        registerCleverTapCmFluencySubmitRecordingEvent()
        // Playback is stopped before the upload so the file is not in use by the player.
        disposeMediaPlayer()
        uploadFileToServer()
    }

    private fun startCountDownTimer() {
        // Counts down 3000 ms in 1000 ms steps, logging the whole seconds left, then shows the
        // hint in onFinish.
        countDownTimer = object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                AppLog.e(TAG, "Remaining Time - " + millisUntilFinished / 1000)
            }

            override fun onFinish() {
                binding.tvRecordHint.visibility = View.VISIBLE
            }
        }
        countDownTimer?.start()
    }

    private fun extractData() {
        requireArguments().let {
            // Each argument is optional; a missing key leaves its field null.
            if (it.getString("arg1") != null) {
                cmFluencyArticle = JsonUtils.objectify(
                    it.getString("arg1"),
                    CmFluencyArticle::class.java
                ) as CmFluencyArticle
            }

            if (it.getString("arg2") != null) {
                fluencyUserDetail = JsonUtils.objectify(
                    it.getString("arg2"),
                    FluencyUserDetail::class.java
                ) as FluencyUserDetail
            }
        }
    }

    private fun initUiComponents() {
        if (!checkStoragePermission()) {
            requestPermissionForStorage()
        }
        binding.handler = this
        // Both ViewModels are scoped to this fragment, so they are recreated with it.
        newsFeedViewModel = ViewModelProvider(this)[NewsFreadViewModel::class.java]
        cmFluencyViewModel = ViewModelProvider(this)[CmFluencyViewModel::class.java]

        handler = Handler()


        if (cmFluencyArticle != null) {
            // Turns the two-character sequence backslash-n into a real newline before the text is
            // parsed as HTML.
            val data = cmFluencyArticle?.content.orEmpty().replace("\\n", "\n")
            binding.tvRecordData.text = Html.fromHtml(data)
        } else {
            // With no article in the arguments, the passage is fetched in two steps, starting from
            // the user's fluency detail.
            requestFluencyDetailForUser()
        }

    }

    private fun requestFluencyDetailForUser() {
        compositeDisposable.add(
            cmFluencyViewModel.requestFluencyDetailForUser()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    Utils.showLoader(requireContext(), getString(R.string.loading))
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Utils.hideLoader()
                    fluencyUserDetail = it
                    // Users with the flive flag get the passage by their passage_id; all others
                    // get an article by grade.
                    if(it.is_flive_user()){
                        requestCmFluencyArticlesForFliveUser(it.passage_id)
                    }else {
                        requestCmFluencyArticles()
                    }
                }, {
                    // On failure the loader is hidden and the passage text stays empty.
                    Utils.hideLoader()
                    it.printStackTrace()
                })
        )
    }
    private fun requestCmFluencyArticlesForFliveUser(passageId: String) {
        compositeDisposable.add(
            cmFluencyViewModel.getCmFluencyArticlesForFliveUser(passageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Storing the article lets getCmFluencyMetricRequest send its id as the
                    // passage later.
                    cmFluencyArticle = it
                    val data = cmFluencyArticle?.content.orEmpty().replace("\\n", "\n")
                    binding.tvRecordData.text = Html.fromHtml(data)
                    AppLog.d("tag", "success")

                }, {
                    Utils.showToast(requireContext(), it.message)
                })
        )
    }

    private fun requestCmFluencyArticles() {
        compositeDisposable.add(
            cmFluencyViewModel.getCmFluencyArticles(getUser(requireContext())?.grade?.gradeName ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    cmFluencyArticle = it
                    val data = cmFluencyArticle?.content.orEmpty().replace("\\n", "\n")
                    binding.tvRecordData.text = Html.fromHtml(data)
                    AppLog.d("tag", "success")

                }, {
                    Utils.showToast(requireContext(), it.message)
                })
        )
    }

    private fun generateUuid(): String {
        return java.util.UUID.randomUUID().toString()
    }

    private fun startRecording() {
        // Setting the base one second back makes the chronometer show 00:01 as soon as it starts.
        binding.cmFluencyChronometer.base = SystemClock.elapsedRealtime() - 1000
        binding.cmFluencyChronometer.start()
        binding.recordingStartButton.visibility = View.GONE
        binding.recordingPauseButton.visibility = View.VISIBLE
        audioFileName =
            requireActivity().externalCacheDir?.absolutePath + "/" + generateUuid() + ".3gp"
        AppLog.d(TAG, audioFileName)
        // When a recording is already running, this call stops it instead of starting a new one.
        if (!isRecording) {
            // On Android 12 and above the recorder is built with the context constructor.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                //android 12 and above
                mediaRecorder = MediaRecorder(requireContext())
            } else {
                mediaRecorder = MediaRecorder()
            }
            mediaRecorder?.let {
                // MediaRecorder needs its source, format, output file and encoder set in this
                // order before prepare.
                it.setAudioSource(MediaRecorder.AudioSource.MIC)
                it.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
                it.setOutputFile(audioFileName)
                it.setAudioEncoder(MediaRecorder.OutputFormat.THREE_GPP)

                try {
                    it.prepare()
                } catch (e: IOException) {
                    AppLog.e(TAG, "prepare failed")
                    it.release()
                    mediaRecorder = null
                    binding.cmFluencyChronometer.stop()
                    binding.recordingPauseButton.visibility = View.GONE
                    binding.recordingStartButton.visibility = View.VISIBLE
                    return
                }
                // isRecording is set before the first post so that the first run of
                // updateVisualizer already samples.
                isRecording = true
                it.start()

                handler?.post(updateVisualizer)
            }

        } else {
            disposeRecording()
        }
    }

    private fun uploadFileToServer() {
        val fileInfo = FileInfo()
        // The path is set only when a recording exists; an empty name leaves fileInfo without a
        // file.
        if (Utils.isNotEmpty(audioFileName)) {
            fileInfo.filePath = audioFileName
            fileInfo.setFileType("audio")
        }

        // When offline, only a toast is shown and nothing is uploaded.
        if (NetworkUtils.isInternetConnected(requireContext())) {
            compositeDisposable.add(
                newsFeedViewModel.requestFileUpload(audioFileName).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        Utils.showLoader(
                            requireContext(),
                            getString(R.string.loading)
                        )
                    }
                    .subscribe({
                        Utils.hideLoader()
                        AppLog.d(TAG, "file uploaded successfully")
                        // On success, it.url is the uploaded file's link, which goes into the
                        // metric request.
                        AppLog.d(TAG, it.url)
                        val bundle = Bundle()
                        // The next screen gets the same keys as this one: "arg1" holds the metric
                        // request JSON, and "arg2" holds the user detail when it is known.
                        bundle.putString("arg1", JsonUtils.jsonify(getCmFluencyMetricRequest(it.url)))
                        fluencyUserDetail?.let {fluencyUserDetail ->
                            bundle.putString("arg2", JsonUtils.jsonify(fluencyUserDetail))
                        }
                        openFragment(2503, bundle)


                    }, {
                        Utils.hideLoader()
                        it.printStackTrace()
                    })
            )
        } else {
            Utils.showToast(requireContext(), getString(R.string.error_internet))
        }
    }

    /**
     * Builds the request from the upload URL and the current user; the user fields become empty
     * strings when there is no user, and process_id is a new random id on each call.
     */
    private fun getCmFluencyMetricRequest(audioLink: String): CmFluencyMetricRequest {
        val cmFluencyMetricRequest = CmFluencyMetricRequest()
        cmFluencyMetricRequest.audio_link = audioLink
        cmFluencyMetricRequest.freadom_id = getUser(requireContext())?.id.orEmpty()
        cmFluencyMetricRequest.process_id = Utils.getRandomUUID()
        cmFluencyMetricRequest.child_name = getUser(requireContext())?.name.orEmpty()
        cmFluencyMetricRequest.grade = getUser(requireContext())?.grade?.gradeName.orEmpty()
        // passage stays at its default when no article was loaded.
        cmFluencyArticle?.let {
            cmFluencyMetricRequest.passage = it.id.orEmpty()
        }

        fluencyUserDetail?.let {
            // crm_lsq_id is sent only for flive users.
            if (it.is_flive_user()) {
                cmFluencyMetricRequest.crm_lsq_id = it.lsq_id
            }
        }


        return cmFluencyMetricRequest
    }

    private fun disposeMediaPlayer() {
        // Exceptions from stop, reset or release are caught, so the field is always cleared
        // afterwards.
        try {
            mediaPlayer?.let {
                it.stop()
                it.reset()
                it.release()
            }
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
        mediaPlayer = null
    }


    private fun disposeRecording() {
        // The chronometer is stopped even when there is no recorder.
        binding.cmFluencyChronometer.stop()

        try {
            mediaRecorder?.let {
                // Clearing the flag first stops the visualizer runnable from posting itself again.
                isRecording = false
                binding.visualizer.clear()
                // MediaRecorder.stop throws a RuntimeException when no valid audio was captured,
                // for example when it is stopped right after start; the catch below handles that,
                // and the field is still set to null.
                it.stop()
                it.reset()
                it.release()
            }
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
        mediaRecorder = null
    }

    /**
     * Reposts itself every REPEAT_INTERVAL ms while isRecording is true; disposeRecording ends the
     * loop by clearing the flag.
     */
    var updateVisualizer: Runnable = object : Runnable {
        override fun run() {
            if (isRecording) {
                // maxAmplitude gives the peak since the previous call, so each 40 ms sample covers
                // only that interval; it falls back to 0 once the recorder is gone.
                val ratio: Int = mediaRecorder?.maxAmplitude ?: 0
                binding.visualizer.addAmplitude(ratio) // update the VisualizeView
                binding.visualizer.invalidate() // refresh the VisualizerView


                handler?.postDelayed(this, REPEAT_INTERVAL)
            }
        }
    }

    /**
     * All three analytics events send the same properties: the stored view flow id and the child's
     * level, or an empty string without a user.
     */
    private fun registerCleverTapCmFluencyStartRecordingEvent() {
        val eventProperty = HashMap<String, Any>()
        eventProperty["view_id"] = Prefs.getPrefsString("view_flow_id")
        eventProperty["child_level"] = getUser(requireContext())?.level ?: ""
        sendCleverTapEvent(
            "fluency_test_start_recording",
            eventProperty
        )
    }
    /**
     * Sent when the pause button ends a recording.
     */
    private fun registerCleverTapCmFluencyStopRecordingEvent() {
        val eventProperty = HashMap<String, Any>()
        eventProperty["view_id"] = Prefs.getPrefsString("view_flow_id")
        eventProperty["child_level"] = getUser(requireContext())?.level ?: ""
        sendCleverTapEvent(
            "fluency_test_stop_recording",
            eventProperty
        )
    }
    /**
     * Sent on submit, before playback stops and the upload starts.
     */
    private fun registerCleverTapCmFluencySubmitRecordingEvent() {
        val eventProperty = HashMap<String, Any>()
        eventProperty["view_id"] = Prefs.getPrefsString("view_flow_id")
        eventProperty["child_level"] = getUser(requireContext())?.level ?: ""
        sendCleverTapEvent(
            "fluency_test_submit_recording",
            eventProperty
        )
    }
}
