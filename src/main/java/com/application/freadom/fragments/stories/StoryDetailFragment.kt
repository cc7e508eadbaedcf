/*
 * Shows one story, loaded by the id in the fragment arguments, and lets the reader finish it, open
 * its quiz flow or close the screen. Arguments are read in onViewCreated, and then the view
 * model's getStory stream feeds updateStoryDescription on the main thread. That method fills
 * storyDetail, which audio playback, finishing, the quiz flow and session reporting all read
 * later. Finishing calls requestFinishStory, marks the story completed locally, keeps the returned
 * status and recommended story id, and passes both in the quiz bundle. Separately, onResume and
 * onPause bracket a reading session whose length in seconds is handed to SendSessionDataViewModel
 * once a story has loaded.
 */
package com.application.freadom.fragments.stories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.activities.BaseFragmentActivity
import com.application.freadom.adapters.individualactivitiesandthemes.NewActivitySectionsAdapter
import com.application.freadom.controller.database.entity.Story.StoryDetail
import com.application.freadom.controller.database.entity.Story.StoryStatusDetail
import com.application.freadom.customviews.CustomButton
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.AudioFile
import com.application.freadom.modals.SectionsDataList
import com.application.freadom.modals.request.CurrentSessionDetails
import com.application.freadom.modals.response.home.MediaSection
import com.application.freadom.modals.response.home.SectionDataSet
import com.application.freadom.modals.response.storyReadimgTimeTrack.TrackCurrentSession
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Constants
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.SendSessionDataViewModel
import com.application.freadom.viewmodels.story.StoryViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The fragment is its own click listener, so the finish, quiz and close controls all share one
 * onClick.
 */
class StoryDetailFragment : BaseFragment(), View.OnClickListener, Constants.StoriesContentType, Constants.MCQ {

    companion object {
        /**
         * Stores the given bundle as the fragment arguments; extractArguments later reads "arg1"
         * and "arg2" from it.
         */
        fun newInstance(args: Bundle?) = StoryDetailFragment().apply {
            arguments = args
        }
    }

    private val TAG = StoryDetailFragment::class.java.simpleName

    private lateinit var storyViewModel: StoryViewModel

    /**
     * Set only by the StoryStatusDetail response handler; when non-null, startMCQFlow passes it as
     * JSON under "arg5".
     */
    private var storyStatusDetails: StoryStatusDetail? = null

    /**
     * Recreated in every onResume, so the duration taken in onPause covers only the time since the
     * latest resume.
     */
    private lateinit var currentSessionTrackingDetails: TrackCurrentSession

    private var sendSessionDataViewModel: SendSessionDataViewModel? =null

    /**
     * component to show sections list like text,audio as in program and learning module
     */
    private lateinit var sectionsContainerAdapter: NewActivitySectionsAdapter

    /**
     * model Object to set data in Adapter
     */
    private var storyDetail: StoryDetail? = null

