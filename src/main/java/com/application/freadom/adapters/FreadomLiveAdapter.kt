/*
 * Shows a list of live videos, each row with a thumbnail and a title, sized to seventy percent of
 * the screen width. The owner sets listener and feeds data through updateFreadomLiveVideoList,
 * which swaps the list and redraws every row. Each bind sets a click listener that hands the row's
 * video and its position to FreadomLiveHandler.
 */
package com.application.freadom.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.controller.database.entity.freadomLive.FreadomLive
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.ScreenUtils

class FreadomLiveAdapter : RecyclerView.Adapter<FreadomLiveAdapter.ViewHolder>() {

    private var freadomLiveVideoList : List<FreadomLive> = emptyList()
    /**
     * Must be assigned before any row is clicked, since reading a lateinit property before
     * assignment throws UninitializedPropertyAccessException.
     */
    lateinit var listener : FreadomLiveHandler

    fun updateFreadomLiveVideoList(freadomLiveVideoList : List<FreadomLive>){
        this.freadomLiveVideoList = freadomLiveVideoList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(
                    R.layout.adapter_freadom_live, parent, false
            )
        val viewHolder = ViewHolder(itemView)
        // The parent context must be an Activity for this cast to succeed; the first array entry
        // is taken as the width.
        val screenDimen = ScreenUtils.getScreenDimensionsAsArray(parent.context as Activity)
        val screenWidth = screenDimen[0]
        val layoutParams = itemView.layoutParams as RecyclerView.LayoutParams
        // With a width of 1080 px, 1080 * 0.7 = 756.0, which is truncated to 756 px.
        layoutParams.width = (screenWidth*(.7)).toInt()
        itemView.layoutParams = layoutParams
        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val freadomLiveVideo = freadomLiveVideoList[position]
        holder.bindViews(freadomLiveVideo , position)
    }

    override fun getItemCount(): Int {
        return freadomLiveVideoList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val clFreadomLiveVideo: ConstraintLayout = itemView.findViewById(R.id.clFreadomLiveVideo)
        private val ivVideoThumbnail: ImageView = itemView.findViewById(R.id.ivVideoThumbnail)
        private var tvVideoTitle: CustomTextView = itemView.findViewById(R.id.tvVideoTitle)

        fun getItemView() = itemView

        fun bindViews(freadomLiveVideo  : FreadomLive, position : Int) {

            tvVideoTitle.text = freadomLiveVideo.name

            ImageUtils.loadImageWithAnimation(
                itemView.context, freadomLiveVideo.thumbnail,
                R.drawable.img_read_default_placeholder, R.anim.imagefadein_animation, ivVideoThumbnail
            )

            // Each bind replaces the previous listener, so a recycled holder reports the video and
            // position it was most recently bound with.
            clFreadomLiveVideo.setOnClickListener{
                if (listener != null){
                    listener.onFreadomLiveVideoCallBack(freadomLiveVideo,position)
                }
            }

        }
    }

    /**
     * Implemented by the owner to receive taps; position is the value given at bind time.
     */
    interface FreadomLiveHandler{
        fun onFreadomLiveVideoCallBack(freadomLive  : FreadomLive, position : Int)
    }
}
