/*
 * Shows featured items from the home screen's today data, one card each. A numeric contentType
 * picks which model the item's content is read into. The content is turned to JSON and parsed back
 * as StoryDetail (1), ActivityDetail (2) or NewsFreadDetail (7). Each branch fills the title, the
 * completion tick and the image, and sets a click handler. That handler passes the parsed detail
 * and the same type code to a TodaysTaskAdapter.HomeTodayTaskClickListener. Items stay empty until
 * updateStoryList is called, and clicks do nothing until listener is assigned.
 */
package com.application.freadom.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.controller.database.entity.Story.StoryDetail
import com.application.freadom.controller.database.entity.home.ActivityDetail
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.extensions.getStoryTypeView
import com.application.freadom.modals.response.TodayViewData
import com.application.freadom.modals.response.newsFreadFlow.NewsFreadDetail
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.JsonUtils

class HomeFeaturedStoryAdapter : RecyclerView.Adapter<HomeFeaturedStoryAdapter.ViewHolder>() {

        /**
         * Empty by default, so no cards show before updateStoryList.
         */
        var todayTaskList = emptyList<TodayViewData>()
        lateinit var listener: TodaysTaskAdapter.HomeTodayTaskClickListener

        /**
         * Stores the caller's list reference and rebinds all rows.
         */
        fun updateStoryList(list: List<TodayViewData>) {
            todayTaskList = list
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.featured_stories_item_layout,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindViews(todayTaskList[position], position)
    }

    override fun getItemCount() = todayTaskList.size

    inner class ViewHolder(val item: View) : RecyclerView.ViewHolder(item) {
        /**
         * The !! makes the holder throw on creation if the layout has no llStory view.
         */
        val llStory = item.findViewById<LinearLayout>(R.id.llStory)!!
        private val tvStoryName = item.findViewById<CustomTextView>(R.id.tvStoryName)!!
        private val tvStoryType = item.findViewById<TextView>(R.id.tvStoryType)
        private val ivImage = item.findViewById<ImageView>(R.id.ivImage)
        private val ivPremiumCrown = item.findViewById<ImageView>(R.id.ivPremiumCrown)
        fun bindViews(data: TodayViewData, position: Int) {
            // Any contentType other than 1, 2 or 7 changes nothing. The views and the click
            // listener keep whatever an earlier binding set.
            when (data.contentType) {
                1 -> {
                    // Turning the content into JSON and back lets it be any shape whose fields
                    // match the target class. The cast throws if objectify returns some other
                    // type.
                    val detail = (JsonUtils.objectify(
                        JsonUtils.jsonify(data.content),
                        StoryDetail::class.java
                    )) as StoryDetail
                    tvStoryName.text = detail.storyName ?: ""
                    // Story titles may wrap to two lines, but activity titles are held to one.
                    tvStoryName.maxLines = 2
                    tvStoryName.compoundDrawablePadding = 20
                    tvStoryName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        if (detail.status == "completed") R.drawable.ic_green_read_tick else 0,
                        0
                    )
                    // The crown shows only for a positive freadomPoint; a value of 0 hides it.
                    // Types 2 and 7 leave the crown's visibility unchanged.
                    ivPremiumCrown.isVisible = detail.freadomPoint > 0
                    ImageUtils.loadImageWithAnimation(
                        itemView.context,
                        detail.image ?: "",
                        R.drawable.img_read_default_placeholder,
                        R.anim.imagefadein_animation,
                        ivImage
                    )
                    // tvStoryType is updated only when storyType is not null.
                    detail.storyType?.let {
                        it.getStoryTypeView(tvStoryType)
                    }
                    // The handler is replaced on each bind so a click reports the item now shown.
                    llStory.setOnClickListener {
                        if (::listener.isInitialized) {
                            // The second argument repeats the content type, so the receiver knows
                            // which class the detail is.
                            listener.onTodayTaskClicked(detail, 1)
                        }
                    }
                }
                2 -> {
                    val detail = (JsonUtils.objectify(
                        JsonUtils.jsonify(data.content),
                        ActivityDetail::class.java
                    )) as ActivityDetail
                    tvStoryName.text = detail.name ?: ""
                    tvStoryName.maxLines = 1
                    // minLines is set only in this branch, and other branches do not reset it.
                    tvStoryName.minLines = 1
                    tvStoryName.compoundDrawablePadding = 20
                    tvStoryName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        if (detail.status == "completed") R.drawable.ic_green_read_tick else 0,
                        0
                    )
                    ImageUtils.loadImageWithAnimation(
                        itemView.context,
                        detail.image ?: "",
                        R.drawable.img_read_default_placeholder,
                        R.anim.imagefadein_animation,
                        ivImage
                    )
                    // This sends an ActivityDetail with code 2, so the receiver must handle more
                    // than story objects.
                    llStory.setOnClickListener {
                        if (::listener.isInitialized) {
                            listener.onTodayTaskClicked(detail, 2)
                        }
                    }
                }
                // This branch does not touch tvStoryType or ivPremiumCrown.
                7 -> {
                    val detail =
                        JsonUtils.objectify(JsonUtils.jsonify(data.content), NewsFreadDetail::class.java) as NewsFreadDetail
                    ImageUtils.loadImageWithAnimation(
                        itemView.context,
                        detail.image ?: "",
                        R.drawable.img_read_default_placeholder,
                        R.anim.imagefadein_animation,
                        ivImage
                    )
                    tvStoryName.text = detail.name ?: ""
                    tvStoryName.maxLines = 2
                    tvStoryName.compoundDrawablePadding = 20
                    tvStoryName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        if (detail.status == "completed") R.drawable.ic_green_read_tick else 0,
                        0
                    )
                    llStory.setOnClickListener {
                        if (::listener.isInitialized) {
                            // This sends a NewsFreadDetail with code 7.
                            listener.onTodayTaskClicked(detail, 7)
                        }
                    }
                }
            }
        }
    }
}
