/*
 * Feed banner whose view newInstance inflates from a view binding. bind shows the section header
 * as its title, and a tap anywhere on the banner asks AllFeedListener for screen 1504.
 */
package com.application.freadom.viewholder.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.databinding.FliveNowBannerBinding
import com.application.freadom.fragments.AllFeedListener
import com.application.freadom.fragments.HomeFeedChildCallBack
import com.application.freadom.modals.response.HomeFeedData

/**
 * Feed banner of the fLive classes; a tap opens the fLive screen (1504).
 */
class FliveNowBannerHolder(
    private val binding: FliveNowBannerBinding,
    val listener: AllFeedListener
) : RecyclerView.ViewHolder(binding.root) {

    private val tvFliveNowTitle: TextView = binding.root.findViewById(R.id.tvFliveNowTitle)

    init {
        // Set once here, since the target does not depend on the bound data and holders are
        // reused.
        binding.root.setOnClickListener {
            listener.feedsClicked(
                HomeFeedChildCallBack.MoveToNextScreen(1504, Bundle().apply { putInt("arg_code", 1504) })
            )
        }
    }

    fun bind(homeFeedData: HomeFeedData) {
        tvFliveNowTitle.text = homeFeedData.header ?: ""
    }

    companion object {
        /**
         * Inflated with attachToRoot false because RecyclerView attaches the holder's view itself.
         */
        fun newInstance(parent: ViewGroup, listener: AllFeedListener): FliveNowBannerHolder {
            return FliveNowBannerHolder(
                FliveNowBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                listener
            )
        }
    }
}
