/*
 * Shows class sections as clickable rows whose background depends on each item's isSelected flag:
 * a purple selector when selected, a grey bordered one otherwise. A click passes only the holder's
 * current adapter position to the constructor callback, so restyling depends on a new list
 * arriving through setSectionList.
 */
package com.application.freadom.adapters.school

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.databinding.AdapterSelectSectionBinding
import com.application.freadom.modals.response.school.SchoolClassDetail

class SelectSectionAdapter(private val onSectionSelected: (position: Int) -> Unit) : RecyclerView.Adapter<SelectSectionAdapter.ViewHolder>() {
    private var schoolClassList: List<SchoolClassDetail> = emptyList()

    /**
     * Keeps the given list reference and rebinds every row, which is the only way the selection
     * styling is refreshed.
     */
    fun setSectionList(schoolClassList: List<SchoolClassDetail>) {
        this.schoolClassList = schoolClassList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: AdapterSelectSectionBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.adapter_select_section, parent, false)
        return ViewHolder(binding, parent.context, onSectionSelected)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindViews(schoolClassList[position])
    }

    override fun getItemCount(): Int {
        return schoolClassList.size
    }

    inner class ViewHolder(private val binding: AdapterSelectSectionBinding, private val context: Context, private val onSectionSelected: (position: Int) -> Unit) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Set once per holder in init. adapterPosition is looked up when the click happens, so
            // it follows the holder through recycling.
            binding.clSecton.setOnClickListener {
                onSectionSelected.invoke(adapterPosition)
            }
        }

        fun bindViews(schoolClassDetail: SchoolClassDetail) {
            binding.tvSectionName.text = schoolClassDetail.name
            // The background is set in both cases, so a recycled row never shows the previous
            // item's selection.
            binding.clSecton.background = if (schoolClassDetail.isSelected) {
                ContextCompat.getDrawable(context, R.drawable.purple_small_round_edges_dark_purple_selector)
            } else {
                ContextCompat.getDrawable(context, R.drawable.grey_small_round_edges_border_selector)
            }
        }

    }
}
