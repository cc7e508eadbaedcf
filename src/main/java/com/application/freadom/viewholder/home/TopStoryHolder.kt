/*
 * Shows a row of top stories inside a home feed list and turns a tap on one into analytics events
 * plus a navigation request. bindViews converts the feed item's raw entries into StoryDetail
 * objects, keeps them in storyList and hands them to HomeTopStoryAdapter, which calls
 * onHomeStoryClicked because this holder registers itself as the adapter's listener. A click
 * stores the story in the activity-scoped StoryViewModel, runs the three register methods, then
 * asks AllFeedListener to open screen 6004. Every analytics event and navigation goes out through
 * listener.feedsClicked rather than being sent from here.
 */
package com.application.freadom.viewholder.home

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.adapters.HomeStoryAdapter
import com.application.freadom.adapters.HomeTopStoryAdapter
import com.application.freadom.controller.database.entity.Story.StoryDetail
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.extensions.getUser
import com.application.freadom.fragments.AllFeedListener
import com.application.freadom.fragments.HomeFeedChildCallBack
import com.application.freadom.modals.response.HomeFeedData
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.story.StoryViewModel
import io.branch.referral.util.BranchEvent

class TopStoryHolder(view: View, val context: Context, val listener: AllFeedListener): RecyclerView.ViewHolder(view),
    HomeStoryAdapter.HomeStoryClickListener {
    private var storyViewModel: StoryViewModel
    private val homeTopStoryAdapter: HomeTopStoryAdapter
    /**
     * Replaced, not appended, on every bind; the register methods read it to return early when it
     * is empty.
     */
    var storyList: List<StoryDetail> = listOf()
    var headerSection: String = ""
    /**
     * Set on each click by the CleverTap method and reused by the other two register methods, so
     * all events for one click carry the same view_id; being lateinit, the other methods check
     * isInitialized before reading it.
     */
    private lateinit var randomViewStoryId: String
    private val rvTopStories: RecyclerView
    private val tvSeeAll: CustomTextView
    private val tvStoryHeader: CustomTextView
    private val llRoot: LinearLayout
    init {
        // ViewModelProvider on the activity returns one shared instance for every holder in that
        // activity; the cast throws ClassCastException if the holder is given a context that is
        // not a FragmentActivity.
        storyViewModel =
            ViewModelProvider(context as FragmentActivity).get(StoryViewModel::class.java)
        homeTopStoryAdapter = HomeTopStoryAdapter()
        rvTopStories = view.findViewById(R.id.rvTopStories)
        tvSeeAll = view.findViewById(R.id.tvSeeAll)
        tvStoryHeader = view.findViewById(R.id.tvStoryHeader)
        llRoot = view.findViewById(R.id.llRoot)
        storyList = listOf()
        headerSection = ""

        rvTopStories.adapter = homeTopStoryAdapter
        homeTopStoryAdapter.listener = this

        // See all switches the feed to tab 1 through the listener instead of opening a screen.
        tvSeeAll.setOnClickListener{
            val bundle = Bundle()
            bundle.putInt("arg_code", 6001)
            bundle.putString("arg1", "Top Stories")
            listener.feedsClicked(HomeFeedChildCallBack.FeedTabChange(1))
        }
    }

    fun bindViews(position: Int, homeFeedData: HomeFeedData) {
        AppLog.d("Feed List updated in Activity holder bind view holder")
        llRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.grey_variant_eleven))
        tvStoryHeader.text = homeFeedData.header ?: ""
        // Cleared first so that a feed item with null or empty feedData shows an empty row rather
        // than the previous item's stories, since holders are recycled.
        storyList = listOf()
        headerSection = homeFeedData.header ?: ""
        if (homeFeedData.feedData.isNullOrEmpty().not()) {
            homeFeedData.feedData!!.let {
                // Each entry is turned into JSON and parsed back as StoryDetail, keeping the input
                // order, so three entries give three stories; if parsing returns null the !!
                // throws NullPointerException.
                storyList =
                    it.map { storyData ->
                        JsonUtils.objectify(
                            JsonUtils.jsonify(storyData),
                            StoryDetail::class.java
                        )!!
                    }
            }
        }
        homeTopStoryAdapter.updateStoryList(storyList)
    }

    override fun onHomeStoryClicked(storyDetail: StoryDetail, position: Int) {
        // The view model receives the story before the navigation request is sent.
        storyViewModel.updateStoryDetail(storyDetail)
        val bundle = Bundle()
        bundle.putInt("arg_code", 6004)
        bundle.putString("arg1", storyDetail.storyType ?: "")
        bundle.putString("arg2", storyDetail.storyId)
        bundle.putString("arg5", headerSection)
        bundle.putString("arg6", "Home page")
        // The CleverTap method must run first: it creates the fresh view id that the
        // Firebase/Facebook and Branch methods then reuse.
        registerEventForCleverTapStoryViewAndStorySkip(storyList, position, headerSection)
        registerEventForFirebaseFacebookStoryView(storyList, position, headerSection)
        registerEventForBranchStoryView(storyList, position, headerSection)
        listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(6004, bundle))
    }

    private fun registerEventForCleverTapStoryViewAndStorySkip(storyDetailList: List<StoryDetail>, selectedItem: Int, section: String) {
        if (storyList.isEmpty())
            return
        // selectedItem must be a valid index into the list; the emptiness check reads the
        // storyList field, which is the same list passed in here.
        val storyDetail = storyDetailList[selectedItem]
        // A new id on every click, also saved under view_flow_id in Prefs.
        randomViewStoryId = Utils.getRandomUUID()!!
        Prefs.setPrefs("view_flow_id", randomViewStoryId)
        val properties = HashMap<String, Any>()

        storyDetail?.let {
            properties["story_name"] = it.storyName
            properties["story_id"] = it.storyId
            properties["story_type"] = it.storyType
            properties["section_id"] = section
            properties["source_page_id"] = "Home page"
            properties["view_id"] = randomViewStoryId
            properties["child_level"] = getUser(context)?.gradeLevel ?: ""
            properties["child_id"] = Prefs.getPrefsString("selectedChildId")
            properties["Skill_tags"] = it.skillTags.orEmpty()
            properties["partner_source"] = it.source
            listener.feedsClicked(HomeFeedChildCallBack.SendAnalyticsEvent("View Story", properties))
        }
        // Stories above the clicked position count as skipped: clicking position 3 reports ids 0,
        // 1 and 2 with count 3, while clicking position 0 gives an empty list and no skip event.
        val nonViewedStory = storyDetailList.subList(0, selectedItem)
        if (nonViewedStory.isNotEmpty()) {
            val skipList= ArrayList<String>()
            // Only the first twelve skipped story ids are reported
            for ((i, storyDetail) in nonViewedStory.withIndex()) {
                skipList.add(storyDetail.storyId)
                if (i > 10)
                    break
            }
            // The skip event reuses the view event's map, so it carries the same story, section
            // and view_id fields, minus Skill_tags.
            properties.remove("Skill_tags")
            val jsonList = JsonUtils.jsonify(skipList)
            properties["skipped_stories"] = jsonList
            // The count is the full number skipped, so clicking position 15 reports 15 while the
            // id list holds only 12.
            properties["skipped_stories_count"] = nonViewedStory.size


            listener.feedsClicked(HomeFeedChildCallBack.SendAnalyticsEvent("Skip Story", properties))
        }
    }

    private fun registerEventForFirebaseFacebookStoryView(storyDetailList: List<StoryDetail>,  selectedItem: Int, section: String) {
        if (storyList.isEmpty())
            return
        val storyDetail = storyDetailList[selectedItem]
        // Normally already set by the CleverTap method during the same click; a new id is only
        // generated here if that never happened.
        if (!this::randomViewStoryId.isInitialized) {
            randomViewStoryId = Utils.getRandomUUID()!!
            Prefs.setPrefs("view_flow_id", randomViewStoryId)
        }
        val properties = Bundle()
        properties.putString("story_name", storyDetail.storyName)
        properties.putString("story_id", storyDetail.storyId)
        properties.putString("story_type", storyDetail.storyType)
        properties.putString("section_id", section)
        properties.putString("source_page_id", "Home page")
        properties.putString("view_id", randomViewStoryId)
        properties.putString("partner_source", storyDetail.source)
        properties.putString("Skill_tags", JsonUtils.jsonify(storyDetail.skillTags))
        // The same Bundle goes to the Facebook and Firebase events; only the event name differs,
        // with an underscore for Firebase.
        listener.feedsClicked(HomeFeedChildCallBack.SendFacebookEvent("View Story", properties))
        listener.feedsClicked(HomeFeedChildCallBack.SendFirebaseEvent("View_Story", properties))
    }

    private fun registerEventForBranchStoryView(storyDetailList: List<StoryDetail>,  selectedItem: Int, section: String) {
        if (storyList.isEmpty())
            return
        val storyDetail = storyDetailList[selectedItem]
        if (!this::randomViewStoryId.isInitialized) {
            randomViewStoryId = Utils.getRandomUUID()!!
            Prefs.setPrefs("view_flow_id", randomViewStoryId)
        }
        var event = BranchEvent("View Story")
        event.addCustomDataProperty("story_name", storyDetail.storyName)
        event.addCustomDataProperty("story_id", storyDetail.storyId)
        event.addCustomDataProperty("story_type", storyDetail.storyType)
        event.addCustomDataProperty("section_id", section)
        event.addCustomDataProperty("source_page_id", "Home page")
        event.addCustomDataProperty("view_id", randomViewStoryId)
        event.addCustomDataProperty("partner_source", storyDetail.source)
        // Skill tags are sent as a JSON string, matching the Facebook and Firebase events.
        event.addCustomDataProperty("Skill_tags", JsonUtils.jsonify(storyDetail.skillTags))
        listener.feedsClicked(HomeFeedChildCallBack.SendBranchEvent( event))
    }
}
