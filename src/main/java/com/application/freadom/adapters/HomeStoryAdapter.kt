/*
 * Shows a list of StoryDetail records as cards in a RecyclerView, each card 70% as wide as the
 * first screen dimension. A caller sets listener and supplies data through updateStoryList, which
 * swaps storyList and rebinds every row. onBindViewHolder hands the item at each position to
 * ViewHolder.bindView. bindView fills in the title, completion tick, author, premium crown, image,
 * tags and type label, and sends taps on the card back to listener.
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

class HomeStoryAdapter : RecyclerView.Adapter<HomeStoryAdapter.ViewHolder>() {
    /**
     * Must be assigned before taps are reported; until then the click handler checks isInitialized
     * and drops the tap instead of throwing.
     */
    lateinit var listener: HomeStoryClickListener
    var storyList: List<StoryDetail> = emptyList()

    interface HomeStoryClickListener{
        fun onHomeStoryClicked(storyDetail: StoryDetail, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.stories_item_layout,
            parent,
            false
        )
        val viewHolder = ViewHolder(view)
        val layoutParams = view.layoutParams as RecyclerView.LayoutParams
        // parent.context must be an Activity or the cast throws ClassCastException. The width is
        // 0.7 of the first value from getScreenDimensionsAsArray, truncated, so 1080 gives 756.
        layoutParams.width = (ScreenUtils.getScreenDimensionsAsArray(parent.context as Activity)[0] * 0.7).toInt()
        view.layoutParams = layoutParams
        return viewHolder
    }

    override fun getItemCount(): Int {
        return storyList.size
    }

    fun updateStoryList(list: List<StoryDetail>) {
        // The list reference is replaced, not copied, and notifyDataSetChanged rebinds every
        // visible row because no finer change set is computed.
        this.storyList = list
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(storyList[position], position)
    }

    inner class ViewHolder(val item: View) : RecyclerView.ViewHolder(item) {
        val llStory = item.findViewById<LinearLayout>(R.id.llStory)
        private val tvStoryName = item.findViewById<CustomTextView>(R.id.tvStoryName)
        private val tvStoryAuthor = item.findViewById<CustomTextView>(R.id.tvStoryAuthor)
        private val tvTag1 = item.findViewById<CustomTextView>(R.id.tvTag1)
        private val tvTag2 = item.findViewById<CustomTextView>(R.id.tvTag2)
        private val ivStoryImage = item.findViewById<ImageView>(R.id.ivImage)
        private val tvStoryType = item.findViewById<TextView>(R.id.tvStoryType)
        private val ivPremiumCrown = item.findViewById<ImageView>(R.id.ivPremiumCrown)

        fun bindView(storyDetail: StoryDetail, position: Int) {
            tvStoryName.text = storyDetail.storyName
            // Resource id 0 removes the end drawable, so a recycled row that showed the tick loses
            // it when the new story's status is not exactly "completed".
            tvStoryName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                if (storyDetail.status == "completed") R.drawable.ic_green_read_tick else 0,
                0
            )
            tvStoryAuthor.text = storyDetail.authorName
            // The crown shows for any positive freadomPoint; zero or a negative value hides it and
            // frees its space.
            ivPremiumCrown.visibility = if (storyDetail.freadomPoint > 0 ) View.VISIBLE else View.GONE
            ImageUtils.loadImageWithAnimation(item.context,storyDetail.image ?: "",R.drawable.img_read_default_placeholder,R.anim.imagefadein_animation,ivStoryImage)
            // Tags are set only when present; with one tag, tvTag2 is made invisible but keeps its
            // space.
            if(!storyDetail.skillTags.isNullOrEmpty()){
                if(storyDetail.skillTags.size > 0){
                    tvTag1.visibility = View.VISIBLE
                    tvTag1.text = "#${storyDetail.skillTags[0]}"
                }
                if(storyDetail.skillTags.size > 1){
                    tvTag2.visibility = View.VISIBLE
                    tvTag2.text = "#${storyDetail.skillTags[1]}"
                }else{
                    tvTag2.visibility = View.INVISIBLE
                }
            }else{
                tvTag1.visibility = View.GONE
                tvTag2.visibility = View.INVISIBLE
            }
            storyDetail.storyType?.let {
                it.getStoryTypeView(tvStoryType)
            }
            // position is captured at bind time, so the listener receives the index this row had
            // when it was last bound.
            llStory.setOnClickListener {
                if(this@HomeStoryAdapter::listener.isInitialized){
                    listener.onHomeStoryClicked(storyDetail,position)
                }
            }
        }
    }
}
