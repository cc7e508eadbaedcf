/*
 * Binds one home-feed section of video asks. It sets the header and fills a horizontal inner
 * RecyclerView with a fresh VideoAskAdapter. The upload button first sends a "view_all_video_ask"
 * analytics event through the listener. It then sends a MoveToNextScreen callback with code 2601,
 * which carries the whole section as JSON.
 */
package com.application.freadom.adapters.videoask

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.databinding.HomeFeedVideoaskLayoutBinding
import com.application.freadom.fragments.AllFeedListener
import com.application.freadom.fragments.HomeFeedChildCallBack
import com.application.freadom.modals.response.HomeFeedData
import com.application.freadom.modals.response.videoask.VideoAsk
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import java.util.HashMap

class VideoAskViewHolder(
    val binding: HomeFeedVideoaskLayoutBinding,
    val listener: AllFeedListener
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(homeFeedData: HomeFeedData) {
        binding.tvVideoAskHeader.text = homeFeedData.header
        binding.tvUploadVideo.setOnClickListener {
            // The analytics event is sent before the navigation callback, so the listener receives
            // it first.
            registerEventForViewAllVideoAskCleverTap()
            val bundle = Bundle()
            bundle.putString("arg1", JsonUtils.jsonify(homeFeedData))
            bundle.putBoolean("arg2", true)
            bundle.putBoolean("arg3", true)
            bundle.putInt("arg_code", 2601)
            listener.feedsClicked(
                HomeFeedChildCallBack.MoveToNextScreen(
                    2601,
                    data = bundle
                )
            )
        }
        // A new adapter and layout manager are created on every bind. A recycled holder therefore
        // drops whatever inner list it showed before.
        val videoAskAdapter = VideoAskAdapter(listener)
        binding.rvVideoAsk.apply {
            layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            adapter = videoAskAdapter
        }
        // If feedData is null, submitList is never called and the new adapter stays empty.
        homeFeedData.feedData?.map {
            // Each generic feed entry is converted to a VideoAsk by serializing it to JSON and
            // parsing it back.
            JsonUtils.objectify(JsonUtils.jsonify(it), VideoAsk::class.java) as VideoAsk
        }?.let {
            videoAskAdapter.submitList(it)
        }

    }

    private fun registerEventForViewAllVideoAskCleverTap() {
        val params = HashMap<String, Any>()
        // The same random UUID is stored in prefs under "view_flow_id" and sent as "view_id".
        val uuid = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", uuid)
        params["view_id"] = uuid
        params["source_page_id"] = "Home page"
        listener.feedsClicked(
            HomeFeedChildCallBack.SendAnalyticsEvent(
                "view_all_video_ask",
                params
            )
        )
    }

    companion object {
        fun newInstance(parent: ViewGroup, listener: AllFeedListener): VideoAskViewHolder {
            return VideoAskViewHolder(
                binding = HomeFeedVideoaskLayoutBinding.inflate(
                    LayoutInflater.from(parent.context)
                ), listener = listener
            )
        }
    }
}
