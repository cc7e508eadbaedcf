/*
 * Shows one home-feed section as a horizontal, page-snapping list of activities and reacts to taps
 * on them. bindViews copies the section header and converts the raw feed items into ActivityDetail
 * objects, keeping both in public fields. A tap calls onActivityClicked, which reads those same
 * fields, saves the activity in the shared HomeViewModel, logs analytics and asks the feed
 * listener to open the next screen. The three event methods share one view id through
 * randomViewActivityId, so the order in which they are called matters.
 */
package com.application.freadom.viewholder.home

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.adapters.splashandonboard.HomeIndividualActivityAdapter
import com.application.freadom.controller.database.entity.home.ActivityDetail
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.fragments.AllFeedListener
import com.application.freadom.fragments.HomeFeedChildCallBack
import com.application.freadom.modals.response.HomeFeedData
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.home.HomeViewModel

import io.branch.referral.util.BranchEvent

class ActivityHolder(
    view: View,
    val context: Context,
    val listener: AllFeedListener
) : RecyclerView.ViewHolder(view), HomeIndividualActivityAdapter.HomeActivityClickListener {

    /**
     * The ViewModel is scoped to the hosting activity, so other screens in that activity share it;
     * the cast throws if context is not a FragmentActivity.
     */
    private val homeViewModel = ViewModelProvider(context as FragmentActivity).get(HomeViewModel::class.java)
    private val activityAdapter : HomeIndividualActivityAdapter = HomeIndividualActivityAdapter(context)
    private val rvIndividualActivities : RecyclerView = view.findViewById(R.id.rvIndividualActivities)
    private val tvSeeAll : CustomTextView = view.findViewById(R.id.tvSeeAll)
    /**
     * Set by the CleverTap method on each tap with a non-empty list; the Firebase/Facebook and
     * Branch methods only create one if it was never set, so they normally reuse the same id.
     */
    private lateinit var randomViewActivityId: String
    private val tvActivityHeader : CustomTextView = view.findViewById(R.id.tvActivityHeader)

    /**
     * Holds the items from the last bindViews; a tap's position indexes into it.
     */
    var activityList : List<ActivityDetail> = listOf()
    var headerSection : String = ""

    init {
        val snapHelper = PagerSnapHelper()
        rvIndividualActivities.adapter = activityAdapter

        // PagerSnapHelper throws if the RecyclerView already has a fling listener, so it is
        // attached only when none is set.
        if (rvIndividualActivities.onFlingListener == null)
            snapHelper.attachToRecyclerView(rvIndividualActivities)

        activityAdapter.listener = this

        tvSeeAll.setOnClickListener {
            // Any "see all" tap sends the same fixed tab change, whatever the section.
            listener.feedsClicked(HomeFeedChildCallBack.FeedTabChange(3))
        }
    }

    override fun onActivityClicked(activityDetail: ActivityDetail, position: Int) {
        val bundle = Bundle()
        // The activity is saved before navigation, so the next screen can read it from the
        // ViewModel.
        homeViewModel.saveActivity(activityDetail)
        bundle.putInt("arg_code", 1004)
        bundle.putInt("key", 201)
        bundle.putInt("requested_from", 3)
        bundle.putString("arg1", activityDetail.id)
        // CleverTap runs first because it creates a fresh view id and stores it in prefs; the two
        // calls after it then send that same id.
        registerEventForActivityClickedCleverTap(activityList, position, headerSection)
        registerEventForActivityClickedFirebaseFacebook(activityList, position, headerSection)
        registerEventForActivityClickedBranch(activityList, position, headerSection)
        listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(1004, bundle))
    }

    fun bindViews(position : Int, homeFeedData: HomeFeedData){
        AppLog.d("Feed List updated in Activity holder bind view holder")
        headerSection = homeFeedData.header?:""
        tvActivityHeader.text = homeFeedData.header?:""
        activityList = listOf()
        // The JSON round trip turns each generic feed item into an ActivityDetail; a null feedData
        // gives an empty list.
        activityList = homeFeedData.feedData?.toList()?.map {
            JsonUtils.objectify(JsonUtils.jsonify(it), ActivityDetail::class.java)
        } ?: listOf()
        activityAdapter.submitList(activityList)
    }

    private fun registerEventForActivityClickedCleverTap(activityList: List<ActivityDetail>, position: Int, headerSection: String){
        if(activityList.isEmpty()){
            return
        }
        // The empty check above does not guard against a position past the end of the list, so
        // position must still fall inside it.
        val detail = activityList[position]
        val bundle = HashMap<String, Any>()
        randomViewActivityId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", randomViewActivityId)
        bundle["Activity ID"] = detail.id
        bundle["section_id"] = headerSection
        bundle["view_id"] = randomViewActivityId
        bundle["source_page_id"] = "Home page"
        listener.feedsClicked(HomeFeedChildCallBack.SendAnalyticsEvent("Start Activity", bundle))

        // Items before the tapped one count as skipped. For example, tapping position 3 skips
        // items 0 to 2, so the count is 3.
        val skippedActivityList =  activityList.subList(0, position)
        if (skippedActivityList.isNotEmpty()) {
            val idList = arrayListOf<String?>()
            for ((index, item) in skippedActivityList.withIndex()) {
                idList.add(item.id)
                // At most 12 ids are sent, for indexes 0 to 11, but the count below is the full
                // size. For example, tapping position 20 sends 12 ids with a count of 20.
                if (index >= 11) break
            }
            // The skip event reuses the map from the start event, so it also carries the activity
            // id, section and view id.
            bundle["skipped_activities"] = JsonUtils.jsonify(idList)
            bundle["skipped_activity_count"] = skippedActivityList.size
            listener.feedsClicked(HomeFeedChildCallBack.SendAnalyticsEvent("Skip Activity", bundle))
        }
    }

    private fun registerEventForActivityClickedFirebaseFacebook(activityList: List<ActivityDetail>, position: Int, headerSection: String){
        if(activityList.isEmpty()){
            return
        }
        val detail = activityList[position]
        val bundle = Bundle()

        if (!this::randomViewActivityId.isInitialized) {
            randomViewActivityId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", randomViewActivityId)
        }

        bundle.putString("Activity ID", detail.id)
        bundle.putString("section_id", headerSection)
        bundle.putString("view_id", randomViewActivityId)
        bundle.putString("source_page_id", "Home page")

        listener.feedsClicked(HomeFeedChildCallBack.SendFacebookEvent("Start Activity", bundle))
        listener.feedsClicked(HomeFeedChildCallBack.SendFirebaseEvent("Start_Activity", bundle))

    }

    private fun registerEventForActivityClickedBranch(activityList: List<ActivityDetail>, position: Int, headerSection: String){
        if(activityList.isEmpty()){
            return
        }
        val detail = activityList[position]
        if (!this::randomViewActivityId.isInitialized) {
            randomViewActivityId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", randomViewActivityId)
        }
        val branchEvent = BranchEvent("Start Activity")
        branchEvent.addCustomDataProperty("Activity ID", detail.id)
        branchEvent.addCustomDataProperty("section_id", headerSection)
        branchEvent.addCustomDataProperty("view_id", randomViewActivityId)
        branchEvent.addCustomDataProperty("source_page_id", "Home page")

        listener.feedsClicked(HomeFeedChildCallBack.SendBranchEvent(branchEvent))
    }
}
