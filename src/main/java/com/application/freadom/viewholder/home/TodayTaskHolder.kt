/*
 * Shows one home-feed section as a snapping, scaled card carousel and turns taps on its cards into
 * analytics events plus a navigation request. bindViews sets the header, keeps it as section,
 * converts each feed entry to TodayViewData through a JSON round trip, and hands the list to the
 * adapter. The holder is the adapter's click listener, and onTodayTaskClicked branches on the card
 * type: 1 is a story, 2 an activity, 7 a news item. Each branch calls three analytics helpers in a
 * fixed order and then asks the listener to move to the next screen. Only the first helper creates
 * a new view id, so all three events of one tap carry the same id.
 */
package com.application.freadom.viewholder.home

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.adapters.TodaysTaskAdapter
import com.application.freadom.controller.database.entity.Story.StoryDetail
import com.application.freadom.controller.database.entity.home.ActivityDetail
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.extensions.getUser
import com.application.freadom.fragments.AllFeedListener
import com.application.freadom.fragments.HomeFeedChildCallBack
import com.application.freadom.listeners.AbstractRecyclerViewListener
import com.application.freadom.modals.response.HomeFeedData
import com.application.freadom.modals.response.TodayViewData
import com.application.freadom.modals.response.newsFreadFlow.NewsFreadDetail
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.home.HomeViewModel
import com.application.freadom.viewmodels.story.StoryViewModel
import com.yarolegovich.discretescrollview.DiscreteScrollView
import com.yarolegovich.discretescrollview.transform.ScaleTransformer
import io.branch.referral.util.BranchEvent

