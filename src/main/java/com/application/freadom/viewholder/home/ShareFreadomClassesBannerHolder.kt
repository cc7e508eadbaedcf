/*
 * Shows a banner for a class taken from a home feed item and turns taps on it into feed callbacks.
 * bindViews converts the first feed entry into TrialClassData, fills the title and message, and
 * picks the logo and background by whether a class is upcoming. The click listener set in init
 * reads the stored data only at tap time, so it acts on whatever the last bind left. Each tap
 * first sends an analytics event through the listener, then asks for a screen change only when the
 * status is trial or subscribed, ignoring case.
 */
package com.application.freadom.viewholder.home

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.fragments.AllFeedListener
import com.application.freadom.fragments.HomeFeedChildCallBack
import com.application.freadom.modals.TrialClassData
import com.application.freadom.modals.response.HomeFeedData
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils

import java.util.HashMap

class ShareFreadomClassesBannerHolder(view: View,val context: Context,val listener: AllFeedListener):RecyclerView.ViewHolder(view) {
    private val llTrialClassBanner = view.findViewById<LinearLayout>(R.id.llTrialClassBanner)
    private val tvUpcomingTrialClasses = view.findViewById<CustomTextView>(R.id.tvUpcomingTrialClasses)
    private val tvTrialClassMessage = view.findViewById<CustomTextView>(R.id.tvTrialClassMessage)
    private val ivTrialLogo = view.findViewById<ImageView>(R.id.ivTrialLogo)
    private val clSubRoot = view.findViewById<ConstraintLayout>(R.id.clSubRoot)


    /**
     * Null until bindViews finds a feed item; the click handler then treats it as no upcoming
     * class and an empty status, so a tap before binding only sends the analytics event.
     */
    private var trialClassData:TrialClassData? = null

    init {
        llTrialClassBanner.setOnClickListener {
            registerEventForFliveBannerCleverTap()
            // Trial or subscribed users go to class info when nothing is booked, otherwise to the booked class details
            val isUpcomingClass = trialClassData?.is_upcoming_class()?:false
            val status = trialClassData?.classes_subscription_status?:""
            // Status checks ignore case, so "TRIAL" matches; a null status becomes an empty string
            // and matches neither branch, leaving only the analytics event.
            if(!isUpcomingClass && (status.equals("trial",true) || status.equals(
                    "subscribed",true))){
                listener.feedsClicked(
                    HomeFeedChildCallBack.MoveToNextScreen(
                        1504,
                        Bundle().apply {
                            putInt("arg_code",1504)
                            putString("arg1",trialClassData?.classes_subscription_status)
                            putBoolean("arg2",true)
                        }
                    )
                )
            }
            else if(isUpcomingClass && (status.equals("trial",true) || status.equals("subscribed",true))){
               listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(1507,Bundle().apply {
                   // The whole class object travels as a JSON string so the next screen can
                   // rebuild it from the bundle.
                   putString("arg1",JsonUtils.jsonify(trialClassData))
                   putInt("arg_code",1507)
               }))
            }
        }
    }

    fun bindViews(position:Int,homeFeedData: HomeFeedData) {
        // A null feedData changes nothing, so a reused holder keeps the data and views from its
        // previous item.
        if(homeFeedData.feedData != null) {
            // Every item is converted but only the first is kept; an empty feedData list leaves no
            // class data.
            trialClassData = homeFeedData.feedData!!.map {
                // Each entry is turned into JSON and read back to turn the loosely typed feed item
                // into TrialClassData.
                JsonUtils.objectify(JsonUtils.jsonify(it),TrialClassData::class.java) as TrialClassData
            }.firstOrNull()
            // With no item both texts are set to null, which clears them.
            tvUpcomingTrialClasses.text = trialClassData?.name
            tvTrialClassMessage.text = trialClassData?.description

            // Without data the logo and background keep whatever the holder showed before.
            if(trialClassData != null) {
                if(trialClassData?.is_upcoming_class() == true){
                    ivTrialLogo.setImageResource(R.drawable.ic_trial_class_booked)
                    clSubRoot.background = ContextCompat.getDrawable(context,R.drawable.ic_trial_class_bg_booked)
                }else{
                    ivTrialLogo.setImageResource(R.drawable.ic_trial_class)
                    clSubRoot.background = ContextCompat.getDrawable(context,R.drawable.ic_trial_class_bg)
                }
            }
        }
    }

    /**
     * Makes a fresh id, saves it under "view_flow_id" in prefs and sends it with a fixed source
     * page in an "open_trial_class" event; the click handler calls it before any navigation.
     */
    private fun registerEventForFliveBannerCleverTap() {
        val map = HashMap<String, Any>()
        val viewflowId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", viewflowId)
        map["view_id"] = viewflowId
        map["source_page_id"] = "Home Feed page"
        listener.feedsClicked(
            HomeFeedChildCallBack.SendAnalyticsEvent(
                "open_trial_class",
                map
            )
        )
    }

}
