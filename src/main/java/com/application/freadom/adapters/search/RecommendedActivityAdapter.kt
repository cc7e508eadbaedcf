/*
 * Shows recommended activities as rows with a name and an image, and passes the tapped row's index
 * to the listener. The flow mirrors the story adapter: updateList refills the adapter-owned list
 * and rebinds everything. onBindViewHolder stamps the row position into the parent view's tag
 * before binding, and the click handler sends that tag on as the index. The index refers to the
 * list most recently given to updateList, so callers should look items up there.
 */
package com.application.freadom.adapters.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.controller.database.entity.home.ActivityDetail
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.utils.ImageUtils

/**
 * Description : This Class provide functionality to show activity in recycler view
 * */

class RecommendedActivityAdapter(
    private val context: Context,
    private val listener: RecommendedActivityAdapterResponseListener
) : RecyclerView.Adapter<RecommendedActivityAdapter.ViewHolder>() {
    /**
     * This list is filled only by updateList, so it can differ from whatever list the caller holds
     * afterwards.
     */
    private val activityList: ArrayList<ActivityDetail> = arrayListOf()

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val parentView: ConstraintLayout = itemView.findViewById(R.id.parentView)
        val tvSomethingToDo: CustomTextView = itemView.findViewById(R.id.tvSomethingToDo)
        val ivSomethingToDo: ImageView = itemView.findViewById(R.id.ivSomethingToDo)
        fun bindActivityViews(data: ActivityDetail) {
            tvSomethingToDo.text = data.name
            ImageUtils.loadImageWithoutAnimation(
                context,
                data.image ?: "",
                R.drawable.ic_do_placeholder,
                ivSomethingToDo
            )
            parentView.setOnClickListener {
                // The tag holds the position written by onBindViewHolder, so a reused view reports
                // the row it now displays.
                val position = parentView.tag as Int
                listener.onActivityClicked(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_row_something_to_read_or_do, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.parentView.tag = position
        holder.bindActivityViews(activityList[position])
    }

    override fun getItemCount(): Int {
        return activityList.size
    }


    /**
     * A null argument leaves the rows unchanged, while an empty list removes them all.
     */
    fun updateList(newList: List<ActivityDetail>?) {
        if (newList != null) {
            activityList.clear()
            activityList.addAll(newList)
            notifyDataSetChanged()
        }
    }
}
