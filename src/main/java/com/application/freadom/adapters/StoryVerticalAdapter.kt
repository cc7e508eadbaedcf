/*
 * Shows a list of StoryDetail rows in a RecyclerView, one inflated row per story, and reports taps
 * back through the StoryClickListener by adapter position. Callers swap in a whole new list with
 * updateStoryList, which forces a full rebind. onBindViewHolder then hands each item and its index
 * to the holder's bindView. bindView fills in the title, completion tick, author, premium crown,
 * image, up to two skill tags and a story-type label. storyList is the only state, and it is
 * shared by the item count, the binding and the click callbacks.
 */
package com.application.freadom.adapters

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
import com.application.freadom.listeners.StoryClickListener
import com.application.freadom.utils.ImageUtils

class StoryVerticalAdapter(val storyListener: StoryClickListener): RecyclerView.Adapter<StoryVerticalAdapter.ViewHolder>() {
    var storyList = emptyList<StoryDetail>()

    /**
     * Replaces the list reference outright with no diffing, then redraws every row, so
     * getItemCount and binding see the new list at once.
     */
    fun updateStoryList(list: List<StoryDetail>) {
        storyList = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.stories_item_vertical_layout, parent, false
        )
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(storyList[position], position)
    }

    override fun getItemCount(): Int {
        return storyList.size
    }

    /**
     * Each child view is looked up once when the holder is built, so rebinding a recycled row only
     * assigns values.
     */
    inner class ViewHolder(val item: View): RecyclerView.ViewHolder(item) {
        private val llStory = item.findViewById<LinearLayout>(R.id.llStory)
        private val tvStoryName = item.findViewById<CustomTextView>(R.id.tvStoryName)
        private val tvStoryAuthor = item.findViewById<CustomTextView>(R.id.tvStoryAuthor)
        private val tvTag1 = item.findViewById<CustomTextView>(R.id.tvTag1)
        private val tvTag2 = item.findViewById<CustomTextView>(R.id.tvTag2)
        private val ivStoryImage = item.findViewById<ImageView>(R.id.ivImage)
        private val tvStoryType = item.findViewById<TextView>(R.id.tvStoryType)
        private val ivPremiumCrown = item.findViewById<ImageView>(R.id.ivPremiumCrown)

        fun bindView(storyDetail: StoryDetail, position: Int) {
            tvStoryName.run {
                text = storyDetail.storyName
                // The tick goes in the end-relative drawable slot only when status equals
                // "completed". Passing 0 for every other slot, and for the end slot otherwise,
                // clears a tick set by an earlier binding.
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, 0,
                    if(storyDetail.status == "completed") R.drawable.ic_green_read_tick else 0,
                    0
                )
            }

            tvStoryAuthor.text = storyDetail.authorName
            // Any positive freadomPoint shows the crown; zero or a negative value hides it.
            ivPremiumCrown.visibility =
                if (storyDetail.freadomPoint > 0) View.VISIBLE else View.GONE
            // A null image URL is passed as an empty string, along with the default placeholder
            // drawable.
            ImageUtils.loadImageWithoutAnimation(
                itemView.context,
                storyDetail.image ?: "",
                R.drawable.img_read_default_placeholder,
                ivStoryImage
            )

            // Both tags are hidden first and shown again only for tags the new story has, so a
            // recycled row does not keep the previous story's tag text and visibility.
            tvTag1.visibility = View.GONE
            tvTag2.visibility = View.GONE
            // With tags ["a", "b", "c"], tvTag1 shows "#a", tvTag2 shows "#b" and the third tag is
            // ignored. A null or empty list leaves both tags hidden.
            storyDetail.skillTags?.run {
                if(size > 0) {
                    tvTag1.visibility = View.VISIBLE
                    tvTag1.text = "#" + this[0]
                }
                if(size > 1) {
                    tvTag2.visibility = View.VISIBLE
                    tvTag2.text = "#" + this[1]
                }
            }

            // tvStoryType is only touched when storyType is non-null.
            storyDetail.storyType?.run {
                getStoryTypeView(this, tvStoryType)
            }

            // The listener gets the index captured at bind time, not the StoryDetail itself, so
            // mapping a tap to a story depends on the list last passed to updateStoryList.
            llStory.setOnClickListener {
                storyListener.onStoryClicked(position)
            }
        }
    }
}
