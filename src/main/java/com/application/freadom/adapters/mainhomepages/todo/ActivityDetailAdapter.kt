/*
 * Starts empty and shows nothing until updateList hands it a list, which replaces the old one and
 * redraws every row. Rows use the pack row layout, filled from an activity's name, points and
 * picture. The click handler is a Kotlin function that takes the position and the activity, not a
 * listener interface.
 */
package com.application.freadom.adapters.mainhomepages.todo

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.controller.database.entity.home.ActivityDetail
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.utils.ImageUtils

/**
 * A row of activities (the liked ones on the to-do page); a tap hands the position and the
 * activity to the listener.
 */
class ActivityDetailAdapter(
    private val activity: Activity,
    private val listener: (Int, ActivityDetail) -> Unit
) : RecyclerView.Adapter<ActivityDetailAdapter.ViewHolder>() {

    private var activityList: List<ActivityDetail> = emptyList()

    fun updateList(activityList: List<ActivityDetail>) {
        this.activityList = activityList
        notifyDataSetChanged()
    }

    /**
     * Inflates through the activity held by the adapter, not through the parent's context.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(activity).inflate(R.layout.list_row_activity_pack, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bindViews(activityList[position])

    override fun getItemCount() = activityList.size

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivPackImage: ImageView = itemView.findViewById(R.id.ivPackImage)
        private val tvPackName: CustomTextView = itemView.findViewById(R.id.tvPackName)
        private val tvPackFreados: CustomTextView = itemView.findViewById(R.id.tvPackFreados)

        fun bindViews(activityDetail: ActivityDetail) {
            // A null name shows as an empty text.
            tvPackName.text = activityDetail.name ?: ""
            tvPackFreados.text = activityDetail.freadomPoint.toString()
            ImageUtils.loadImageWithoutAnimation(
                activity, activityDetail.image, R.drawable.img_activity_default_placeholder, ivPackImage
            )
            // The listener is set on each bind, so a tap passes the activity now bound to this
            // view. The position is the adapter position at tap time, which is NO_POSITION (-1) if
            // the row is being removed.
            itemView.setOnClickListener { listener(adapterPosition, activityDetail) }
        }
    }
}