class TodayTaskHolder(view: View, val context: Context, val listener: AllFeedListener) :
    RecyclerView.ViewHolder(view), TodaysTaskAdapter.HomeTodayTaskClickListener {

    private val dsvTodayTask: DiscreteScrollView = view.findViewById(R.id.dsvTodayTask)
    private val tvTodayTaskHeader: CustomTextView = view.findViewById(R.id.tvTodayTaskHeader)
    /**
     * Created once per holder and kept across rebinds; bindViews only swaps its list, so scroll
     * and transformer setup in init is done a single time.
     */
    var todayTaskAdapter: TodaysTaskAdapter = TodaysTaskAdapter(context)
    /**
     * Header of the last bound feed, or empty before the first bind; sent as section_id in every
     * analytics event and as arg5 when a story opens.
     */
    var section: String = ""
    /**
     * One view id per content type, holding the id of the last tap of that type. The first helper
     * of each flow always replaces it with a fresh UUID. The other two helpers only create one if
     * it is still uninitialized, which guards the lateinit read.
     */
    private lateinit var randomViewNewsId : String
    private lateinit var randomViewStoryId : String
    private lateinit var randomViewActivityId : String
    /**
     * Scoped to the hosting activity, so this holder gets the same HomeViewModel and
     * StoryViewModel instances as anything else using that activity scope; the casts throw
     * ClassCastException if context is not a FragmentActivity.
     */
    private val homeViewModel = ViewModelProvider(context as FragmentActivity)[HomeViewModel::class.java]
    private val storyViewModel = ViewModelProvider(context as FragmentActivity)[StoryViewModel::class.java]


    init {
        dsvTodayTask.setSlideOnFling(true)
        dsvTodayTask.setSlideOnFlingThreshold(3000)
        dsvTodayTask.adapter = todayTaskAdapter
        // Routes card taps from the adapter back to onTodayTaskClicked on this holder.
        todayTaskAdapter.listener = this
        // Requests the second item as the initial centered card; this runs before any list is
        // bound.
        dsvTodayTask.scrollToPosition(1)


        dsvTodayTask.setItemTransitionTimeMillis(100)
        // When a card settles in the center, its cvStory is forced back to full opacity so it is
        // not left at a partial alpha from a scroll.
        dsvTodayTask.addOnItemChangedListener(object :
            AbstractRecyclerViewListener<TodaysTaskAdapter.ViewHolder?> {
            override fun onCurrentItemChanged(
                viewHolder: TodaysTaskAdapter.ViewHolder?,
                adapterPosition: Int
            ) {
                viewHolder?.cvStory?.alpha = 1.0f
            }
        })
        // While scrolling, the alphas passed to getAlphaOnScroll go to the incoming and outgoing
        // cards; the safe calls skip either holder when it is null, for example at the ends of the
        // list.
        dsvTodayTask.addScrollStateChangeListener(object :
            AbstractRecyclerViewListener<TodaysTaskAdapter.ViewHolder?> {
            override fun getAlphaOnScroll(
                newHolderAlpha: Float,
                currentHolderAlpha: Float,
                currentHolder: TodaysTaskAdapter.ViewHolder?,
                newHolder: TodaysTaskAdapter.ViewHolder?
            ) {
                newHolder?.cvStory?.alpha = newHolderAlpha
                currentHolder?.cvStory?.alpha = currentHolderAlpha
            }
        })
        // Cards away from the center are scaled down to a minimum of 85% of full size.
        dsvTodayTask.setItemTransformer(
            ScaleTransformer.Builder()
                .setMinScale(0.85f)
                .build()
        )
    }

    /**
     * The type picks both the cast and the destination; a data object of the wrong class for its
     * type throws ClassCastException, and any type other than 1, 2 or 7 is silently ignored. In
     * each branch navigation is requested last, after state is saved and events are sent.
     */
    override fun onTodayTaskClicked(data: Any, type: Int) {
        when(type){
            1 ->{
                val storyDetail = data as StoryDetail
                // Stored in the activity-scoped StoryViewModel before navigation, so the story
                // reaches the next screen through shared state, while the bundle carries only its
                // id.
                storyViewModel.updateStoryDetail(storyDetail)
                val data = Bundle().apply {
                    this.putInt("arg_code", 6004)
                    this.putString("arg1", "read")
                    // A story without an id is passed as an empty string rather than left out of
                    // the bundle.
                    this.putString("arg2", storyDetail.storyId ?: "")
                    this.putString("arg5", section)
                    this.putString("arg6","Home page")
                }
                // Order matters here: the CleverTap helper makes the new randomViewStoryId and the
                // next two reuse it. With a first tap giving id A and a second giving B, all three
                // events carry A and then B. If Firebase ran first on the second tap, it would
                // send A while CleverTap sent B.
                registerEventForCleverTapStoryView(storyDetail, section)
                registerEventForFirebaseFacebookStoryView(storyDetail, section)
                registerEventForBranchStoryView(storyDetail, section)
                listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(6004, data))
            }
            2 ->{
                val activityDetail = data as ActivityDetail
                // Saved to the shared HomeViewModel before navigation; the bundle itself carries
                // only the activity id.
                homeViewModel.saveActivity(activityDetail)
                val data = Bundle().apply {
                    this.putInt("arg_code", 1004)
                    this.putInt("requested_from", 3)
                    this.putInt("key", 201)
                    this.putString("arg1", activityDetail.id)
                }
                registerEventForActivityClickedCleverTap(activityDetail, section)
                registerEventForActivityClickedFirebaseFacebook(activityDetail, section)
                registerEventForActivityClickedBranch(activityDetail, section)
                listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(1004, data))
            }
            7 ->{
                val newsFreadDetail = data as NewsFreadDetail
                val bundle = Bundle().apply {
                    this.putInt("arg_code", 9007)
                    // News has no view-model update, so the whole item is sent as a JSON string in
                    // arg1, with its id also in arg2.
                    this.putString("arg1", JsonUtils.jsonify(data))
                    this.putString("arg2", newsFreadDetail.id)
                }
                registerEventForNewsFeedOpenCleverTap(newsFreadDetail, section)
                registerEventForNewsFreadOpenFirebaseFacebook(newsFreadDetail, section)
                registerEventForNewsFreadOpenBranch(newsFreadDetail, section)
                listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(9007, bundle))
            }
        }
    }

    fun bindViews(position: Int, homeFeedData: HomeFeedData) {
        // A null header shows as an empty label and also leaves section empty for the events that
        // follow.
        tvTodayTaskHeader.text = homeFeedData.header ?: ""
        section = homeFeedData.header ?: ""
        // Each raw feed entry is serialized and parsed back as TodayViewData to convert its loose
        // shape into the typed model; a null feedData becomes an empty list, which clears the
        // carousel.
        val mList = homeFeedData.feedData?.map {
            JsonUtils.objectify(JsonUtils.jsonify(it), TodayViewData::class.java) as TodayViewData
        }
        todayTaskAdapter.updateList(mList ?: emptyList())
    }

    /**
     * Begins a news view flow with a new UUID and saves it under view_flow_id, overwriting any id
     * left by an earlier story or activity tap. child_level falls back to an empty string when
     * getUser returns no user.
     */
    private fun registerEventForNewsFeedOpenCleverTap(newsFreadDetail: NewsFreadDetail, section: String) {
        randomViewNewsId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", randomViewNewsId)
        val moduleAttributes = HashMap<String, Any>()
        moduleAttributes["child_id"] = Prefs.getPrefsString("selectedChildId")
        moduleAttributes["News ID"] = newsFreadDetail.id
        moduleAttributes["News name"] = newsFreadDetail.name
        moduleAttributes["source_page_id"] = "Home page"
        moduleAttributes["section_id"] = section
        moduleAttributes["view_id"] = randomViewNewsId
        val childUser = getUser(context)
        moduleAttributes["child_level"] = childUser?.gradeLevel?:""
        listener.feedsClicked(HomeFeedChildCallBack.SendAnalyticsEvent("Start News", moduleAttributes))
    }

    /**
     * Builds one Bundle and sends it as both the Facebook and Firebase event; only the event name
     * differs, with an underscore for Firebase.
     */
    private fun registerEventForNewsFreadOpenFirebaseFacebook(newsFreadDetail: NewsFreadDetail, section: String) {
        val params =  Bundle()
        // Reuse the view id of the current flow, creating one if none exists yet
        if (!::randomViewNewsId.isInitialized) {
            randomViewNewsId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", randomViewNewsId)
        }
        params.putString("view_id", randomViewNewsId)
        params.putString("child_id", Prefs.getPrefsString("selectedChildId"))
        params.putString("News ID", newsFreadDetail.id)
        params.putString("News name", newsFreadDetail.name)
        params.putString("source_page_id", "Home page")
        params.putString("section_id", section)
        val childUser = getUser(context)
        params.putString("child_level", childUser?.gradeLevel?:"")
        listener.feedsClicked(HomeFeedChildCallBack.SendFacebookEvent("Start News", params))
        listener.feedsClicked(HomeFeedChildCallBack.SendFirebaseEvent("Start_News", params))
    }

    /**
     * Sends the same news fields as the other two helpers, this time as custom properties on a
     * Branch event.
     */
    private fun registerEventForNewsFreadOpenBranch(newsFreadDetail: NewsFreadDetail, section: String){
        if (!::randomViewNewsId.isInitialized) {
            randomViewNewsId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", randomViewNewsId)
        }
        val eventBrand = BranchEvent("Start News")
        eventBrand.addCustomDataProperty("view_id", randomViewNewsId)
        eventBrand.addCustomDataProperty("child_id", Prefs.getPrefsString("selectedChildId"))
        eventBrand.addCustomDataProperty("News ID", newsFreadDetail.id)
        eventBrand.addCustomDataProperty("News name", newsFreadDetail.name)
        eventBrand.addCustomDataProperty("source_page_id", "Home page")
        eventBrand.addCustomDataProperty("section_id", section)
        val childUser = getUser(context)
        eventBrand.addCustomDataProperty("child_level", childUser?.gradeLevel?:"")
        listener.feedsClicked(HomeFeedChildCallBack.SendBranchEvent(eventBrand))
    }

    /**
     * Starts an activity view flow with a new UUID stored under view_flow_id. Unlike the news
     * events, no child_id or child_level is attached, and a null name is sent as an empty string.
     */
    private fun registerEventForActivityClickedCleverTap(activityDetail: ActivityDetail, section: String){
        val moduleAttributes = HashMap<String, Any>()
        randomViewActivityId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", randomViewActivityId)
        moduleAttributes["Activity ID"] = activityDetail.id
        moduleAttributes["Activity name"] = activityDetail.name ?: ""
        moduleAttributes["section_id"] = section
        moduleAttributes["view_id"] = randomViewActivityId
        moduleAttributes["source_page_id"] = "Home page"
        listener.feedsClicked(HomeFeedChildCallBack.SendAnalyticsEvent("Start Activity", moduleAttributes))
    }

    /**
     * Bundle.putString accepts null, so a missing activity name is stored as null here, while the
     * CleverTap map gets an empty string.
     */
    private fun registerEventForActivityClickedFirebaseFacebook(activityDetail: ActivityDetail, section: String){
        val params =  Bundle()
        if (!::randomViewActivityId.isInitialized) {
            randomViewActivityId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", randomViewActivityId)
        }
        params.putString("Activity ID", activityDetail.id)
        params.putString("Activity name", activityDetail.name)
        params.putString("section_id", section)
        params.putString("view_id", randomViewActivityId)
        params.putString("source_page_id", "Home page")
        listener.feedsClicked(HomeFeedChildCallBack.SendFacebookEvent("Start Activity", params))
        listener.feedsClicked(HomeFeedChildCallBack.SendFirebaseEvent("Start_Activity", params))
    }

    /**
     * Sends the same activity fields and shared view id as the other two helpers, as custom
     * properties on a Branch event.
     */
    private fun registerEventForActivityClickedBranch(activityDetail: ActivityDetail, section: String){
        if (!::randomViewActivityId.isInitialized) {
            randomViewActivityId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", randomViewActivityId)
        }
        val eventBranch = BranchEvent("Start Activity")
        eventBranch.addCustomDataProperty("Activity ID", activityDetail.id)
        eventBranch.addCustomDataProperty("Activity name", activityDetail.name)
        eventBranch.addCustomDataProperty("section_id", section)
        eventBranch.addCustomDataProperty("view_id", randomViewActivityId)
        eventBranch.addCustomDataProperty("source_page_id", "Home page")
        listener.feedsClicked(HomeFeedChildCallBack.SendBranchEvent(eventBranch))
    }

    /**
     * Starts a story view flow with a new UUID stored under view_flow_id. skillTags goes into the
     * map as an object, with an empty string when absent, whereas the Firebase and Branch helpers
     * send it as a JSON string.
     */
    private fun registerEventForCleverTapStoryView(storyDetail: StoryDetail, section: String){
        randomViewStoryId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", randomViewStoryId)
        val moduleAttributes = HashMap<String, Any>()
        moduleAttributes["story_name"] = storyDetail.storyName
        moduleAttributes["story_id"] = storyDetail.storyId
        moduleAttributes["story_type"] = storyDetail.storyType ?: ""
        moduleAttributes["section_id"] = section
        moduleAttributes["source_page_id"] = "Home page"
        moduleAttributes["Skill_tags"] = storyDetail.skillTags ?: ""
        moduleAttributes["partner_source"] = storyDetail.source ?: ""
        moduleAttributes["view_id"] = randomViewStoryId
        listener.feedsClicked(HomeFeedChildCallBack.SendAnalyticsEvent("View Story", moduleAttributes))
    }

    /**
     * storyType and source go into the Bundle as-is, nulls included, and skillTags is flattened to
     * a JSON string because Bundle.putString takes only strings.
     */
    private fun registerEventForFirebaseFacebookStoryView(storyDetail: StoryDetail, section: String){
        val params =  Bundle()
        if (!::randomViewStoryId.isInitialized) {
            randomViewStoryId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", randomViewStoryId)
        }
        params.putString("story_name", storyDetail.storyName)
        params.putString("story_id", storyDetail.storyId)
        params.putString("story_type", storyDetail.storyType)
        params.putString("section_id", section)
        params.putString("source_page_id", "Home page")
        params.putString("view_id", randomViewStoryId)
        params.putString("partner_source", storyDetail.source)
        params.putString("Skill_tags", JsonUtils.jsonify(storyDetail.skillTags))
        listener.feedsClicked(HomeFeedChildCallBack.SendFacebookEvent("View Story", params))
        listener.feedsClicked(HomeFeedChildCallBack.SendFirebaseEvent("View_Story", params))
    }

    /**
     * Mirrors the Firebase story payload, with the same fields, the JSON skill tags and the shared
     * view id, as custom properties on a Branch "View Story" event.
     */
    private fun registerEventForBranchStoryView(storyDetail: StoryDetail, section: String){
        if (!::randomViewStoryId.isInitialized) {
            randomViewStoryId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", randomViewStoryId)
        }
        val eventBranch = BranchEvent("View Story")
        eventBranch.addCustomDataProperty("story_name", storyDetail.storyName)
        eventBranch.addCustomDataProperty("story_id", storyDetail.storyId)
        eventBranch.addCustomDataProperty("story_type", storyDetail.storyType)
        eventBranch.addCustomDataProperty("section_id", section)
        eventBranch.addCustomDataProperty("source_page_id", "Home page")
        eventBranch.addCustomDataProperty("view_id", randomViewStoryId)
        eventBranch.addCustomDataProperty("partner_source", storyDetail.source)
        eventBranch.addCustomDataProperty("Skill_tags", JsonUtils.jsonify(storyDetail.skillTags))
        listener.feedsClicked(HomeFeedChildCallBack.SendBranchEvent(eventBranch))
    }

}
