/*
 * Shows activity cards on the home screen from a ListAdapter, so items arrive through submitList
 * and are compared by MyIndividualActivityDiffUtil. Each card is sized to 90% of the screen width
 * when it is created. Binding fills in the name, description, points and image. It puts a tick
 * after the name when the status is "completed" and hooks the card's click to the listener. The
 * listener is optional: clicks are dropped until a caller assigns it.
 */
package com.application.freadom.adapters.splashandonboard

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.controller.database.entity.home.ActivityDetail
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.ScreenUtils

/**
 * This adapter is for individual activity custom card item in home fragment
 */

class HomeIndividualActivityAdapter(private val context: Context) :
    ListAdapter<ActivityDetail, HomeIndividualActivityAdapter.ViewHolder>(MyIndividualActivityDiffUtil()) {

    /**
     * Left unassigned until a caller sets it; the click handler checks isInitialized first, so it
     * is never read uninitialized.
     */
    lateinit var listener: HomeActivityClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(context).inflate(R.layout.individual_activity_item_layout, parent, false)
        // The context must be an Activity, or this cast throws a ClassCastException; index 0 of
        // the returned array is used as the screen width.
        val screenWidth = ScreenUtils.getScreenDimensionsAsArray(context as Activity)[0]
        val layoutParams = itemView.layoutParams as RecyclerView.LayoutParams
        // For example, a 1080 px wide screen gives cards (1080 * 0.9).toInt() = 972 px wide.
        layoutParams.width = (screenWidth * 0.9).toInt()
        itemView.layoutParams = layoutParams
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val activityDetail = getItem(position)
        holder.bindView(activityDetail)
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val llActivity: LinearLayout = itemView.findViewById(R.id.llActivity)
        private val tvActivityName: CustomTextView = itemView.findViewById(R.id.tvActivityName)
        private val tvActivityDescription: CustomTextView = itemView.findViewById(R.id.tvActivityDescription)
        private val tvActivityFreados: CustomTextView = itemView.findViewById(R.id.tvActivityFreados)
        private val ivActivityImage: ImageView =itemView.findViewById(R.id.ivActivityImage)

        fun bindView(activityDetail: ActivityDetail) {

            tvActivityName.text = activityDetail.name
            tvActivityName.compoundDrawablePadding = 20
            // The end drawable is set on every bind. Passing 0 when the status is not "completed"
            // clears a tick left over from a recycled holder.
            tvActivityName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0,
                if(activityDetail.status == "completed")  R.drawable.ic_green_read_tick  else 0, 0
            )
            tvActivityDescription.text = activityDetail.description
            tvActivityFreados.text = activityDetail.freadomPoint.toString()
            // A null image URL is passed on as an empty string, together with a placeholder and a
            // fade-in animation.
            ImageUtils.loadImageWithAnimation(
                context, activityDetail.image ?: "", R.drawable.img_activity_default_placeholder,
                R.anim.imagefadein_animation, ivActivityImage
            )
            // The listener is replaced on each bind, so it always holds the item now shown in this
            // holder.
            llActivity.setOnClickListener {
                if (this@HomeIndividualActivityAdapter::listener.isInitialized) {
                    // adapterPosition is read when the click happens, not when the row was bound,
                    // so it reflects the card's current place in the list.
                    listener.onActivityClicked(activityDetail, adapterPosition)
                }
            }
        }
    }

    interface HomeActivityClickListener{
        fun onActivityClicked(activityDetail: ActivityDetail,position: Int)
    }

}
