/*
 * Shows StoryDetail records as narrow cards with only a title, a completion tick and an image.
 * Taps are reported through the HomeStoryClickListener interface that HomeStoryAdapter declares.
 * Data enters through updateStoryList, which replaces storyList and rebinds all rows. Each row is
 * sized in onCreateViewHolder and filled in ViewHolder.bindView.
 */
package com.application.freadom.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.controller.database.entity.Story.StoryDetail
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.ScreenUtils

class HomeTopStoryAdapter : RecyclerView.Adapter<HomeTopStoryAdapter.ViewHolder>() {

    /**
     * Taps are ignored until this is assigned, since the click handler checks isInitialized first.
     */
    lateinit var listener: HomeStoryAdapter.HomeStoryClickListener

    var storyList: List<StoryDetail> = emptyList()

    fun updateStoryList(list: List<StoryDetail>){
        this.storyList = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.top_stories_item_layout,parent,false)
        val viewHolder = ViewHolder(view)
        val screenWidth = ScreenUtils.getScreenWidth(parent.context)
        val layoutParams = view.layoutParams as RecyclerView.LayoutParams
        // Width is 0.44 of ScreenUtils.getScreenWidth, truncated, plus 10-pixel start and end
        // margins; on a width of 1080 each card takes 475 pixels, or 495 with margins.
        layoutParams.width = ((screenWidth * 0.44).toInt())
        layoutParams.setMargins(10,0,10,0)
        view.layoutParams = layoutParams
        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(storyList[position], position)
    }

    override fun getItemCount(): Int {
        return storyList.size
    }

    inner class ViewHolder(val item: View) : RecyclerView.ViewHolder(item) {
        val llStory = item.findViewById<LinearLayout>(R.id.llStory)
        private val tvStoryName = item.findViewById<CustomTextView>(R.id.tvStoryName)
        private val ivStoryImage = item.findViewById<ImageView>(R.id.ivImage)

        fun bindView(storyDetail: StoryDetail, position: Int) {
            tvStoryName.text = storyDetail.storyName
            // Passing 0 clears the end drawable, so a recycled row drops a tick left by a previous
            // completed story.
            tvStoryName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                if (storyDetail.status == "completed") R.drawable.ic_green_read_tick else 0,
                0
            )
            ImageUtils.loadImageWithAnimation(itemView.context,storyDetail.image ?: "",R.drawable.img_read_default_placeholder,R.anim.imagefadein_animation,ivStoryImage)
            // The position given to the listener is the one captured when this row was last bound,
            // not re-read at tap time.
            llStory.setOnClickListener {
                if(this@HomeTopStoryAdapter::listener.isInitialized){
                    listener.onHomeStoryClicked(storyDetail, position)
                }
            }
        }
    }

}
