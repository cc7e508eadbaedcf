/*
 * Banner whose bound layout, when tapped, asks AllFeedListener for screen 7001.
 */
package com.application.freadom.viewholder.home

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.fragments.AllFeedListener
import com.application.freadom.fragments.HomeFeedChildCallBack

/**
 * Feed banner of the magic story (a story made from the child's interests); a tap opens the
 * magic story flow (7001).
 */
class MagicStoryBannerHolder(view: View, val context: Context, val listener: AllFeedListener) :
    RecyclerView.ViewHolder(view) {

    private val llMagicStory: View = view.findViewById(R.id.llMagicStory)

    fun bindViews(position: Int) {
        // Set in bindViews rather than init, so each bind replaces the previous listener; the
        // Bundle carries only arg_code.
        llMagicStory.setOnClickListener {
            listener.feedsClicked(
                HomeFeedChildCallBack.MoveToNextScreen(7001, Bundle().apply { putInt("arg_code", 7001) })
            )
        }
    }
}
