/*
 * Shows one horizontal row of stories inside the home feed and reports what the user does with it.
 * bindViews turns the item's raw feed entries into StoryDetail objects, keeps them in storyList
 * and headerSection, and passes them to HomeStoryAdapter. A tap comes back through
 * onHomeStoryClicked, which stores the story in the shared StoryViewModel, sends analytics for
 * each channel, and then asks the AllFeedListener to open the next screen. The three analytics
 * helpers must run in their current order, because the first one creates the view id that the
 * other two reuse.
 */
package com.application.freadom.viewholder.home

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.adapters.HomeStoryAdapter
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

/**
 * The holder registers itself as the adapter's click listener, so taps on single stories come back
 * to onHomeStoryClicked.
 */
class StoryHolder(view: View, val context: Context, val listener: AllFeedListener) :
    RecyclerView.ViewHolder(view),
    HomeStoryAdapter.HomeStoryClickListener {

    /**
     * Holds the stories from the most recent bindViews call; the analytics helpers look up the
     * tapped story by its adapter position in this list.
     */
    var storyList = listOf<StoryDetail>()
    var headerSection = ""
    /**
     * The ViewModel is scoped to the hosting activity, so the context must be a FragmentActivity
     * or the cast fails when the holder is built.
     */
    private val storyViewModel = ViewModelProvider(context as FragmentActivity).get(
        StoryViewModel::class.java
    )
    private val homeTopStoryAdapter = HomeStoryAdapter()
    private val rvTopStories = view.findViewById<RecyclerView>(R.id.rvTopStories)
    private val tvSeeAll = view.findViewById<CustomTextView>(R.id.tvSeeAll)
    private val tvStoryHeader = view.findViewById<CustomTextView>(R.id.tvStoryHeader)
    /**
     * A fresh view id is made for each tap and saved under "view_flow_id", so the view, skip,
     * Firebase, Facebook and Branch events from one tap all share it.
     */
    private lateinit var randomViewStoryId: String

    init {
        rvTopStories.adapter = homeTopStoryAdapter
        homeTopStoryAdapter.listener = this
        // "See all" does not open a new screen; it asks the listener to switch the feed to tab 1.
        tvSeeAll.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("arg_code", 6001)
            bundle.putString("arg1", "Top Stories")
            listener.feedsClicked(HomeFeedChildCallBack.FeedTabChange(1))
        }
    }

    override fun onHomeStoryClicked(storyDetail: StoryDetail, position: Int) {
        // The story goes into the activity-scoped StoryViewModel before navigation, so other
        // screens in the same activity get this instance.
        storyViewModel.updateStoryDetail(storyDetail)
        val bundle = Bundle()
        bundle.putInt("arg_code", 6004)
        bundle.putString("arg1", storyDetail.storyType?: "")
        bundle.putString("arg2", storyDetail.storyId)
        bundle.putString("arg5", headerSection)
        bundle.putString("arg6", "Home page")
        // Order matters here: this call always creates a new randomViewStoryId, and the two calls
        // after it reuse that id.
        registerEventForCleverTapStoryViewAndStorySkip(
            storyDetailList = storyList,
            position = position,
            headerSection
        )
        registerEventForFirebaseFacebookStoryView(
            storyDetailList = storyList,
            position = position,
            headerSection
        )
        registerEventForBranchStoryView(
            storyDetailList = storyList,
            position = position,
            headerSection
        )
        listener.feedsClicked(
            HomeFeedChildCallBack.MoveToNextScreen(
                6004,
                bundle
            )
        )
    }

    fun bindViews(position: Int, homeFeedData: HomeFeedData) {
        AppLog.d("Feed List updated in Activity holder bind view holder")
        tvStoryHeader.text = homeFeedData.header ?: ""
        // The list is reset first because holders are recycled; without this, an item with null
        // feedData would keep the stories of the item bound before it.
        storyList = listOf<StoryDetail>()
        headerSection = homeFeedData.header ?: ""
        homeFeedData.feedData?.let {
            // Each raw feed entry becomes a StoryDetail by turning it into JSON and parsing that
            // JSON back.
            var data = arrayListOf<StoryDetail>()
            for (feed in it) {
                data.add(
                    JsonUtils.objectify(
                        JsonUtils.jsonify(feed),
                        StoryDetail::class.java
                    ) as StoryDetail
                )
            }
            storyList = data
        }
        homeTopStoryAdapter.updateStoryList(storyList)
    }

    private fun registerEventForCleverTapStoryViewAndStorySkip(
        storyDetailList: List<StoryDetail>,
        position: Int,
        sectionName: String
    ) {
        // With no bound stories, no view or skip event is sent and no view id is created.
        if (storyList.isEmpty())
            return

        val viewedStory = storyDetailList[position]
        randomViewStoryId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", randomViewStoryId)

        val eventRefMap: HashMap<String, Any> = hashMapOf()
        eventRefMap["story_name"] = viewedStory.storyName
        eventRefMap["story_id"] = viewedStory.storyId
        eventRefMap["story_type"] = viewedStory.storyType
        eventRefMap["section_id"] = sectionName
        eventRefMap["source_page_id"] = "Home page"
        eventRefMap["view_id"] = randomViewStoryId
        // If no user is found, the grade level is sent as an empty string.
        eventRefMap["child_level"] = getUser(context)?.gradeLevel ?: ""
        eventRefMap["child_id"] =  Prefs.getPrefsString("selectedChildId")
        eventRefMap["Skill_tags"] = viewedStory.skillTags ?: emptyList<String>()
        eventRefMap["partner_source"] = viewedStory.source
        listener.feedsClicked(
            HomeFeedChildCallBack.SendAnalyticsEvent(
                "View Story",
                eventRefMap
            )
        )

        // Stories above the clicked one count as skipped; at most 12 ids are reported
        val skippedStoryList = storyDetailList.subList(0, position)
        // The count is the full number of stories above the tap, not the number of ids listed. For
        // example, a tap at position 15 lists 12 ids but reports a count of 15; a tap at position
        // 0 sends no skip event.
        if (skippedStoryList.isNotEmpty()) {
            val stories = arrayListOf<String?>()
            for (itr in skippedStoryList.indices) {
                stories.add(skippedStoryList[itr].storyId)
                if (itr >= 11) {
                    break
                }
            }
            // The skip event reuses the view event's map, so it carries the same story, section
            // and view_id fields but leaves out the skill tags.
            eventRefMap.remove("Skill_tags")
            eventRefMap["skipped_stories"] = JsonUtils.jsonify(stories)
            eventRefMap["skipped_stories_count"] = skippedStoryList.size
            listener.feedsClicked(
                HomeFeedChildCallBack.SendAnalyticsEvent(
                    "Skip Story",
                    eventRefMap
                )
            )
        }

    }

    /**
     * Builds a single Bundle and passes it to both the SendFacebookEvent and SendFirebaseEvent
     * callbacks; the two events have differently formatted names.
     */
    private fun registerEventForFirebaseFacebookStoryView(
        storyDetailList: List<StoryDetail>,
        position: Int,
        sectionName: String
    ) {
        if (storyList.isEmpty())
            return
        val viewedStory = storyDetailList[position]
        val eventRefMap = Bundle()
        // A new id is made here only if this method runs without the view-event helper having set
        // one first; otherwise the id from that helper is used.
        if (!this::randomViewStoryId.isInitialized) {
            randomViewStoryId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", randomViewStoryId)
        }
        eventRefMap.putString("story_name", viewedStory.storyName)
        eventRefMap.putString("story_id", viewedStory.storyId)
        eventRefMap.putString("story_type", viewedStory.storyType)
        eventRefMap.putString("section_id", sectionName)
        eventRefMap.putString("source_page_id", "Home page")
        eventRefMap.putString("view_id", randomViewStoryId)
        eventRefMap.putString("partner_source", viewedStory.source)
        // A Bundle cannot take the tag list as it is, so the list is sent as a JSON string.
        eventRefMap.putString("Skill_tags", JsonUtils.jsonify(viewedStory.skillTags))
        listener.feedsClicked(
            HomeFeedChildCallBack.SendFacebookEvent("View Story", eventRefMap)
        )

        listener.feedsClicked(
            HomeFeedChildCallBack.SendFirebaseEvent("View_Story", eventRefMap)
        )
    }

    private fun registerEventForBranchStoryView(
        storyDetailList: List<StoryDetail>,
        position: Int,
        sectionName: String
    ) {
        if (storyList.isEmpty())
            return
        val viewedStory = storyDetailList[position]
        // Uses the same rule as the Firebase helper, so the Branch event shares the view_id of the
        // other events from this tap.
        if (!this::randomViewStoryId.isInitialized) {
            randomViewStoryId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", randomViewStoryId)
        }
        val event = BranchEvent("View Story")
        event.addCustomDataProperty("story_name", viewedStory.storyName)
        event.addCustomDataProperty("story_id", viewedStory.storyId)
        event.addCustomDataProperty("story_type", viewedStory.storyType)
        event.addCustomDataProperty("section_id", sectionName)
        event.addCustomDataProperty("source_page_id", "Home page")
        event.addCustomDataProperty("view_id", randomViewStoryId)
        event.addCustomDataProperty("partner_source", viewedStory.source)
        event.addCustomDataProperty("Skill_tags", JsonUtils.jsonify(viewedStory.skillTags))

        // The event is only built here; it is handed to the listener, and the holder does not send
        // it.
        listener.feedsClicked(HomeFeedChildCallBack.SendBranchEvent(event))
    }

}
