/*
 * Shows a single banner on the home feed and routes taps on it. bind keeps the first item of the
 * section's feed data as a ReadIndiaCollection. The click handler, set once in init, logs an
 * analytics event and then picks the next screen from that item's read_india flag.
 */
package com.application.freadom.viewholder.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.databinding.ReadIndiaBannerBinding
import com.application.freadom.fragments.AllFeedListener
import com.application.freadom.fragments.HomeFeedChildCallBack
import com.application.freadom.modals.response.HomeFeedData
import com.application.freadom.modals.response.storyResponse.ReadIndiaCollection
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import java.util.HashMap

class ReadIndiaBannerHolder(
    val binding: ReadIndiaBannerBinding,
    val listener: AllFeedListener,
    val context: Context
) : RecyclerView.ViewHolder(binding.root) {

    private var readIndiaCollectionData: ReadIndiaCollection? = null

    companion object {
        fun newInstance(parent: ViewGroup, listener: AllFeedListener): ReadIndiaBannerHolder {
            // The binding is inflated without a parent, so the layout parameters of the banner's
            // root view are not resolved against the RecyclerView.
            val binding = ReadIndiaBannerBinding.inflate(LayoutInflater.from(parent.context))
            return ReadIndiaBannerHolder(binding, listener, parent.context)
        }
    }

    init {
        binding.llReadIndiaBanner.setOnClickListener {
            registerEventForClickReadIndiaBannerCleverTap()
            // Null until bind has received non-null feedData; in that case the fallback screen
            // below is used.
            readIndiaCollectionData?.let {
                if (it.read_india) {
                    val bundle = Bundle()
                    bundle.putInt("arg_code", 8001)
                    listener.feedsClicked(
                        HomeFeedChildCallBack.MoveToNextScreen(
                            8001,
                            bundle
                        )
                    )
                    return@setOnClickListener
                }
            }
            // Reached when no data is bound or when read_india is false. This screen code is sent
            // without a Bundle.
            listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(2801))

        }
    }

    fun bind(
        homeFeedData: HomeFeedData
    ) {
        // When feedData is null nothing changes, so a recycled holder keeps the previous banner's
        // data and texts.
        homeFeedData.feedData?.let {
            val readIndiaCollectionData = it.map { any -> JsonUtils.objectify(JsonUtils.jsonify(any), ReadIndiaCollection::class.java) as ReadIndiaCollection }
            // Only the first item is kept, and any further items are ignored.
            this.readIndiaCollectionData = readIndiaCollectionData[0]
            binding.tvTitle.text = homeFeedData.header
            binding.tvDescription.text = context.getString(R.string.join_the_mission)
        }
    }

    private fun registerEventForClickReadIndiaBannerCleverTap(){
        val analyticsData = HashMap<String, Any>()
        // Each tap creates a new id and overwrites the "view_flow_id" preference, which the news
        // feed holder also writes.
        val viewId = Utils.getRandomUUID()
        Prefs.setPrefs("view_flow_id", viewId)
        analyticsData["view_id"] = viewId
        analyticsData["source_page_id"] = "Home Feed page"
        listener.feedsClicked(HomeFeedChildCallBack.SendAnalyticsEvent(
            "100DaysOfReading_banner",
            analyticsData
        ))
    }
}
