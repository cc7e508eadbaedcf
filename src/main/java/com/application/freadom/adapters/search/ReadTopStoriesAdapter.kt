/*
 * Shows story details as rows with a name and an image, and reports taps back to the listener as a
 * row index. updateList replaces the adapter's own list and asks for a full rebind.
 * onBindViewHolder then writes each row's position into the row's tag before binding it, and the
 * click handler reads that tag back. Because the listener gets only an index, it has to resolve
 * that index against the same list that it last passed to updateList.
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
import com.application.freadom.controller.database.entity.Story.StoryDetail
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.utils.ImageUtils

/**
 * Description : This Class provide functionality to show stories in recycler view
 * */

class ReadTopStoriesAdapter(
    private val context: Context,
    private val listener: StoryAdapterResponseListener
) : RecyclerView.Adapter<ReadTopStoriesAdapter.ViewHolder>() {
    /**
     * This is the adapter's own copy of the rows. It changes only through updateList, so later
     * edits to the caller's list are not shown until updateList is called again.
     */
    private val storyList: ArrayList<StoryDetail> = arrayListOf()

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val parentView: ConstraintLayout = itemView.findViewById(R.id.parentView)
        val tvSomethingToDo: CustomTextView = itemView.findViewById(R.id.tvSomethingToDo)
        val ivSomethingToDo: ImageView = itemView.findViewById(R.id.ivSomethingToDo)
        fun bindStoryViews(data: StoryDetail) {
            tvSomethingToDo.text = data.storyName
            ImageUtils.loadImageWithoutAnimation(
                context,
                data.image,
                R.drawable.ic_read_placeholder,
                ivSomethingToDo
            )
            parentView.setOnClickListener {
                // The position is read from the tag when the row is tapped. This gives the row the
                // recycled view is currently showing, as set by the latest onBindViewHolder.
                val position = parentView.tag as Int
                listener.onStoryClicked(position)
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
        holder.bindStoryViews(storyList[position])
    }

    override fun getItemCount(): Int {
        return storyList.size
    }


    /**
     * A null list is ignored and the current rows stay on screen, while an empty list clears every
     * row.
     */
    fun updateList(newList: List<StoryDetail>?) {
        if (newList != null) {
            storyList.clear()
            storyList.addAll(newList)
            notifyDataSetChanged()
        }
    }
}
