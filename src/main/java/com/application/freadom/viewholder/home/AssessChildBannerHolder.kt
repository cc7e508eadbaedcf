/*
 * Renders a home-feed banner that, when tapped, picks an assessment page to open and reports a
 * Start_Assessment event. The click handler reads the current user and CleverTap product config,
 * fills a Bundle with either a web URL or an in-app arg code, and hands a MoveToNextScreen request
 * to the listener. Three event methods then run in a fixed order and share randomViewActivityId,
 * so every event from one tap carries the same view_id, which is also saved in prefs as
 * "view_flow_id". No event is sent from here directly: each goes to the listener via feedsClicked.
 */
package com.application.freadom.viewholder.home

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.analytics.clevertap.CleverTapAnalytics
import com.application.freadom.extensions.getUser
import com.application.freadom.fragments.AllFeedListener
import com.application.freadom.fragments.HomeFeedChildCallBack
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils

import io.branch.referral.util.BranchEvent

import java.util.HashMap

class AssessChildBannerHolder(
    view: View,
    val context: Context,
    val listener: AllFeedListener
) : RecyclerView.ViewHolder(view) {

    private val llAssessChild: LinearLayout = view.findViewById(R.id.llAssessChild)
    /**
     * Shared by the three event methods so one tap's events carry the same view_id; it is
     * lateinit, so the two later methods check isInitialized before reading it.
     */
    private lateinit var randomViewActivityId: String

    init {
        llAssessChild.setOnClickListener {
            // A missing user gives an empty level and an empty id, which falls through to the
            // in-app branch unless the form flag is on.
            val user = getUser(context)
            val level = user?.gradeLevel ?: ""
            val clevertap = CleverTapAnalytics.getInstance(context.applicationContext)
            val ctProductConfigController = clevertap.cleverTapApi.productConfig()
            // The remote flag wins over any grade level: when true, the level checks below are
            // skipped.
            val isTypeFormEnabled = ctProductConfigController.getBoolean("isTypeFormEnabled")
            val typeformUrl = ctProductConfigController.getString("typeFormUri")
            // The configured form URL carries an "xxxxx" placeholder for the user id
            val updateTypeformUrl = typeformUrl.replace("xxxxx", user?.id ?: "")
            val bundle = Bundle()

            if (isTypeFormEnabled) {
                bundle.putString("webview_url", updateTypeformUrl)
                listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(1023, bundle))
            } else if (level.isNotEmpty() && level.equals("Level 4", true)) {
                bundle.putString("webview_url", context.getString(R.string.assessment_url_level_4) + (user?.id ?: ""))
                listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(1023, bundle))
            } else if (level.isNotEmpty() && level.equals("Level 5", true)) {
                bundle.putString("webview_url", context.getString(R.string.assessment_url_level_5) + (user?.id ?: ""))
                listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(1023, bundle))
            } else if (level.isNotEmpty() && level.equals("Level 6", true)) {
                bundle.putString("webview_url", context.getString(R.string.assessment_url_level_6) + (user?.id ?: ""))
                listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(1023, bundle))
            } else if (level.isNotEmpty() && level.equals("Level 7", true)) {
                bundle.putString("webview_url", context.getString(R.string.assessment_url_level_7) + (user?.id ?: ""))
                listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(1023, bundle))
            } else if (level.isNotEmpty() && level.equals("Level 8", true)) {
                bundle.putString("webview_url", context.getString(R.string.assessment_url_level_8) + (user?.id ?: ""))
                listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(1023, bundle))
            } else if (level.isNotEmpty() && level.equals("Level 9", true)) {
                bundle.putString("webview_url", context.getString(R.string.assessment_url_level_9) + (user?.id ?: ""))
                listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(1023, bundle))
            } else {
                // No known grade level: open the in-app assessment screen
                bundle.putInt("arg_code", 1009)
                // Unlike the web branches, this one also puts its screen code in the bundle under
                // "arg_code".
                listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(1009, bundle))
            }

            // Order matters: the CleverTap method always makes a fresh id and saves it, and the
            // two after it reuse that id, so all four events from one tap share a view_id.
            registerEventForCommitmentAndAssessmentCleverTap()
            registerEventForCommitmentAndAssessmentFirebaseFacebook()
            registerEventForCommitmentAndAssessmentBranch()
        }
    }

    fun bindViews(position: Int) {

    }

    /**
     * Replaces the id on every call, so each tap starts a new flow id.
     */
    private fun registerEventForCommitmentAndAssessmentCleverTap() {
        val eventProperties: MutableMap<String, Any> = HashMap()
        randomViewActivityId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", randomViewActivityId)
        eventProperties["view_id"] = randomViewActivityId
        val childId = Prefs.getPrefsString("selectedChildId")
        eventProperties["child_id"] = childId
        eventProperties["source_page_id"] = "Home page"
        // A missing user or invite code is sent as an empty string.
        eventProperties["WoWcode"] = getUser(context)?.inviteCode ?: ""
        listener.feedsClicked(HomeFeedChildCallBack.SendAnalyticsEvent("Start_Assessment", eventProperties))
    }

    private fun registerEventForCommitmentAndAssessmentFirebaseFacebook() {
        val eventProperties = Bundle()
        // Creates an id only when this runs before the CleverTap method; otherwise it keeps the
        // tap's id.
        if (!::randomViewActivityId.isInitialized) {
            randomViewActivityId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", randomViewActivityId)
        }
        eventProperties.putString("view_id", randomViewActivityId)
        val childId = Prefs.getPrefsString("selectedChildId")
        eventProperties.putString("child_id", childId)
        eventProperties.putString("source_page_id", "Home page")
        eventProperties.putString("WoWcode", getUser(context)?.inviteCode ?: "")
        // The same Bundle is handed to both the Facebook and the Firebase event.
        listener.feedsClicked(HomeFeedChildCallBack.SendFacebookEvent("Start_Assessment", eventProperties))
        listener.feedsClicked(HomeFeedChildCallBack.SendFirebaseEvent("Start_Assessment", eventProperties))
    }

    private fun registerEventForCommitmentAndAssessmentBranch() {
        if (!::randomViewActivityId.isInitialized) {
            randomViewActivityId = Utils.getRandomUUID()
            Prefs.setPrefs("view_flow_id", randomViewActivityId)
        }
        // Carries the same four properties as the other events, as Branch custom data.
        val buo = BranchEvent("Start_Assessment")
        buo.addCustomDataProperty("view_id", randomViewActivityId)
        val childId = Prefs.getPrefsString("selectedChildId")
        buo.addCustomDataProperty("child_id", childId)
        buo.addCustomDataProperty("source_page_id", "Home page")
        buo.addCustomDataProperty("WoWcode", getUser(context)?.inviteCode ?: "")
        listener.feedsClicked(HomeFeedChildCallBack.SendBranchEvent(buo))
    }

}
