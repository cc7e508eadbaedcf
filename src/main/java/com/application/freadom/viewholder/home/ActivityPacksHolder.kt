/*
 * Shows one home-feed section of activity packs in a horizontal list. bindViews stores the section
 * header and hands the converted pack list to the adapter. When the adapter reports a tap on a
 * pack, the holder logs an analytics event and asks the feed listener to open the next screen with
 * the pack id and section.
 */
package com.application.freadom.viewholder.home

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.adapters.ActivityPacksAdapter
import com.application.freadom.controller.database.entity.home.ActivityPack
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.fragments.AllFeedListener
import com.application.freadom.fragments.HomeFeedChildCallBack
import com.application.freadom.modals.response.HomeFeedData
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils

class ActivityPacksHolder(
    view: View,
    val context: Context,
    val listener: AllFeedListener
) : RecyclerView.ViewHolder(view), ActivityPacksAdapter.HomeActivityPackClickListener {
    private val packsAdapter = ActivityPacksAdapter(context)
    private val rvActivityPacks = view.findViewById<RecyclerView>(R.id.rvActivityPacks)
    private val tvSeeAll = view.findViewById<CustomTextView>(R.id.tvSeeAll)
    /**
     * Updated by bindViews and read at tap time, so a tap always reports the header of the most
     * recent bind.
     */
    var section : String = ""

    init {
        rvActivityPacks.adapter = packsAdapter
        packsAdapter.setListener(this)

        tvSeeAll.setOnClickListener {
            listener.feedsClicked(HomeFeedChildCallBack.FeedTabChange(3))
        }
    }

    override fun onActivityPackClicked(activityPack: ActivityPack) {
        val bundle = Bundle()
        bundle.putInt("arg_code", 1004)
        bundle.putInt("key", 202)
        bundle.putString("arg1", activityPack.id)
        // Unlike the activity holder, the section id travels in the navigation bundle as well as
        // in the analytics event.
        bundle.putString("section_id", section)
        registerEventForActivityPackClickedCleverTap(activityPack, section)
        listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(1004, bundle))
    }

    fun bindViews(position : Int, homeFeedData: HomeFeedData){
        section = homeFeedData.header?:""
        // Each raw feed item is turned into an ActivityPack through a JSON round trip; a null
        // feedData gives an empty list.
        val packList : List<ActivityPack> = homeFeedData.feedData?.map {
            JsonUtils.objectify(JsonUtils.jsonify(it), ActivityPack::class.java)
        } ?: listOf()
        packsAdapter.updatePackList(packList)
    }

    private fun registerEventForActivityPackClickedCleverTap(detail: ActivityPack, headerSection: String){
        // Each tap makes a fresh view id and stores it under "view_flow_id", replacing any earlier
        // value.
        val randomViewActivityId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", randomViewActivityId)
        val bundle = HashMap<String, Any>()
        bundle["view_id"] = randomViewActivityId
        bundle["ActivityPackID"] = detail.id
        bundle["Activity pack name"] = detail.name
        bundle["section_id"] = headerSection
        bundle["source_page_id"] = "Home page"
        listener.feedsClicked(HomeFeedChildCallBack.SendAnalyticsEvent("view_activity_pack", bundle))
    }
}
