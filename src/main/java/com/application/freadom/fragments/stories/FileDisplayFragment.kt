/*
 * Shows one story file (an image list, PDF, EPUB, video, audio or YouTube clip) picked by the
 * "content_type" argument, and tracks reading time and story completion. onViewCreated fills
 * StoryDataList defaults, reads the arguments and view models, then runs the storage permission
 * check, whose granted result reaches initUiComponents and the viewer for the type. PDF and EPUB
 * files are looked up in the FilesViewModel cache or downloaded through DownloadFileFromServer,
 * which reports back through downloadProgress and onDownloadComplete. Video and audio use one
 * ExoPlayer that is built in onStart or onResume and released in onPause or onStop, while a PDF's
 * attached audio runs in MediaPlayerService and reports back through broadcasts. onResume starts a
 * session and chronometer, onPause saves elapsed seconds and sends session data, and finishStory
 * calls the finish API before routing to the MCQ or completion screen.
 */
package com.application.freadom.fragments.stories

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.application.freadom.R
import com.application.freadom.activities.BaseFragmentActivity
import com.application.freadom.adapters.individualactivitiesandthemes.ImageViewPagerAdapter
import com.application.freadom.controller.database.entity.CachedFiles
import com.application.freadom.controller.database.entity.Story.StoryDetail
import com.application.freadom.controller.database.entity.Story.StoryStatusDetail
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.databinding.FragmentFileDisplayBinding
import com.application.freadom.extensions.getFile
import com.application.freadom.extensions.hideStatusBar
import com.application.freadom.extensions.playSoundAnimation
import com.application.freadom.extensions.showStatusBar
import com.application.freadom.extensions.startHapticAnimation
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.fragments.RotateScreenDialogFragment
import com.application.freadom.fragments.YoutubeVideoFragment
import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.listeners.FileDownloadListener
import com.application.freadom.modals.PdfAudioModel
import com.application.freadom.modals.StoryDataList
import com.application.freadom.modals.request.CurrentSessionDetails
import com.application.freadom.modals.response.storyReadimgTimeTrack.TrackCurrentSession
import com.application.freadom.services.MediaPlayerService
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Constants
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.NetworkUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.utils.helper.DownloadFileFromServer
import com.application.freadom.utils.helper.MarshMellowPermissions
import com.application.freadom.viewmodels.FilesViewModel
import com.application.freadom.viewmodels.SendSessionDataViewModel
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.application.freadom.viewmodels.story.StoryViewModel
import com.folioreader.FolioReader
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import com.github.barteksc.pdfviewer.listener.OnTapListener
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.util.Util
import com.google.gson.reflect.TypeToken

import io.branch.referral.util.BranchEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.HashMap

