/*
 * Binds each VideoAsk to an inflated row, setting its name, teacher name and thumbnail, and hands
 * the item itself to the listener on a tap. ListAdapter works out list changes with COMPARATOR on
 * a background thread before updating rows.
 */
package com.application.freadom.adapters.videoask

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.databinding.ItemVideoaskListBinding
import com.application.freadom.modals.response.videoask.VideoAsk
import com.application.freadom.utils.ImageUtils

/**
 * Vertical list of VideoAsk items (the "see all" screen); a tap on a row goes to the listener.
 */
class VideoAskListAdapter(private val listener: VideoAskItemListener) :
    ListAdapter<VideoAsk, VideoAskListAdapter.ViewHolder>(COMPARATOR) {

    interface VideoAskItemListener {
        fun onItemClick(videoAsk: VideoAsk)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemVideoaskListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val videoAsk = getItem(position)
        // The click lambda captures the item of this bind, so a recycled row reports the item it
        // now shows, not the one it showed before.
        holder.itemView.setOnClickListener { listener.onItemClick(videoAsk) }
        // Views are looked up by id on every bind because the holder keeps no reference to its
        // binding.
        holder.itemView.findViewById<TextView>(R.id.name).text = videoAsk.name
        holder.itemView.findViewById<TextView>(R.id.teacher_name).text = videoAsk.teacher_name
        // A null thumbnail is passed on as an empty string, and ImageUtils decides what the image
        // view then shows.
        ImageUtils.loadImageWithoutAnimationWithoutPlaceHolder(
            holder.itemView.context,
            videoAsk.thumbnail ?: "",
            holder.itemView.findViewById<ImageView>(R.id.iv_video_ask_image)
        )
    }

    class ViewHolder(binding: ItemVideoaskListBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private val COMPARATOR = object : DiffUtil.ItemCallback<VideoAsk>() {
            // The same id means the same row; areContentsTheSame then uses VideoAsk's equals to
            // decide whether that row is rebound.
            override fun areItemsTheSame(oldItem: VideoAsk, newItem: VideoAsk) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: VideoAsk, newItem: VideoAsk) = oldItem == newItem
        }
    }
}
