/*
 * Shows StoryDetail items as a horizontal list of cards, each 70 percent of the screen wide.
 * updateStoryList swaps in a whole new list and redraws it. onBindViewHolder passes each item and
 * its position to the ViewHolder. The ViewHolder fills in the title, author, cover image, up to
 * two skill tags, a premium crown and the story type. Tapping a card calls storyListener with that
 * card's position as its single Int argument.
 */
package com.application.freadom.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.controller.database.entity.Story.StoryDetail
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.extensions.getStoryTypeView
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.ScreenUtils
import kotlin.reflect.KFunction

class StoryHorizontalAdapter(val storyListener: KFunction<Unit>) : RecyclerView.Adapter<StoryHorizontalAdapter.ViewHolder>() {

    /**
     * Starts empty, so no cards appear until updateStoryList is called.
     */
    var storyList: List<StoryDetail> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.stories_item_layout, parent, false)
        val vh = ViewHolder(view)
        // Index 0 of the screen dimensions is taken as the width. The cast means the parent's
        // context must be an Activity.
        val width = ScreenUtils.getScreenDimensionsAsArray(parent.context as Activity)[0]
        val params: RecyclerView.LayoutParams = view.layoutParams as RecyclerView.LayoutParams
        // On a screen 1080 pixels wide this gives cards 756 pixels wide.
        params.width = (width * 0.7F).toInt()
        view.layoutParams = params
        return vh
    }

    fun updateStoryList(list: List<StoryDetail>) {
            storyList = list
            notifyDataSetChanged()

    }

    override fun getItemCount(): Int {
        return storyList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(storyList[position], position)
    }

    inner class ViewHolder(val item: View) : RecyclerView.ViewHolder(item) {
        private val llStory: LinearLayout = item.findViewById(R.id.llStory)
        private val tvStoryName: CustomTextView = item.findViewById(R.id.tvStoryName)
        private val tvStoryAuthor: CustomTextView = item.findViewById(R.id.tvStoryAuthor)
        private val tvTag1: CustomTextView = item.findViewById(R.id.tvTag1)
        private val tvTag2: CustomTextView = item.findViewById(R.id.tvTag2)
        private val ivStoryImage: ImageView = item.findViewById(R.id.ivImage)
        private val tvStoryType: TextView = item.findViewById(R.id.tvStoryType)
        private val ivPremiumCrown: ImageView = item.findViewById(R.id.ivPremiumCrown)

        fun bindView(storyDetail: StoryDetail, position: Int) {
            tvStoryName.text = storyDetail.storyName
            // A green tick is drawn at the end of the title only when status is exactly
            // "completed". Passing 0 otherwise clears a tick left from an earlier story bound to
            // this view.
            tvStoryName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, if (storyDetail.status == "completed") R.drawable.ic_green_read_tick else 0, 0)
            tvStoryAuthor.text = storyDetail.authorName
            // The crown shows for any positive freadomPoint. Otherwise it is GONE, so it takes no
            // space.
            ivPremiumCrown.visibility=if (storyDetail.freadomPoint>0) View.VISIBLE else View.GONE
            ImageUtils.loadImageWithoutAnimation(itemView.context, storyDetail.image ?: "", R.drawable.img_read_default_placeholder, ivStoryImage)

            // With exactly one tag, tvTag2 is hidden so a tag left over from an earlier row using
            // this view does not show.
            if (!storyDetail.skillTags.isNullOrEmpty()) {
                if (storyDetail.skillTags.size > 0) {
                    tvTag1.visibility = View.VISIBLE
                    tvTag1.text = "#" + storyDetail.skillTags[0]
                }
                if (storyDetail.skillTags.size > 1) {
                    tvTag2.visibility = View.VISIBLE
                    tvTag2.text = "#" + storyDetail.skillTags[1]
                } else {
                    tvTag2.visibility = View.INVISIBLE
                }
            } else {
                // INVISIBLE rather than GONE, so the tag views keep their space in the layout even
                // with no tags.
                tvTag1.visibility = View.INVISIBLE
                tvTag2.visibility = View.INVISIBLE
            }
            storyDetail.storyType?.let { getStoryTypeView(it, tvStoryType) }
            // A new listener is set on every bind, so it carries the position this holder was last
            // bound to.
            llStory.setOnClickListener {
                (storyListener as (Int) -> Unit).invoke(position)
            }
        }
    }
}