class FileDisplayFragment : BaseFragment(), AdapterResponseListener, ViewPager.OnPageChangeListener,
    OnPageChangeListener, OnTapListener, FileDownloadListener, StoryEventHandler {

    /**
     * Tag for every AppLog call in this fragment.
     */
    private val TAG = FileDisplayFragment::class.java.simpleName
    private lateinit var binding: FragmentFileDisplayBinding
    /**
     * Set from "content_type" in extractData, which runs before onStart, so the lifecycle methods
     * can compare it. An empty value is turned into "image" by initUiComponents, and a type
     * matching none of the branches shows nothing.
     */
    private lateinit var fileType: String
    /**
     * Single media URL from "media_url". Used for PDF, EPUB, video, audio and YouTube, and for
     * images only when no URL list is given.
     */
    private lateinit var fileUrl: String
    /**
     * Zero-based index of the shown image. It is kept in step by onPageSelected.
     */
    private var currentPosition: Int = 0
    /**
     * Zero-based PDF page. onPageChanged sets it, and previousPage or nextPage move it before a
     * jump.
     */
    private var currentPage: Int = 0
    private lateinit var heading: String
    private lateinit var sectionId: String
    private lateinit var sourcePageId: String
    /**
     * Assigned only by showImageInViewPager, either from the JSON list or as a one-item list.
     */
    private lateinit var imageUrlList: MutableList<String>
    /**
     * JSON array of image URLs from "media_url_list", or "" when absent.
     */
    private lateinit var fileUrlList: String
    /**
     * Parsed from the "storyDetail" JSON argument and null when it is missing. The orientation
     * checks, the timer, the finish button, session upload and the analytics events run only when
     * it is set.
     */
    private var storyDetail: StoryDetail? = null
    /**
     * Holds the last rotate dialog shown. onConfigurationChanged dismisses it and clears the field
     * once the orientation matches the story.
     */
    private var rotateScreenDialogFragment: RotateScreenDialogFragment? = null
    private lateinit var userViewModel: UserViewModel
    private lateinit var storyViewModel: StoryViewModel
    /**
     * Set in extractData only when a user is found for the selected child id.
     */
    private lateinit var userDetails: User
    /**
     * Cache record built by prepareFileCache before a download and saved by onDownloadComplete
     * after success.
     */
    private lateinit var cachedFile: CachedFiles
    /**
     * Running download task. onDestroyView cancels it if it is not already cancelled.
     */
    private var downloadFileFromServer: DownloadFileFromServer? = null

    // Video Player
    private var player: SimpleExoPlayer? = null

    private lateinit var extractorsFactory: ExtractorsFactory
    /**
     * Set true by playVideoFromUrl or playAudioFromUrl. releasePlayer copies the player's
     * playWhenReady back into it, so a player paused before onPause is rebuilt paused.
     */
    private var shouldAutoPlay = false

    /**
     * Keeps the receiver from being registered twice, which can happen through onResume and
     * updatePdfView, or unregistered when it was never registered.
     */
    private var isBroadcastReceiverRegistered = false

    //view model for the cached file records
    private lateinit var filesViewModel: FilesViewModel

    /**
     * Overlay state flipped by image adapter callbacks and PDF taps.
     */
    private var isLayoutVisible = true

    /**
     * Page count reported by the PDF view. It stays 0 until a PDF reports a page change.
     */
    private var totalPage: Int = 0

    /**
     * elapsedRealtime of the last finish click that was handled, used for the one second debounce.
     */
    private var mLastClickTime: Long = 0

    //audio attached to the pdf
    private var mPdfAudioDetails: PdfAudioModel? = null

    private lateinit var imageViewPagerAdapter: ImageViewPagerAdapter

    /**
     * A new object is made in each onResume, its end time is set in onPause, and setData can
     * overwrite both times.
     */
    private var currentSessionTrackingDetails: TrackCurrentSession? = null
    /**
     * Seconds already spent, first from the "elapsed_time" argument. startSessionTime raises it to
     * the stored Prefs value when that is larger.
     */
    private var previousTimeSpent: Long = 0

    /**
     * Makes the four "Mark Complete Story" events fire once per fragment instance, even if
     * finishing is retried after an API error.
     */
    private var isMarkCompleteStoryEventTriggered: Boolean = false

    private lateinit var sendSessionDataViewModel: SendSessionDataViewModel

    /**
     * Maps MediaPlayerService broadcasts onto StoryDataList. Durations and positions arrive in
     * milliseconds and are shown in whole seconds.
     */
    private val localBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action!!) {
                "playerStarted" -> {
                    val totalDuration: Int =
                        intent.getIntExtra("mediaTotalDuration", 0)
                    val currentProgress: Int =
                        intent.getIntExtra("mediaPlaybackProgress", 0)
                    updateMediaPlaybackStatus(true)
                    // A total of 125400 ms gives a max of 125. A zero or negative duration gives
                    // 0.
                    binding.storyDataList?.audioMaxProgress?.value =
                        if (totalDuration > 0) totalDuration / 1000 else 0
                    updateMediaPlaybackPosition(currentProgress)
                }
                "playerProgressedTo" -> {
                    val progress = intent.getIntExtra("mediaPlaybackProgress", 0)
                    updateMediaPlaybackPosition(progress)
                }
                "playerError" -> {
                    val errorMessage: String? =
                        intent.getStringExtra("mediaErrorMessage")
                    AppLog.d(TAG, "Audio Player error with: $errorMessage")
                    // An empty or missing error text falls back to the general error string.
                    Utils.showToast(
                        requireContext(),
                        if (Utils.isNotEmpty(errorMessage)) errorMessage else getString(R.string.error_general)
                    )
                }
                "playerResumed" -> {
                    val progress = intent.getIntExtra("mediaPlaybackProgress", 0)
                    updateMediaPlaybackStatus(true)
                    updateMediaPlaybackPosition(progress)
                }
                "playerPaused", "playerStopped" -> {
                    val progress = intent.getIntExtra("mediaPlaybackProgress", 0)
                    updateMediaPlaybackStatus(false)
                    updateMediaPlaybackPosition(progress)
                }
            }
        }
    }


    companion object {
        /**
         * Arguments read later by extractData must be in this bundle: "content_type", "media_url",
         * "media_url_list", "arg1" to "arg6", "storyDetail" and "elapsed_time".
         */
        fun newInstance(args: Bundle): FileDisplayFragment {
            val instance = FileDisplayFragment()
            instance.arguments = args
            return instance
        }
    }

    /**
     * Compares the story's isLandscape flag with the new orientation. A mismatch shows a rotate
     * dialog, and a match dismisses any open one. The status bar is shown in portrait and hidden
     * otherwise, whether or not a story is set.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (storyDetail != null) {
            if (storyDetail!!.isLandscape && newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                showRotateScreenDialog()
            } else if (!storyDetail!!.isLandscape && newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                showRotateScreenDialog()
            } else {
                if (rotateScreenDialogFragment != null) {
                    rotateScreenDialogFragment!!.dismiss()
                    rotateScreenDialogFragment = null
                }
            }
        }

        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            requireActivity().showStatusBar()
        } else {
            requireActivity().hideStatusBar()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFileDisplayBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The order matters. settingDefaultData must create StoryDataList before anything writes to
     * it, and extractData must set fileType and the URLs before the permission result leads into
     * initUiComponents.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        settingDefaultData()
        extractData()
        checkExternalStoragePermission()
    }

    /**
     * For audio the player is built here whenever none exists. onResume checks for null again, so
     * one player exists at a time.
     */
    override fun onStart() {
        super.onStart()
        if (fileType == "video") {
            // On API 23 and below the player is built in onResume only. Above 23 it is built here
            // when none exists, and onResume builds it only when none exists, so onStart and
            // onResume together create it at most once per visible period.
            if (Util.SDK_INT > 23 && player == null) {
                initializeVideoPlayer()
            }
        } else if (fileType == "audio") {
            if (player == null)
                initializeAudioPlayer()
        }
    }

    /**
     * Unlocks rotation while visible, restarts session timing and listens for docked audio events
     * before building any player.
     */
    override fun onResume() {
        super.onResume()
        //update activity orientation
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR

        startSessionTime()
        registerLocalBroadcastReceiverForAudioPlayer(true)
        if (fileType == "video") {
            if (player == null) {
                initializeVideoPlayer()
            }
        } else if (fileType == "audio") {
            if (player == null)
                initializeAudioPlayer()
        }
    }

    /**
     * Stops timing, saves the elapsed seconds and sends this session's data before releasing
     * players and locking the activity back to portrait.
     */
    override fun onPause() {
        super.onPause()
        registerLocalBroadcastReceiverForAudioPlayer(false)
        // Closes the session begun by startSessionTime in onResume.
        currentSessionTrackingDetails!!.sessionEndTimeInMillis = System.currentTimeMillis()
        binding.chronometer.stop()

        if (storyDetail != null) {
            Prefs.setPrefs("track_story_id", storyDetail!!.storyId)
        }
        // The chronometer base was set back by previousTimeSpent, so this value adds up over
        // resumes. For example, 30 s carried in plus 20 s visible stores 50.
        Prefs.setPrefs(
            "elapsed_time",
            (SystemClock.elapsedRealtime() - binding.chronometer.base) / 1000
        )
        AppLog.d(
            TAG,
            "SessionTime ${(SystemClock.elapsedRealtime() - binding.chronometer.base) / 1000}"
        )
        if (storyDetail != null) {
            if (Utils.isNotEmpty(storyDetail!!.storyId)) {
                // Session data is sent only for a story with a non-empty id.
                updateSessionData()
            }
        }
        if (fileType == "video") {
            // The player is released on pause on every API level (onStop's release above API 23
            // then finds it null); onResume builds a new one when none exists.
            releasePlayer()
        } else if (fileType == "audio") {
            releasePlayer()
        }

        //reset activity orientation to portrait
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * releasePlayer does nothing if onPause already released the player, so this second release is
     * harmless.
     */
    override fun onStop() {
        super.onStop()
        if (fileType == "video") {
            if (Util.SDK_INT > 23) {
                releasePlayer()
            }
        } else if (fileType == "audio") {
            releasePlayer()
        }
    }

    /**
     * Stops a running download and the PDF audio service when the view goes away.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (downloadFileFromServer != null) {
            if (!downloadFileFromServer!!.isCancelled) {
                downloadFileFromServer!!.cancel(true)
            }
        }
        stopMedia()
    }

    /**
     * ImageViewPagerAdapter gets this fragment as its listener. Any response, whatever its data,
     * flips the overlay.
     */
    override fun onAdapterResponded(data: Any) {
        isLayoutVisible = !isLayoutVisible
        toggleOverlayVisibility(isLayoutVisible)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    /**
     * Plays the page flip sound and refreshes the counter with the new zero-based index.
     */
    override fun onPageSelected(position: Int) {
        //Adding Page Sound.
        requireContext().playSoundAnimation(R.raw.page_flip_sound)

        currentPosition = position
        updatePageCountUi(currentPosition, imageUrlList.size, "image")
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    /**
     * A tap on the PDF flips the overlay. Returning true tells the PDF view the tap was handled.
     */
    override fun onTap(e: MotionEvent?): Boolean {
        isLayoutVisible = !isLayoutVisible
        toggleOverlayVisibility(isLayoutVisible)
        return true
    }

    /**
     * page is zero-based. No flip sound plays when page 0 is reported. Storing page and count
     * keeps previousPage, nextPage and checkEarlyFinish in step with the view.
     */
    override fun onPageChanged(page: Int, pageCount: Int) {
        AppLog.d(TAG, "page = $page page count = $pageCount")
        if (page > 0) {
            requireContext().playSoundAnimation(R.raw.page_flip_sound)
        }
        currentPage = page
        totalPage = pageCount
        updatePageCountUi(currentPage, totalPage, "pdf")
    }

    /**
     * Progress is a percentage against the max of 100 set in downloadFile. For example, 42 shows
     * "Loading... 42%".
     */
    override fun downloadProgress(progress: Int) {
        binding.storyDataList?.downloadProgress?.value = progress
        binding.tvLoading.text = String.format("Loading... %s%%", progress.toString())
    }

    /**
     * A null file means the download failed, so the user is told and sent back. On success the
     * cache record is saved before the file is opened, so the next visit finds it through
     * isFileAvailable.
     */
    override fun onDownloadComplete(file: File?) {
        if (file != null) {
            AppLog.i(TAG, "file path after download: " + file.absolutePath)
            binding.storyDataList?.isDownloading?.value = false
            updateFileCache(cachedFile)
            if (fileType == "epub") {
                updateEpubView(file)
            } else if (fileType == "pdf") {
                updatePdfView(file)
            }
        } else {
            Utils.showToast(requireContext(), "unable to download file,Try again later!")
            navigateBack()
        }

    }

    //To call from UI
    override fun closeFile() {
        navigateBack()
    }

    //To call from UI
    override fun previousPage() {
        if (fileType == "pdf") {
            binding.pdfView.jumpTo(--currentPage)
        } else {
            if (currentPosition > 0)
                binding.vpImageViewPager.currentItem = currentPosition - 1
        }
    }

    //To call from UI
    override fun nextPage() {
        if (fileType == "pdf") {
            binding.pdfView.jumpTo(++currentPage)
        } else {
            if (currentPosition < imageUrlList.size) binding.vpImageViewPager.currentItem = currentPosition + 1
        }
    }

    //To call from UI
    override fun playPauseDockedPlayer() {
        val toggleIntent = Intent(requireContext(), MediaPlayerService::class.java)
        toggleIntent.action = "MediaPlayer.ACTION_PLAYBACK_TOGGLE"
        try {
            PendingIntent.getService(requireContext(), 0, toggleIntent, 0).send()
        } catch (e: PendingIntent.CanceledException) {
            e.printStackTrace()
        }
    }

    //To call from UI
    override fun finishStory() {
        requireContext().startHapticAnimation()
        // Preventing multiple clicks with double tap, using threshold of 1 second
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return
        }
        if (storyDetail != null) {
            // An unfinished story goes through the finish API. A completed story, or no story at
            // all, just goes back.
            if (storyDetail!!.status != "completed") {
                onFinishReadingClicked()
            } else {
                navigateBack()
            }
        } else {
            navigateBack()
        }
        mLastClickTime = SystemClock.elapsedRealtime()
    }

    /**
     * Fires the completion events once, stops the activity's audio player and then calls the
     * finish API. Nothing happens without a story.
     */
    private fun onFinishReadingClicked() {
        storyDetail?.let {
            if (!isMarkCompleteStoryEventTriggered) {
                cleverTapStoriesClickEvent("Mark Complete Story")
                facebookTapStoriesClickEvent("Mark Complete Story")
                firebaseTapStoriesClickEvent("Mark_Complete_Story")
                branchTapStoriesClickEvent("Mark Complete Story")
                isMarkCompleteStoryEventTriggered = true
            }
            (activity as BaseFragmentActivity?)!!.stopAudioPlayer()
            requestFinishStoryAPI()
        }
    }

    /**
     * Shows a loader and sends the finish request on the io scheduler, then handles the result on
     * the main thread. Both paths hide the loader, and the subscription is added to
     * compositeDisposable.
     */
    private fun requestFinishStoryAPI() {
        Utils.showLoader(requireContext(), getString(R.string.loading))
        compositeDisposable.add(
            storyViewModel.requestFinishStory(storyDetail!!.storyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response: StoryStatusDetail? ->
                        //on success
                        Utils.hideLoader()
                        handleFinishStoryResponse(response)
                    },
                    { throwable: Throwable? ->
                        //on error
                        Utils.hideLoader()
                        handleError(throwable)
                    }
                )
        )
    }

    /**
     * On a response, the local story is marked "completed" and saved, along with any recommended
     * story, so cached lists show the new state. Stories with MCQs go to startMCQFlow and the rest
     * go to the completion screen. A null response only shows an error and stays here.
     */
    private fun handleFinishStoryResponse(storyStatusDetails: StoryStatusDetail?) {
        if (null != storyStatusDetails) {
            val detail: StoryDetail = storyDetail!!
            detail.status = "completed"
            storyViewModel.updateStoryDetail(detail)
            if (null != storyStatusDetails.recommendedStory) {
                storyViewModel.updateStoryDetail(storyStatusDetails.recommendedStory!!)
            }

            if (detail.hasMCQ) {
                startMCQFlow(detail.hasMCQ, storyStatusDetails)
            } else {
                // Without a recommended story an empty id is passed on.
                val recommendedStoryId = storyStatusDetails.recommendedStory?.storyId ?: ""
                moveToStoryCompletion(storyStatusDetails, recommendedStoryId)
            }
        } else {
            Utils.showToast(
                activity, getString(R.string.error_general)
            )
        }
    }

    /**
     * Called only with hasMCQ true. An account with status "trial_expired" skips the MCQ and goes
     * to completion. Otherwise screen 1005 opens with the story id, type and section.
     */
    private fun startMCQFlow(hasMCQ: Boolean, storyStatusDetails: StoryStatusDetail) {
        val args = Bundle()
        if (userDetails.accountDetails.accountStatus == "trial_expired") {
            val recommendedStoryId = storyStatusDetails.recommendedStory?.storyId ?: ""
            moveToStoryCompletion(storyStatusDetails, recommendedStoryId)
        } else if (hasMCQ) {
            args.putInt("requested_from", 6003)
            args.putString("arg1", storyDetail!!.storyId)
            args.putString("arg2", storyDetail!!.storyType ?: "")
            args.putString("section_id", sectionId)
            openFragment(1005, args)
        }
    }

    /**
     * Opens screen 1014 with the story id, the fixed type "story_mcq", the recommended id
     * (possibly "") and the whole finish response as JSON in "arg5".
     */
    private fun moveToStoryCompletion(
        storyStatusDetails: StoryStatusDetail,
        recommendedStoryId: String
    ) {
        val args = Bundle()
        args.putInt(
            "requested_from",
            6003
        )
        args.putString("arg1", storyDetail!!.storyId)
        args.putString("arg2", "story_mcq")
        args.putString("arg3", recommendedStoryId)
        args.putString("arg5", JsonUtils.jsonify(storyStatusDetails))
        args.putString("section_id", sectionId)
        openFragment(1014, args)
    }

    /**
     * Starts a session stamped with the current wall time. The chronometer is set back so it
     * continues from earlier time. For example, previousTimeSpent 75 sets base to now minus 75000
     * ms, and the display starts at 01:15.
     */
    private fun startSessionTime() {
        currentSessionTrackingDetails = TrackCurrentSession()
        currentSessionTrackingDetails!!.sessionStartTimeInMillis = System.currentTimeMillis()
        if (previousTimeSpent < Prefs.getPrefsLong("elapsed_time")) {
            previousTimeSpent = Prefs.getPrefsLong("elapsed_time")
        }
        if (previousTimeSpent > 0) {
            binding.chronometer.base = SystemClock.elapsedRealtime() - previousTimeSpent * 1000
        }
        binding.chronometer.start()
    }

    /**
     * Sends only this visible period, end minus start, in whole seconds. For example, a start of
     * 1000000 and an end of 1045900 give 45900 ms, sent as 45. started_at is the start time in UTC
     * format.
     */
    private fun updateSessionData() {
        val totalTime =
            currentSessionTrackingDetails!!.sessionEndTimeInMillis - currentSessionTrackingDetails!!.sessionStartTimeInMillis
        val currentSessionDetails = CurrentSessionDetails()
        currentSessionDetails.started_at =
            Utils.getTimeInUtcFormat(currentSessionTrackingDetails!!.sessionStartTimeInMillis)
        currentSessionDetails.story = storyDetail!!.storyId
        currentSessionDetails.session_time = totalTime / 1000
        sendSessionDataViewModel.setSessionDetails(currentSessionDetails)
        AppLog.d(TAG, "Sending Data: $currentSessionDetails")
    }

    /**
     * Setting the lifecycle owner lets StoryDataList LiveData drive the layout. A new
     * StoryDataList resets every flag for this view.
     */
    private fun settingDefaultData() {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.storyDataList = StoryDataList()
    }

    /**
     * Missing string arguments become "". The story is assigned only when its JSON parses to a
     * non-null object.
     */
    private fun extractData() {
        val args = requireArguments()
        fileType = args.getString("content_type") ?: ""
        fileUrl = args.getString("media_url") ?: ""
        fileUrlList = args.getString("media_url_list") ?: ""
        heading = args.getString("arg1") ?: ""
        sectionId = args.getString("arg5") ?: ""
        sourcePageId = args.getString("arg6") ?: ""
        previousTimeSpent = args.getLong("elapsed_time")
        if (args.getString(
                "storyDetail"
            ) != null && JsonUtils.objectify(
                args.getString("storyDetail"), StoryDetail::class.java
            ) != null
        ) {
            storyDetail =
                JsonUtils.objectify(
                    args.getString("storyDetail"),
                    StoryDetail::class.java
                ) as StoryDetail
        }
        // A literal "null" string counts as no audio, the same as a missing key.
        if ((args.getString("arg4") != null && args.getString(
                "arg4"
            ) != "null")
        ) {
            mPdfAudioDetails = JsonUtils.objectify(
                args.getString("arg4"),
                PdfAudioModel::class.java
            ) as PdfAudioModel
        }
        // The isInitialized checks keep the same view model instances when the view is created
        // again for this fragment.
        if (!this::sendSessionDataViewModel.isInitialized) {
            sendSessionDataViewModel =
                ViewModelProvider(this).get(SendSessionDataViewModel::class.java)
        }
        if (!this::storyViewModel.isInitialized) {
            storyViewModel = ViewModelProvider(this).get(StoryViewModel::class.java)
        }
        if (!this::userViewModel.isInitialized) {
            userViewModel = ViewModelProvider(this).get(UserViewModel::class.java)
            // The user is looked up by the child id kept in Prefs under "selectedChildId".
            val selectedChildId = Prefs.getPrefsString("selectedChildId")
            val user = userViewModel.getUserDetails(selectedChildId)
            if (user != null) this.userDetails = user
        }

        // With neither a single URL nor a list there is nothing to show, so the fragment goes
        // back.
        if (!Utils.isNotEmpty(fileUrl) && !Utils.isNotEmpty(fileUrlList)) {
            Utils.showToast(requireContext(), "No file found to show!")
            navigateBack()
            return
        }
        AppLog.e(
            TAG, "File: $fileType - $fileUrl"
        )
    }

    /**
     * Missing storage permissions are requested with request code 2. If none are missing,
     * onRequestPermissionsResult is called directly with code 2 and an all-granted array, so both
     * paths reach initUiComponents the same way. For example, two permissions give [GRANTED,
     * GRANTED].
     */
    private fun checkExternalStoragePermission() {
        val perm = MarshMellowPermissions(requireActivity())
        val missingPermissions =
            perm.checkMissingPermissions(Constants.RuntimePermissions.EXTERNAL_STORAGE_PERMISSIONS)

        if (null != missingPermissions && missingPermissions.isNotEmpty()) {
            ActivityCompat.requestPermissions(
                requireActivity(),
                perm.getMissingPermissions(missingPermissions),
                2
            )
        } else {
            onRequestPermissionsResult(
                2,
                Constants.RuntimePermissions.EXTERNAL_STORAGE_PERMISSIONS,
                IntArray(Constants.RuntimePermissions.EXTERNAL_STORAGE_PERMISSIONS.size).apply {
                    this.fill(
                        PackageManager.PERMISSION_GRANTED
                    )
                }
            )
        }
    }

    /**
     * Results are checked from last to first. A denied permission shows a toast and then either
     * leaves at once, or on API 23 and up with no rationale to show, breaks out with the flag
     * false. Either way the user is sent back. initUiComponents runs only when every permission is
     * granted and the fragment is still attached, and other request codes are ignored.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {

            2 -> {
                try {
                    var isPermissionGranted = true
                    for (i in permissions.indices.reversed()) {

                        val permission = permissions[i]
                        if (grantResults[i] == PackageManager.PERMISSION_GRANTED) continue
                        isPermissionGranted = false
                        Utils.showToast(
                            requireContext(), "Please grant the permission for storage."
                        )
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !shouldShowRequestPermissionRationale(
                                permission
                            )
                        ) {
                            break
                        }
                        navigateBack()
                        return
                    }

                    if (isAdded && activity != null) {
                        if (isPermissionGranted) {
                            initUiComponents()
                        } else {
                            navigateBack()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
            }
        }
    }

    /**
     * filesViewModel is created only here, which is why the cache helpers check isInitialized.
     * Setting binding.handler lets the layout call the StoryEventHandler methods. The video and
     * audio branches only set autoplay, and the player itself is built in onStart or onResume.
     */
    private fun initUiComponents() {
        filesViewModel = ViewModelProvider(this).get(FilesViewModel::class.java)

        if (!Utils.isNotEmpty(fileType)) {
            fileType = "image"
        }
        binding.handler = this
        when (fileType) {
            "image" -> {

                showImageInViewPager()
            }
            "pdf" -> showPdfView()
            "epub" -> showEpubView()
            "video" -> {

                if (NetworkUtils.isInternetConnected(requireContext())) playVideoFromUrl() else {
                    Utils.showToast(requireContext(), getString(R.string.error_internet))
                    navigateBack()
                }
            }
            "audio" -> if (NetworkUtils.isInternetConnected(requireContext())) playAudioFromUrl() else {
                Utils.showToast(requireContext(), getString(R.string.error_internet))
                navigateBack()
            }
            "youtube" -> if (NetworkUtils.isInternetConnected(requireContext())) openYoutubeViewer() else {
                Utils.showToast(requireContext(), getString(R.string.error_internet))
                navigateBack()
            }
        }
    }

    // =================================================================
    // setting up image view
    // =================================================================
    private fun showImageInViewPager() {

        // With no list, the single URL is read from the arguments again rather than from fileUrl.
        if (!Utils.isNotEmpty(fileUrlList)) {
            imageUrlList = ArrayList()
            arguments?.getString("media_url")?.let {
                imageUrlList.add(it)
            }
            currentPosition = 0
        } else {
            // A list together with a single URL is treated as having nothing to show.
            if (Utils.isNotEmpty(fileUrl)) {
                Utils.showToast(requireContext(), "No file found to show!")
                navigateBack()
                return
            }
            // "arg2" gives the starting index and is 0 when absent.
            arguments?.let {
                currentPosition =
                    it.getInt("arg2")
            }

            // A list that fails to parse is only printed.
            if (Utils.isNotEmpty(fileUrlList)) {
                try {
                    imageUrlList = JsonUtils.arrayObjectify(
                        fileUrlList,
                        object : TypeToken<MutableList<String?>?>() {}.type
                    ) as MutableList<String>
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        binding.storyDataList?.isViewImageVisible?.value = true
        toggleOverlayVisibility(true)

        if (Utils.isNotEmpty(heading)) {
            binding.storyDataList?.isTitleVisible?.value = true
            binding.storyDataList?.title?.value = heading
        } else {
            binding.storyDataList?.isTitleVisible?.value = false
        }

        // Shows the rotate dialog when the current orientation does not match the story's
        // isLandscape flag.
        if (storyDetail != null) {
            if (storyDetail!!.isLandscape && resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                showRotateScreenDialog()
            } else if (!storyDetail!!.isLandscape && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                showRotateScreenDialog()
            }
        }
        AppLog.i(TAG, "image list size: ${imageUrlList.size}")
        AppLog.i(TAG, "image list : ${JsonUtils.jsonify(imageUrlList)}")

        imageViewPagerAdapter = ImageViewPagerAdapter(imageUrlList, requireContext(), this)
        binding.vpImageViewPager.adapter = imageViewPagerAdapter
        binding.vpImageViewPager.addOnPageChangeListener(this)
        // Keeps every page alive. For example, 5 images give a limit of 4. A single image gives 0,
        // which ViewPager raises to its minimum of 1.
        binding.vpImageViewPager.offscreenPageLimit = imageUrlList.size - 1

        // A start index of -1 leaves the pager at its default and skips the counter.
        if (currentPosition != -1) {
            binding.vpImageViewPager.currentItem = currentPosition
            updatePageCountUi(currentPosition, imageUrlList.size, "image")
        }
    }

    /**
     * The timer's visibility depends on whether a story is set, not on isVisible.
     */
    private fun toggleOverlayVisibility(isVisible: Boolean) {
        binding.storyDataList?.isOverlayVisible?.value = isVisible
        binding.storyDataList?.isTimerVisible?.value = storyDetail != null
    }

    /**
     * Makes a new dialog on every call and keeps only the latest in the field.
     */
    private fun showRotateScreenDialog() {
        rotateScreenDialogFragment = RotateScreenDialogFragment()
        rotateScreenDialogFragment!!.show(childFragmentManager, null)
    }

    /**
     * The parameters shadow the fields of the same names, and the fields are not changed. For
     * example, page 0 of 12 shows 1 of 12, and the finish button appears only on the last page
     * when a story is set. Calls here pass only "pdf" or "image".
     */
    private fun updatePageCountUi(currentPage: Int, totalPage: Int, fileType: String) {
        // the shown page number is one-based once the counter text is set
        var displayedPage = currentPage
        if (fileType == "pdf") {
            binding.storyDataList?.pageCount?.value =
                getString(R.string.text_pdf_page_count, ++displayedPage, totalPage)
        } else if (fileType == "image") {
            binding.storyDataList?.pageCount?.value =
                getString(R.string.text_image_page_count, ++displayedPage, totalPage)
        }
        if (storyDetail != null) {
            binding.storyDataList?.isFinishVisible?.value = (displayedPage == totalPage)
        }
    }

    // ===================================================================
    // Pdf view setting up
    // =====================================================================
    private fun showPdfView() {
        if (isFileAvailable(fileUrl)) {
            if (requireContext().getFile(fileUrl) != null) {
                updatePdfView(requireContext().getFile(fileUrl)!!)
            } else {
                AppLog.e(TAG, "file to open is null")
                removeFromCacheList(fileUrl)
                downloadFile(fileUrl)
            }
        } else {
            AppLog.i(TAG, "file not available, downloading!")
            downloadFile(fileUrl)
        }
    }

    /**
     * Checks only for a cache record keyed by the file name taken from the URL, not for the file
     * on disk.
     */
    private fun isFileAvailable(fileUrl: String): Boolean {
        return (filesViewModel.getFile(Utils.getFileNameFromUrl(fileUrl)) != null)
    }

    /**
     * Sets up horizontal single-page swiping with snapping and both-axis fit. Page changes and
     * taps are sent back to this fragment. Attached audio starts the docked player and the
     * service.
     */
    private fun updatePdfView(file: File) {

        AppLog.i(TAG, "file path: ${file.absolutePath}")
        if (storyDetail != null) {
            if (storyDetail!!.isLandscape && resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                showRotateScreenDialog()
            } else if (!storyDetail!!.isLandscape && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                showRotateScreenDialog()
            }
        }
        binding.storyDataList?.isPdfVisible?.value = true
        toggleOverlayVisibility(true)
        binding.pdfView.fromFile(file)
            .enableDoubletap(true)
            .enableSwipe(true)
            .swipeHorizontal(true)
            .pageSnap(true)
            .autoSpacing(true) //with pageSnap
            .pageFitPolicy(FitPolicy.BOTH).onPageChange(this).onTap(this)
            .pageFling(true) //make a fling change only a single page like ViewPager
            .load()


        //initializing pdfaudio source
        if (mPdfAudioDetails != null) {
            // The isBroadcastReceiverRegistered flag stops a second registration when onResume has
            // already registered.
            registerLocalBroadcastReceiverForAudioPlayer(true)
            initDockedAudioPlayer()
            startMedia()
        }
    }

    // ====================================================================
    // Epub View setting up
    // ====================================================================
    private fun showEpubView() {
        if (isFileAvailable(fileUrl)) {
            if (requireContext().getFile(fileUrl) != null) {
                requireContext().getFile(fileUrl)?.let { updateEpubView(it) }
            } else {
                AppLog.e(TAG, "file to open is null")
                removeFromCacheList(fileUrl)
                downloadFile(fileUrl)
            }
        } else {
            downloadFile(fileUrl)
        }
    }

    /**
     * Hands the file path to FolioReader and leaves this fragment right away.
     */
    private fun updateEpubView(file: File) {
        FolioReader.get().openBook(file.absolutePath)
        navigateBack()
    }

    /**
     * Does nothing before initUiComponents has created filesViewModel.
     */
    private fun removeFromCacheList(fileUrl: String) {
        if (this::filesViewModel.isInitialized) {
            val cache = filesViewModel.getFile(Utils.getFileNameFromUrl(fileUrl))
            filesViewModel.removeFile(cache)
        }
    }

    /**
     * The record is keyed by file name and stamped with the current millis as a string. It is
     * saved only when the download succeeds.
     */
    private fun prepareFileCache() {
        val file = CachedFiles()
        file.fileName = Utils.getFileNameFromUrl(fileUrl)
        file.createdAt = System.currentTimeMillis().toString()
        cachedFile = file
    }

    /**
     * Skips saving when the view model or record is missing.
     */
    private fun updateFileCache(file: CachedFiles?) {
        if (this::filesViewModel.isInitialized && file != null) {
            filesViewModel.saveFile(file)
        }
    }

    /**
     * A download needs a connection; without one the user is told and sent back. The task gets the
     * application context, this listener, the file type and the cache view model, and reports
     * progress as a percentage.
     */
    private fun downloadFile(fileUrl: String) {
        if (NetworkUtils.isInternetConnected(requireContext())) {
            prepareFileCache()
            binding.storyDataList?.isDownloading?.value = true
            binding.storyDataList?.downloadMaxProgress?.value = 100
            downloadFileFromServer = DownloadFileFromServer(
                requireContext().applicationContext,
                this,
                fileType,
                true,
                filesViewModel
            )
            downloadFileFromServer!!.execute(fileUrl)
        } else {
            Utils.showToast(requireContext(), getString(R.string.error_internet))
            navigateBack()
        }

    }

    /*------------ checking if is last page -------------- */
    fun checkEarlyFinish(): Boolean {
        return currentPage >= (totalPage - 1)
    }

    // ============================================= Pdf audio work
    private fun startMedia() {
        val running = MediaPlayerService.isServiceRunning
        if (!running) {
            //media service is not running yet, starting it
            val playerIntent = Intent(requireContext(), MediaPlayerService::class.java)
            playerIntent.putExtra("media", mPdfAudioDetails!!.audioUrl)
            requireActivity().startService(playerIntent)
        } else {
            val broadcastIntent = Intent("action_play_new_audio")
            broadcastIntent.putExtra("media", mPdfAudioDetails!!.audioUrl)
            requireActivity().sendBroadcast(broadcastIntent)
        }
    }

    /**
     * Stop failures are only printed.
     */
    private fun stopMedia() {
        try {
            val stopIntent = Intent(requireContext(), MediaPlayerService::class.java)
            requireActivity().stopService(stopIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /*------------ Register or unregister the receiver for media player service events ------------*/
    private fun registerLocalBroadcastReceiverForAudioPlayer(register: Boolean) {
        if (register && !isBroadcastReceiverRegistered) {
            val intentFilter = IntentFilter()
            intentFilter.addAction("playerStarted")
            intentFilter.addAction("playerPaused")
            intentFilter.addAction("playerResumed")
            intentFilter.addAction("playerStopped")
            intentFilter.addAction("playerProgressedTo")
            intentFilter.addAction("playerError")
            requireActivity().registerReceiver(localBroadcastReceiver, intentFilter)
            isBroadcastReceiverRegistered = true
        } else if (!register && isBroadcastReceiverRegistered) {
            requireActivity().unregisterReceiver(localBroadcastReceiver)
            isBroadcastReceiverRegistered = false
        }
    }

    /**
     * Milliseconds are cut to whole seconds, so 65999 shows 65.
     */
    private fun updateMediaPlaybackPosition(progress: Int) {
        binding.storyDataList?.audioProgress?.value = progress / 1000
    }

    private fun updateMediaPlaybackStatus(isPlaying: Boolean) {
        binding.storyDataList?.isAudioPlaying?.value = isPlaying
    }

    /**
     * Shows the docked player and gives the overlay a 50 dp bottom margin while it is visible. The
     * player shows the PDF audio's name and author, with empty text for nulls, and its close
     * button is hidden.
     */
    private fun initDockedAudioPlayer() {
        binding.storyDataList?.isDockedAudioPlayerVisible?.value = true
        val overlayParams =
            requireView().findViewById<View>(R.id.inc_overlay_display).layoutParams as RelativeLayout.LayoutParams
        overlayParams.bottomMargin = Utils.dpToPx(50)
        requireView().findViewById<View>(R.id.inc_overlay_display).layoutParams = overlayParams

        binding.storyDataList?.fileName?.value = mPdfAudioDetails!!.fileName ?: ""
        binding.storyDataList?.fileAuthor?.value = mPdfAudioDetails!!.fileAuthor ?: ""
        binding.storyDataList?.isCloseDockedVisible?.value = false
    }

    // ==========================> Video playing
    /*------------ Method to enable autoplay for the video ------------*/
    private fun playVideoFromUrl() {
        shouldAutoPlay = true
    }

    /*------------ Method to initialize the video player ------------*/
    private fun initializeVideoPlayer() {
        binding.simpleExoPlayerView.requestFocus()
        binding.storyDataList?.isVideoViewVisible?.value = true
        binding.storyDataList?.isVideoProgressVisible?.value = false
        binding.storyDataList?.isDownloading?.value = false
        extractorsFactory = DefaultExtractorsFactory()
        player = SimpleExoPlayer.Builder(requireContext(), extractorsFactory).build()

        player?.setMediaItem(MediaItem.fromUri(Uri.parse(fileUrl)))
        /*------------ add player listener ------------*/
        player?.addListener(object : Player.EventListener {
            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
                /*------------ do nothing ------------*/
            }

            override fun onIsLoadingChanged(isLoading: Boolean) {
                binding.storyDataList?.isVideoProgressVisible?.value = isLoading
            }

            override fun onTracksChanged(
                trackGroups: TrackGroupArray,
                trackSelections: TrackSelectionArray
            ) {
                /*------------ do nothing ------------*/
            }

            override fun onRepeatModeChanged(repeatMode: Int) {
                /*------------ do nothing ------------*/
            }

            override fun onPlaybackStateChanged(state: Int) {
                binding.storyDataList?.isVideoProgressVisible?.value =
                    state == Player.STATE_BUFFERING
                if (state == Player.STATE_ENDED) {
                    player?.seekTo(0)
                    player?.playWhenReady = false
                }
            }

        })

        /*------------ set player to player view ------------*/
        binding.simpleExoPlayerView.player = player
        // playWhenReady is set before prepare, so with autoplay on, playback starts once the media
        // is ready.
        player?.playWhenReady = shouldAutoPlay
        player?.prepare()
    }

    /*------------ Method to release the video player ------------*/
    private fun releasePlayer() {
        if (player != null) {
            shouldAutoPlay = player!!.playWhenReady
            player!!.playWhenReady = false
            player!!.release()
            player = null
        }
    }

    // ============================================= audio working
    /*------------ Method to enable autoplay for the audio ------------*/
    private fun playAudioFromUrl() {
        shouldAutoPlay = true
    }

    /*------------ Method to initialize the audio player ------------*/
    private fun initializeAudioPlayer() {
        binding.simpleExoPlayerView.requestFocus()
        binding.storyDataList?.isVideoViewVisible?.value = true
        binding.storyDataList?.isVideoProgressVisible?.value = false
        binding.storyDataList?.isDownloading?.value = false
        extractorsFactory = DefaultExtractorsFactory()
        player = SimpleExoPlayer.Builder(requireContext(), extractorsFactory).build()

        player?.setMediaItem(MediaItem.fromUri(Uri.parse(fileUrl)))
        /*------------ add player listener ------------*/
        player?.addListener(object : Player.EventListener {
            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
                /*------------ do nothing ------------*/
            }

            override fun onIsLoadingChanged(isLoading: Boolean) {
                binding.storyDataList?.isVideoProgressVisible?.value = isLoading
            }

            override fun onTracksChanged(
                trackGroups: TrackGroupArray,
                trackSelections: TrackSelectionArray
            ) {
                /*------------ do nothing ------------*/
            }

            override fun onRepeatModeChanged(repeatMode: Int) {
                /*------------ do nothing ------------*/
            }

            override fun onPlaybackStateChanged(state: Int) {
                binding.storyDataList?.isVideoProgressVisible?.value =
                    state == Player.STATE_BUFFERING
                if (state == Player.STATE_ENDED) {
                    player?.seekTo(0)
                    player?.playWhenReady = false
                }
            }

        })

        /*------------ set player to player view ------------*/
        binding.simpleExoPlayerView.showController()
        binding.simpleExoPlayerView.player = player
        player?.playWhenReady = shouldAutoPlay
        player?.prepare()
    }


    // =================================================================================
    //  YOUTUBE VIDEO
    // =================================================================================

    private fun openYoutubeViewer() {
        binding.storyDataList?.isYoutubeViewVisible?.value = true
        if (storyDetail != null) {
            if (storyDetail!!.isLandscape && resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                showRotateScreenDialog()
            } else if (!storyDetail!!.isLandscape && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                showRotateScreenDialog()
            }
        }
        val arguments = Bundle()
        arguments.putString("media_url", fileUrl)
        val youtubeFragment = YoutubeVideoFragment.newInstance(arguments)
        childFragmentManager.beginTransaction()
            .add(binding.flYoutubeFragment.id, youtubeFragment).commit()
    }

    /*------------ method to take over the tracking data passed as json ------------*/
    fun setData(data: Any) {
        val session =
            JsonUtils.objectify(
                data.toString(),
                TrackCurrentSession::class.java
            ) as TrackCurrentSession
        if (currentSessionTrackingDetails == null) {
            currentSessionTrackingDetails = TrackCurrentSession()
        }
        currentSessionTrackingDetails!!.sessionStartTimeInMillis =
            session.sessionStartTimeInMillis
        currentSessionTrackingDetails!!.sessionEndTimeInMillis =
            session.sessionEndTimeInMillis
        AppLog.d(
            TAG,
            JsonUtils.jsonify(session)
        )

        if (storyDetail != null) {
            updateSessionData()
        }
        navigateBack()
    }

    /**
     * No action here. initDockedAudioPlayer keeps the docked close button hidden.
     */
    override fun closeDockedPlayer() {
    }

    /**
     * Builds the event map from the story's name, id, source and type, plus the "view_flow_id"
     * pref and this screen's source page and section ids. Nothing is sent without a story.
     */
    fun cleverTapStoriesClickEvent(eventName: String) {
        storyDetail?.let {
            val eventMap = HashMap<String, Any>()
            val viewFlowId = Prefs.getPrefsString("view_flow_id")
            eventMap["story_name"] = it.storyName
            eventMap["story_id"] = it.storyId
            eventMap["partner_source"] = it.source
            eventMap["view_id"] = viewFlowId
            eventMap["source_page_id"] = sourcePageId
            eventMap["story_type"] = it.storyType
            eventMap["section_id"] = sectionId
            sendCleverTapEvent(eventName, eventMap)
        }
    }

    /**
     * Same keys as cleverTapStoriesClickEvent, put into a Bundle for sendFacebookEvent.
     */
    private fun facebookTapStoriesClickEvent(eventName: String) {
        storyDetail?.let {
            val params = Bundle()
            val viewFlowId = Prefs.getPrefsString("view_flow_id")
            params.putString("story_name", it.storyName)
            params.putString("story_id", it.storyId)
            params.putString("partner_source", it.source)
            params.putString("view_id", viewFlowId)
            params.putString("source_page_id", sourcePageId)
            params.putString("story_type", it.storyType)
            params.putString("section_id", sectionId)
            sendFacebookEvent(eventName, params)
        }
    }

    /**
     * Same keys as cleverTapStoriesClickEvent, put into a Bundle for sendFirebaseEvent.
     */
    private fun firebaseTapStoriesClickEvent(eventName: String) {
        storyDetail?.let {
            val params = Bundle()
            val viewFlowId = Prefs.getPrefsString("view_flow_id")
            params.putString("story_name", it.storyName)
            params.putString("story_id", it.storyId)
            params.putString("partner_source", it.source)
            params.putString("view_id", viewFlowId)
            params.putString("source_page_id", sourcePageId)
            params.putString("story_type", it.storyType)
            params.putString("section_id", sectionId)
            sendFirebaseEvent(eventName, params)
        }
    }

    /**
     * Same keys, added as custom data to a BranchEvent named eventName and logged with this
     * fragment's context.
     */
    private fun branchTapStoriesClickEvent(eventName: String) {
        storyDetail?.let {
            val branchEvent = BranchEvent(eventName)
            val viewFlowId = Prefs.getPrefsString("view_flow_id")
            branchEvent.addCustomDataProperty("story_name", it.storyName)
            branchEvent.addCustomDataProperty("story_id", it.storyId)
            branchEvent.addCustomDataProperty("partner_source", it.source)
            branchEvent.addCustomDataProperty("view_id", viewFlowId)
            branchEvent.addCustomDataProperty(
                "source_page_id",
                sourcePageId
            )
            branchEvent.addCustomDataProperty(
                "story_type",
                it.storyType
            )
            branchEvent.addCustomDataProperty("section_id", sectionId)
            branchEvent.logEvent(requireContext())
        }
    }
}
