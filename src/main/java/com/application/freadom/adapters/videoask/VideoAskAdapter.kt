/*
 * Shows each VideoAsk as a card whose width is 70% of the screen, with its name, teacher name and
 * thumbnail. Tapping a card sends the listener a MoveToNextScreen callback with code 2600. The
 * callback carries a Bundle that holds the item serialized to JSON. The list is diffed by
 * ListAdapter, which uses a comparator built on plain equality.
 */
package com.application.freadom.adapters.videoask

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.fragments.AllFeedListener
import com.application.freadom.fragments.HomeFeedChildCallBack
import com.application.freadom.modals.response.videoask.VideoAsk
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.ScreenUtils

class VideoAskAdapter(val listener: AllFeedListener) :
    ListAdapter<VideoAsk, VideoAskAdapter.ViewHolder>(REPO_COMPARATOR) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder.newInstance(LayoutInflater.from(parent.context).inflate(R.layout.item_videoask, parent, false)
                .apply {
                    // The parent's context must be an Activity, or this cast throws. Element 0 of
                    // the returned array is used as the width.
                    val screenWidth =
                        ScreenUtils.getScreenDimensionsAsArray(parent.context as Activity)[0]
                    // Example: on a screen 1080 pixels wide, 1080 * 0.7 = 756.0, which is
                    // truncated to a card width of 756.
                    val params = this.layoutParams as RecyclerView.LayoutParams
                    params.width = (screenWidth * 0.7).toInt() // set the width to 70% of the screen width
                    this.layoutParams = params
                })

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val current = getItem(position)
        holder.bind(current, listener)
    }


    class ViewHolder(val itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        fun bind(
            videoAsk: VideoAsk,
            listener: AllFeedListener
        ) {

            // The click listener is set again on every bind and replaces the one before it. A
            // recycled view therefore always opens the item it is bound to now.
            itemView.setOnClickListener {
                val bundle = Bundle()
                // The item goes out as JSON. Code 2600 is written both under "arg_code" and into
                // the callback.
                bundle.putString("arg1", JsonUtils.jsonify(videoAsk))
                bundle.putBoolean("arg2", true)
                bundle.putBoolean("arg3", true)
                bundle.putInt("arg_code", 2600)
                listener.feedsClicked(
                    HomeFeedChildCallBack.MoveToNextScreen(
                        2600,
                        data = bundle
                    )
                )
            }
            /* get the layout views */
            val nameLayout = itemView.findViewById<TextView>(R.id.name)
            val teacherNameLayout = itemView.findViewById<TextView>(R.id.teacher_name)
            val imageVideoAskImage = itemView.findViewById<ImageView>(R.id.iv_video_ask_image)


            /* set the values */
            nameLayout.text = videoAsk.name
            teacherNameLayout.text = videoAsk.teacher_name
            // A null thumbnail is passed as an empty string, so the loader always gets a non-null
            // URL.
            ImageUtils.loadImageWithoutAnimationWithoutPlaceHolder(
                itemView.context,
                videoAsk.thumbnail ?: "",
                imageVideoAskImage
            )
        }

        companion object {
            fun newInstance(itemView: View): ViewHolder {
                return ViewHolder(itemView)
            }
        }
    }

    companion object {
        /**
         * Both callbacks use the same equality test. An item whose contents change is therefore
         * diffed as a removal plus an insertion, not as an in-place change.
         */
        private val REPO_COMPARATOR = object : DiffUtil.ItemCallback<VideoAsk>() {
            override fun areItemsTheSame(oldItem: VideoAsk, newItem: VideoAsk): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: VideoAsk, newItem: VideoAsk): Boolean =
                oldItem == newItem
        }
    }
}
