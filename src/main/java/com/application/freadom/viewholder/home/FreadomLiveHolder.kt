/*
 * Shows a section of recorded live videos in a horizontal list. bindViews sets the header and
 * gives the adapter the feed items converted to FreadomLive. On a tap the adapter calls
 * onFreadomLiveVideoCallBack, which asks AllFeedListener for screen 1021 with the video's link.
 */
package com.application.freadom.viewholder.home

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.adapters.FreadomLiveAdapter
import com.application.freadom.controller.database.entity.freadomLive.FreadomLive
import com.application.freadom.fragments.AllFeedListener
import com.application.freadom.fragments.HomeFeedChildCallBack
import com.application.freadom.modals.response.HomeFeedData
import com.application.freadom.utils.JsonUtils

/**
 * Feed row of recorded freadom live videos; a tap opens the video's page in the web view (1021).
 */
class FreadomLiveHolder(view: View, val context: Context, val listener: AllFeedListener) :
    RecyclerView.ViewHolder(view), FreadomLiveAdapter.FreadomLiveHandler {

    private val freadomLiveAdapter = FreadomLiveAdapter()
    private val tvFreadomLiveHeader: TextView = view.findViewById(R.id.tvFreadomLiveHeader)
    private val rvFreadomLive: RecyclerView = view.findViewById(R.id.rvFreadomLive)

    init {
        rvFreadomLive.adapter = freadomLiveAdapter
        freadomLiveAdapter.listener = this
    }

    override fun onFreadomLiveVideoCallBack(freadomLive: FreadomLive, position: Int) {
        // The link goes in as webview_url; the position the adapter passes plays no part in
        // navigation.
        listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(1021, Bundle().apply {
            putInt("arg_code", 1021)
            putString("webview_url", freadomLive.link)
        }))
    }

    fun bindViews(position: Int, homeFeedData: HomeFeedData) {
        tvFreadomLiveHeader.text = homeFeedData.header ?: ""
        // A JSON round trip turns each raw item into FreadomLive; a null feedData gives an empty
        // list.
        freadomLiveAdapter.updateFreadomLiveVideoList(homeFeedData.feedData?.map {
            JsonUtils.objectify(JsonUtils.jsonify(it), FreadomLive::class.java) as FreadomLive
        } ?: emptyList())
    }
}
