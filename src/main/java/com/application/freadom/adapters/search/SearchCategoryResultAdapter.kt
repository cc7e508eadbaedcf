/*
 * Keeps its own list, refilled by updateList, and registers itself as the single click listener
 * for every row. Binding stores the row's position in the clicked view's tag, and onClick reads it
 * back, picks the document and routes it by its index field. The placeholder picture also follows
 * index: stories get the read placeholder, and everything else gets the do one.
 */
package com.application.freadom.adapters.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.modals.FreadCardCoordinates
import com.application.freadom.modals.response.searchResponse.Document
import com.application.freadom.utils.ImageUtils

/**
 * Description : This Class provide functionality to show the results of one search category in
 * recycler view; a tapped news result goes to the listener with where its card sits on screen.
 * */

class SearchCategoryResultAdapter(
    private val context: Context,
    private val listener: SearchAdapterResponseListener
) : RecyclerView.Adapter<SearchCategoryResultAdapter.ViewHolder>(), View.OnClickListener {

    /**
     * Owned by the adapter. updateList copies the items in, so later changes to the caller's list
     * do not show here.
     */
    private val resultList: ArrayList<Document> = arrayListOf()

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val parentView: View = itemView.findViewById(R.id.parentView)
        val ivResult: ImageView = itemView.findViewById(R.id.ivResult)
        val tvResultName: CustomTextView = itemView.findViewById(R.id.tvResultName)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_row_search_result, parent, false)
        val holder = ViewHolder(view)
        holder.parentView.setOnClickListener(this)
        return holder
    }

    override fun getItemCount(): Int {
        return resultList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val document = resultList[position]
        // onClick uses this position tag to find the document, so it must be set again on every
        // bind.
        holder.parentView.tag = position
        holder.tvResultName.text = document.source?.name
        ImageUtils.loadImageWithoutAnimation(
            context,
            document.source?.image ?: "",
            if (document.index == "story") R.drawable.ic_read_placeholder else R.drawable.ic_do_placeholder,
            holder.ivResult
        )
    }

    override fun onClick(view: View?) {
        val position = view!!.tag as Int
        val document = resultList[position]
        if (document.index == "news") {
            // Finds the card's top-left corner on screen. For a view at x 40, y 300 that is 200 by
            // 120 in size, the listener gets the position, 40f, 300f, 200 and 120.
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            listener.onNewsFreadsClicked(
                FreadCardCoordinates(position, location[0].toFloat(), location[1].toFloat(), view.width, view.height),
                document.id
            )
        } else {
            listener.onSearchResultClicked(document)
        }
    }

    fun updateList(list: ArrayList<Document>) {
        resultList.clear()
        resultList.addAll(list)
        notifyDataSetChanged()
    }
}
