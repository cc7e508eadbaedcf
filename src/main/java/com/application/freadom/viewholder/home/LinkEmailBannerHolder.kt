/*
 * Banner that, once bound, asks AllFeedListener for screen 1403 when its layout is tapped.
 */
package com.application.freadom.viewholder.home

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.fragments.AllFeedListener
import com.application.freadom.fragments.HomeFeedChildCallBack

/**
 * Feed banner asking the parent to link an e-mail address; a tap starts the link-email flow
 * (1403).
 */
class LinkEmailBannerHolder(view: View, val context: Context, val listener: AllFeedListener) :
    RecyclerView.ViewHolder(view) {

    private val llLinkEmailBanner: LinearLayout = view.findViewById(R.id.llLinkEmailBanner)

    fun bindViews(position: Int) {
        // The click listener is set on every bind and replaces the one before. The request carries
        // an empty Bundle with no arg_code.
        llLinkEmailBanner.setOnClickListener {
            listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(1403, Bundle()))
        }
    }
}
