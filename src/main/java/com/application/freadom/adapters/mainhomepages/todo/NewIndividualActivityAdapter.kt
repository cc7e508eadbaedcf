/*
 * Lists are handed to the diffing ListAdapter through submitList. It compares the new list with
 * the old one off the main thread, using the individual activity diff callback, and updates only
 * the rows that changed. getItemCount and getItem both come from ListAdapter.
 */
package com.application.freadom.adapters.mainhomepages.todo

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.adapters.splashandonboard.MyIndividualActivityDiffUtil
import com.application.freadom.controller.database.entity.home.ActivityDetail
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.utils.ImageUtils

/**
 * The individual activity cards of the to-do page, one page wide each; a tap hands the position
 * and the activity to the listener.
 */
class NewIndividualActivityAdapter(
    private val activity: Activity,
    private val listener: (Int, ActivityDetail) -> Unit
) : ListAdapter<ActivityDetail, NewIndividualActivityAdapter.ViewHolder>(MyIndividualActivityDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(activity).inflate(R.layout.individual_activity_item_layout, parent, false))

    /**
     * getItem reads the list whose diff was last applied, so rows only change once a submitted
     * list has been diffed.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bindView(getItem(position))

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvActivityName: CustomTextView = itemView.findViewById(R.id.tvActivityName)
        private val tvActivityDescription: CustomTextView = itemView.findViewById(R.id.tvActivityDescription)
        private val tvActivityFreados: CustomTextView = itemView.findViewById(R.id.tvActivityFreados)
        private val ivActivityImage: ImageView = itemView.findViewById(R.id.ivActivityImage)

        fun bindView(activityDetail: ActivityDetail) {
            tvActivityName.text = activityDetail.name
            tvActivityDescription.text = activityDetail.description
            tvActivityFreados.text = activityDetail.freadomPoint.toString()
            ImageUtils.loadImageWithoutAnimation(
                activity, activityDetail.image, R.drawable.img_activity_default_placeholder, ivActivityImage
            )
            // The listener is set on each bind and captures this row's activity. The position is
            // read at tap time and is -1 (NO_POSITION) if the row is being removed.
            itemView.setOnClickListener { listener(adapterPosition, activityDetail) }
        }
    }
}
