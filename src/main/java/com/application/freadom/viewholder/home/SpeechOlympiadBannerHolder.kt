/*
 * Shows a banner with a school name and a header taken from a home feed item, and sends each tap
 * to one of four screens. newInstance inflates the binding and passes the parent's context, which
 * the click handler later uses to look up the stored user. bind keeps the first feed entry as a
 * SchoolFeed. Each tap first sends an analytics event and then checks, in order: a missing school
 * name, a class that is not linked, and eligibility for the test; if none applies, the fallback
 * screen is used.
 */
package com.application.freadom.viewholder.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.databinding.SpeechOlympiadBannerBinding
import com.application.freadom.extensions.getUser
import com.application.freadom.fragments.AllFeedListener
import com.application.freadom.fragments.HomeFeedChildCallBack
import com.application.freadom.modals.response.HomeFeedData
import com.application.freadom.modals.response.school.SchoolFeed
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils

import java.util.HashMap

class SpeechOlympiadBannerHolder(val binding:SpeechOlympiadBannerBinding,val listener:AllFeedListener,val context:Context)
    :RecyclerView.ViewHolder(binding.root)
{
    companion object{
        /**
         * The parent's context serves both for inflation and as the holder's context for getUser
         * calls on click.
         */
        fun newInstance(parent: ViewGroup,listener: AllFeedListener):SpeechOlympiadBannerHolder{
            return SpeechOlympiadBannerHolder(
                SpeechOlympiadBannerBinding.inflate(
                    LayoutInflater.from(parent.context)
                ),listener,parent.context)
        }
    }

    /**
     * Stays null until bind sees a feed item; a null value counts as a missing school name when
     * tapped.
     */
    private var schoolFeed:SchoolFeed? = null
    init {
        binding.llSpeechOlympiadBanner.setOnClickListener {
            registerEventForSpeechOlympiadBannerCleverTap()
            // This check runs first, so a missing or empty school name goes to code 1402 even if
            // the class is unlinked or the test is open.
            if(schoolFeed?.school_name.isNullOrEmpty()){
                listener.feedsClicked(
                    HomeFeedChildCallBack.MoveToNextScreen(
                        1402,
                        Bundle().apply {
                            putBoolean("arg1",true)
                            putString("arg2", "addSchoolCode")
                            putBoolean("arg3",true)
                            putInt("arg_code",1402)
                        }
                    )
                )

            }else if(getUser(context)?.schoolClassLinked == false){
                // Reached only with a school name present; a null user makes the comparison false,
                // so the tap falls through to the eligibility check.
                listener.feedsClicked(
                    HomeFeedChildCallBack.MoveToNextScreen(
                        1024
                    )
                )
            }else if(schoolFeed != null && schoolFeed!!.is_eligible_for_test())
                // Eligible users go to 2500; any other user with a school and a linked class gets
                // 2800 with an empty bundle.
                listener.feedsClicked(
                    HomeFeedChildCallBack.MoveToNextScreen(
                    2500,
                    Bundle().apply {
                        putInt("arg_code",2500)
                    })
                )
            else
                listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(2800,Bundle()))
        }
    }


    fun bind(homeFeedData: HomeFeedData) {
        // A null feedData leaves the previous school feed and texts in place on a reused holder.
        if(homeFeedData.feedData!= null) {
            // Only the first converted item is used; an empty list leaves no school feed.
            schoolFeed = homeFeedData.feedData!!.map {
                JsonUtils.objectify(JsonUtils.jsonify(it),SchoolFeed::class.java) as SchoolFeed
            }.firstOrNull()
            // A missing school name shows as empty text rather than null.
            binding.tvSchoolName.text =schoolFeed?.school_name?:""
            binding.tvSpeechOlympiad.text = homeFeedData.header
        }
    }

    /**
     * Saves a new view flow id in prefs and sends it with a fixed source page in a
     * "fluency_test_banner" event before the click handler picks a screen.
     */
    private fun registerEventForSpeechOlympiadBannerCleverTap() {
        val map = HashMap<String, Any>()
        val viewflowId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", viewflowId)
        map["view_id"] = viewflowId
        map["source_page_id"] = "Home Feed page"
        listener.feedsClicked(
            HomeFeedChildCallBack.SendAnalyticsEvent(
                "fluency_test_banner",
                map
            )
        )
    }

}