    private var data: Bundle? = null
    /**
     * Starts as "arg1" from the arguments, but updateStoryDescription overwrites it with the first
     * section's content type.
     */
    private var contentType: String? = null
    private var storyId: String?= null
    /**
     * Id of the recommended story from the finish response; it is forwarded as "arg3" only when
     * not empty.
     */
    private var suggestedStoryId: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_story_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: initComponents decides whether to fetch by checking the storyId that
        // extractArguments sets.
        extractArguments()
        initComponents()

    }

    override fun onResume() {
        AppLog.d(TAG, "onResume")
        super.onResume()
        currentSessionTrackingDetails = TrackCurrentSession()
        currentSessionTrackingDetails.sessionStartTimeInMillis = System.currentTimeMillis()
    }

    override fun onPause() {
        AppLog.d(TAG, "onPause")
        super.onPause()
        // The end time is stamped before updateSessionData subtracts the start time; no session is
        // sent until a story with an id has loaded.
        currentSessionTrackingDetails.sessionEndTimeInMillis = System.currentTimeMillis()
        if (Utils.isNotEmpty(storyDetail?.storyId)) {
            updateSessionData()
        }
    }

    private fun extractArguments() {
        // With no arguments, contentType and storyId stay null and initComponents skips the fetch.
        data = arguments
        if (data != null) {
            contentType = data!!.getString("arg1")
            storyId = data!!.getString("arg2")
        }
    }

    private fun initComponents() {
        requireView().findViewById<CustomButton>(R.id.btnFinishReading)?.setOnClickListener(this)
        requireView().findViewById<CustomButton>(R.id.btnReviewQuiz)?.setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.ivStoryDetailClose)?.setOnClickListener(this)
        // Both view models come from ViewModelProvider(this), so they are scoped to this fragment.
        storyViewModel = ViewModelProvider(this).get(StoryViewModel::class.java)
        sendSessionDataViewModel =ViewModelProvider(this).get(SendSessionDataViewModel::class.java)

        if (storyId != null) {
            observeStoryDetail()
        }

    }


    private fun updateWebViewContent(content: String) {
        // Wraps the content in a div inside a full HTML document, with Utils' formatter in black
        // text and a zero-margin body; it loads with empty base and history URLs.
        val data = "<html>" + Utils.getWebViewFormatterNormal(
            ContextCompat.getColor(
                requireContext(),
                R.color.black
            )
        ) + "<body style=\"margin: 0; padding: 10 10 10 10;\"> " + "<div class = 'content'>" + content + "</div>" + "</body></html>"
        requireView().findViewById<WebView>(R.id.wvHtmlDescription)
            .loadDataWithBaseURL("", data, "text/html", "utf-8", "")
    }

    /**
     * The work runs on the io scheduler and results come back on the main thread because
     * updateStoryDescription touches views; failures go to handleError.
     */
    private fun observeStoryDetail() {
        compositeDisposable.add(
            storyViewModel.getStory(storyId!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { storyDetail ->
                        updateStoryDescription(storyDetail)
                    },
                    { throwable ->
                        handleError(throwable)
                    }
                )
        )
    }

    private fun updateStoryDescription(storyDetail: StoryDetail) {
        // Saved first so onClick, setSessionTime, onPause and the MCQ flow all see the loaded
        // story.
        this.storyDetail = storyDetail
        if (storyDetail.sectionDataSetList != null && storyDetail.sectionDataSetList!!.size > 0) {
            val sectionDataSetList = storyDetail.sectionDataSetList
            requireView().findViewById<CustomTextView>(R.id.tvStoryHeading).text =
                storyDetail.storyName
            // Only the first section's type chooses the layout. For "html", the WebView shows that
            // section's description alone; any other type hides the WebView and lists every
            // section. A null or empty list leaves both containers as they are but still updates
            // the button and background.
            contentType = sectionDataSetList!![0].contentType
            if (contentType == "html") {
                requireView().findViewById<WebView>(R.id.wvHtmlDescription).visibility =
                    View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.llAllSectionContainer).visibility =
                    View.INVISIBLE
                val content = sectionDataSetList[0].description
                // A null description renders as an empty content div.
                updateWebViewContent(content ?: "")
            } else {
                requireView().findViewById<LinearLayout>(R.id.llAllSectionContainer).visibility =
                    View.VISIBLE
                requireView().findViewById<WebView>(R.id.wvHtmlDescription).visibility =
                    View.INVISIBLE
                updateStoriesSectionData()
            }
        }

        // Change Story Status As Done Or Finished Read
        val context = requireContext()
        // An empty status leaves the button text from the layout unchanged. "completed" shows the
        // done string, and any other status shows "Finish Reading".
        if (Utils.isNotEmpty(storyDetail.status)){
            if (storyDetail.status == "completed"){
                requireView().findViewById<CustomButton>(R.id.btnFinishReading).text = getString(R.string.done)
            }
            else{
                requireView().findViewById<CustomButton>(R.id.btnFinishReading).text = "Finish Reading"
            }
        }

        val backGroundStoryImage = storyDetail.backgroundImage

        val ivStoryBackground = requireView().findViewById<ImageView>(R.id.iv_story_background)
        // Passes img_read_default_placeholder as the placeholder for the background image.
        ImageUtils.loadImageWithoutAnimation(context,backGroundStoryImage,R.drawable.img_read_default_placeholder,ivStoryBackground)
    }

    private fun updateStoriesSectionData() {

        // Does nothing until a story has loaded; the description view receives the story name.
        storyDetail?.let { mStoryDetail ->
            requireView().findViewById<CustomTextView>(R.id.tv_story_description).apply {
                text = mStoryDetail.storyName
            }
            manageActivitySections(mStoryDetail.sectionDataSetList, mStoryDetail)
        }
    }


    private fun manageActivitySections(sectionDataSetList: MutableList<SectionDataSet?>?, storyDetail: StoryDetail?) {
        // Returns early when there is no story or no sections, so the RecyclerView keeps whatever
        // it had.
        if (storyDetail == null || sectionDataSetList == null || sectionDataSetList.isEmpty()) return

        requireView().findViewById<RecyclerView>(R.id.rv_sections_container).isNestedScrollingEnabled =
            false
        requireView().findViewById<RecyclerView>(R.id.rv_sections_container).layoutManager =
            LinearLayoutManager(activity)

        val sectionsDataList = prepareSectionDataList(sectionDataSetList)
        // A new adapter is built on each call, and its click callback routes media taps to
        // onAudioMediaClicked.
        sectionsContainerAdapter =
            NewActivitySectionsAdapter(requireContext()) { any -> onAudioMediaClicked(any) }
        sectionsContainerAdapter.sectionDataList = sectionsDataList
        sectionsContainerAdapter.storyDetail = storyDetail
        requireView().findViewById<RecyclerView>(R.id.rv_sections_container).adapter = sectionsContainerAdapter

    }

    private fun onAudioMediaClicked(data: Any?) {
        val mediaSection = data as MediaSection?
        if (mediaSection != null) {
            // Builds the AudioFile, then asks the host activity to play it with storyId and the
            // start value from setSessionTime.
            val audioFile = prepareAudioFileObject(mediaSection)
            (activity as BaseFragmentActivity?)!!.startAudioPlayer(
                audioFile, storyId, setSessionTime()
            )
        }
    }

    /**
     * Returns the larger of the story's timeSpent and the saved "elapsed_time". Example: timeSpent
     * 120 and saved 300 gives 300; if "track_story_id" names another story, the saved value is
     * reset to 0 first, so the result is 120.
     */
    private fun setSessionTime(): Long {
        val sessionTimeOfStory: Long

        // Elapsed time saved for another story does not apply to this one
        if (!storyDetail?.storyId.equals(Prefs.getPrefsString("track_story_id"))) {
            Prefs.setPrefs("elapsed_time", 0L)
        }

        // storyDetail must be non-null; this is reached only through section taps, which exist
        // only after a story loads.
        sessionTimeOfStory = if (storyDetail!!.timeSpent > Prefs.getPrefsLong("elapsed_time")) {
            storyDetail!!.timeSpent
        } else {
            Prefs.getPrefsLong("elapsed_time")
        }

        return sessionTimeOfStory
    }

    private fun prepareAudioFileObject(mediaSection: MediaSection?): AudioFile {
        // If either the media section or the story is null, an empty AudioFile is returned.
        val audioFile = AudioFile()
        if (mediaSection != null && storyDetail != null) {
            with(audioFile) {
                id = storyDetail!!.storyId
                audioType = 201
                audioImage = mediaSection.thumbnailUrl
                audioArtist = storyDetail!!.authorName
                audioName = storyDetail!!.storyName
                // Every story track is marked likable; the liked state is copied from the story.
                isLikable = true
                isLiked = storyDetail!!.isLiked
                audioUrl = mediaSection.mediaUrl
            }
        }

        return audioFile
    }

    private fun prepareSectionDataList(sectionDataSet: MutableList<SectionDataSet?>?): MutableList<SectionsDataList> {
        // Produces one entry per input section in the same order, so index i of the output matches
        // index i of the input. Each entry carries the contentType, and one slot is filled by
        // type: "video" and "youtube" share videoSections, and other types such as "html" fill no
        // slot. Input entries must be non-null.
        val sectionsDataList: MutableList<SectionsDataList> = ArrayList()
        if (sectionDataSet != null) {
            for (i in sectionDataSet.indices) {
                val sectionsData = SectionsDataList()
                sectionsData.contentType = sectionDataSet[i]!!.contentType
                sectionsDataList.add(sectionsData)

                when (sectionDataSet[i]!!.contentType) {
                    "text" -> {
                        sectionsDataList[i].textSections = sectionDataSet[i]!!
                    }

                    "audio" -> {
                        sectionsDataList[i].audioSections = sectionDataSet[i]!!
                    }

                    "image" -> {
                        sectionsDataList[i].imageSections = sectionDataSet[i]!!
                    }

                    "video", "youtube" -> {
                        sectionsDataList[i].videoSections = sectionDataSet[i]!!
                    }

                }
            }
        }

        return sectionsDataList
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // A completed story just navigates back. Any other non-empty status calls the finish
            // API, and an empty status or an unloaded story does nothing.
            R.id.btnFinishReading -> {
                storyDetail?.let {
                    if (Utils.isNotEmpty(storyDetail!!.status)) {
                        if (storyDetail!!.status == "completed") {
                            navigateBack()
                        } else {
                            requestFinishStoryAPI()
                        }
                    }
                }
            }

            R.id.btnReviewQuiz -> {
                // The quiz button opens the MCQ flow directly, without marking the story finished.
                storyDetail?.let {
                    startMCQFlow(it.hasMCQ)
                }
            }

            R.id.ivStoryDetailClose -> {
                navigateBack()
            }
        }
    }


    private fun requestFinishStoryAPI() {
        // storyId is non-null here because this is reachable only after a story loaded through it.
        Utils.showLoader(activity, getString(R.string.loading))
        compositeDisposable.add(
            storyViewModel.requestFinishStory(storyId!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { completionDetails ->
                        handleFinishStoryResponse(completionDetails)
                    },
                    { throwable ->
                        handleError(throwable)
                    }
                )
        )
    }

    private fun handleFinishStoryResponse(storyStatusDetail: StoryStatusDetail?) {
        // A null response only shows the general error toast. Otherwise the story is saved locally
        // as completed, any recommended story is saved too, and its id is kept for the quiz bundle
        // before the MCQ flow opens.
        if (storyStatusDetail != null) {
            storyStatusDetails = storyStatusDetail
            storyDetail?.status = "completed"
            storyViewModel.updateStoryDetail(storyDetail)

            if (storyStatusDetail.recommendedStory != null) {
                storyViewModel.updateStoryDetail(storyStatusDetail.recommendedStory)
            }

            suggestedStoryId = storyStatusDetail.recommendedStory?.storyId

            storyDetail?.let {
                startMCQFlow(it.hasMCQ)
            }

        } else {
            Utils.showToast(activity, getString(R.string.error_general))
        }
    }

    /**
     * Same flow for a Boolean result, with no status details or recommendation to keep.
     */
    private fun handleFinishStoryResponse(response: Boolean) {
        if (response) {
            storyDetail!!.status = "completed"
            storyViewModel.updateStoryDetail(storyDetail)
            startMCQFlow(storyDetail!!.hasMCQ)
        } else {
            Utils.showToast(activity, getString(R.string.error_general))
        }
    }


    private fun startMCQFlow(hasMCQ: Boolean) {
        // The bundle always holds requested_from 6003, arg1 storyId and arg2 "story_mcq". arg5
        // (status JSON) and arg3 (suggested story id) are added only when present, and fragment
        // 1014 is opened with it.
        val bundle = Bundle()
        bundle.putInt("requested_from", 6003)
        bundle.putString("arg1", storyId)
        bundle.putString("arg2", "story_mcq")

        storyStatusDetails?.let {
            bundle.putString("arg5", JsonUtils.jsonify(it))
        }
        if (Utils.isNotEmpty(suggestedStoryId)) {
            bundle.putString("arg3", suggestedStoryId)
        }
        openFragment(
            1014, bundle
        )
    }

    private fun updateSessionData() {
        val endTime = currentSessionTrackingDetails.sessionEndTimeInMillis
        // The duration is in milliseconds and is divided by 1000 in integer arithmetic, so 95,800
        // ms is sent as 95 seconds. The start time is sent formatted as UTC.
        val sessionDuration = endTime - currentSessionTrackingDetails.sessionStartTimeInMillis
        val currentSession = CurrentSessionDetails()
        currentSession.started_at = Utils.getTimeInUtcFormat(currentSessionTrackingDetails.sessionStartTimeInMillis)
        currentSession.story=storyDetail?.storyId
        currentSession.session_time = sessionDuration / 1000

        sendSessionDataViewModel?.setSessionDetails(currentSession)
        AppLog.d(TAG,"Sending Data: $currentSession")

    }


}
