/*
 * Lists NewsFreadDetail entries as cards showing a title, a reformatted date and an image.
 * updateList is the only way newsList changes, and after each call every row is rebound.
 * onBindViewHolder passes each entry to ViewHolder.bindView, which fills the views. bindView also
 * routes taps to listener with the entry's id, the entry itself and its position.
 */
package com.application.freadom.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.modals.response.newsFreadFlow.NewsFreadDetail
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.ScreenUtils
import com.application.freadom.utils.Utils

/**
 * The constructor context inflates rows and is cast to Activity to read the screen size, so it
 * must be an Activity or row creation throws ClassCastException.
 */
class NewsFeedAdapter(private val context: Context) : RecyclerView.Adapter<NewsFeedAdapter.ViewHolder>(){
    private var newsList: List<NewsFreadDetail> = emptyList()
    lateinit var listener: HomeNewsFeedClickListener

    interface HomeNewsFeedClickListener{
        fun onNewsFeedClicked(newsFeedId: String, newsFeedData: NewsFreadDetail, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(
            R.layout.home_news_feed_item,
            parent,
            false
        )
        val viewHolder  = ViewHolder(view)
        val screenWidth = ScreenUtils.getScreenDimensionsAsArray(context as Activity)[0]
        val layoutParams = view.layoutParams as RecyclerView.LayoutParams
        // The width is 0.65 of the first screen dimension, truncated, so 1080 gives 702; the
        // height follows the content.
        layoutParams.width = (screenWidth * 0.65).toInt()
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        view.layoutParams = layoutParams
        return viewHolder
    }

    override fun getItemCount(): Int {
        return newsList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(newsList[position], position)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        private val llNewsFeedItem = itemView.findViewById<LinearLayout>(R.id.llNewsFeedItem)
        private val tvNewsTime = itemView.findViewById<CustomTextView>(R.id.tvNewsTime)
        private val tvNewsText = itemView.findViewById<CustomTextView>(R.id.tvNewsText)
        val ivImage = itemView.findViewById<ImageView>(R.id.ivImage)

        fun bindView(detail: NewsFreadDetail, position: Int){
            tvNewsText.text = detail.name
            // Utils.getTime parses the date string with the pattern yyyy-MM-dd and shows it as
            // day, full month name and year.
            tvNewsTime.text = Utils.getTime(detail.date,"yyyy-MM-dd","dd MMMM yyyy")
            ImageUtils.loadImageWithAnimation(itemView.context, detail.image ?: "", R.drawable.img_read_default_placeholder, R.anim.imagefadein_animation, ivImage)
            llNewsFeedItem.setOnClickListener {
                // Taps that arrive before listener is assigned are dropped rather than throwing
                // UninitializedPropertyAccessException; the position is the one captured at bind
                // time.
                if(this@NewsFeedAdapter::listener.isInitialized){
                    listener.onNewsFeedClicked(detail.id,detail,position)
                }
            }
        }
    }

    fun updateList(list: List<NewsFreadDetail>){
        this.newsList = list
        notifyDataSetChanged()
    }
}
