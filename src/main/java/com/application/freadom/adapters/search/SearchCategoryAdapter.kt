/*
 * Shows search categories as selectable rows labelled with their name and document count, with one
 * row highlighted at a time. The adapter is itself the click listener for each row background,
 * attached once per holder when it is created. Each bind writes the row position into the
 * background's tag so onClick can tell which row was hit. A new selection updates
 * selectedPosition, rebinds the old and new rows to restyle them, and sends that category's key to
 * the listener.
 */
package com.application.freadom.adapters.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.modals.response.searchResponse.Count

/**
 * Description : This Class provide functionality to search category in recycler view
 * */

class SearchCategoryAdapter(
    private val context: Context,
    private val listener: AdapterResponseListener
) :
    RecyclerView.Adapter<SearchCategoryAdapter.ViewHolder>(),
    View.OnClickListener {

    /**
     * This is the index of the highlighted row, and it starts at 0 so the first category appears
     * selected.
     */
    private var selectedPosition: Int = 0
    private val searchCategoryList: ArrayList<Count> = arrayListOf()

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val viewBackground: View = itemView.findViewById(R.id.viewBackground)
        val tvCategoryName: CustomTextView = itemView.findViewById(R.id.tvCategoryName)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            LayoutInflater.from(context).inflate(R.layout.item_row_search_category, parent, false)
        val holder = ViewHolder(binding)
        holder.viewBackground.setOnClickListener(this)
        return holder
    }

    override fun getItemCount(): Int {
        return searchCategoryList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (searchCategoryList.isEmpty()) {
            return
        }
        holder.viewBackground.tag = position
        // For example, a name of Books with a docCount of 12 is displayed as "Books (12)".
        holder.tvCategoryName.text =
            "${searchCategoryList[position].name} (${searchCategoryList[position].docCount})"

        if (position == selectedPosition) {
            setSelection(holder, true)
        } else {
            setSelection(holder, false)
        }
    }

    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.viewBackground -> {
                val position = view.tag as Int
                // Tapping the row that is already selected does nothing, so the listener is not
                // called again with the same key.
                if (selectedPosition != position) {
                    val previousPosition = selectedPosition
                    selectedPosition = position
                    // Both rows are refreshed so that setSelection dims the old row and highlights
                    // the new one when they rebind.
                    notifyItemChanged(previousPosition)
                    notifyItemChanged(selectedPosition)
                    if (selectedPosition <= searchCategoryList.size) {
                        listener.onAdapterResponded(searchCategoryList[selectedPosition].key)
                    }
                }
            }
        }
    }


    /**
     * A selected row gets a fully opaque background and white text, and any other row gets a
     * background at 10% opacity and the black_variant_four text color.
     */
    private fun setSelection(holder: ViewHolder, isSelected: Boolean) {
        if (isSelected) {
            holder.viewBackground.alpha = 1f
            holder.tvCategoryName.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
        } else {
            holder.viewBackground.alpha = 0.1f
            holder.tvCategoryName.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.black_variant_four
                )
            )
        }
    }

    fun updateList(list: ArrayList<Count>) {
        searchCategoryList.clear()
        searchCategoryList.addAll(list)
        notifyDataSetChanged()
        // The previous selection is dropped, so the first category of the new list becomes the
        // highlighted row.
        selectedPosition = 0
    }
}
