/*
 * Shows school class sections as clickable cards and styles each card by the item's isSelected
 * flag. A click only reports the holder's current adapter position to the constructor callback.
 * The adapter changes no selection itself, so a card's look changes only when a list is passed to
 * getSectionList, which rebinds every row.
 */
package com.application.freadom.adapters.school

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.databinding.AdapterSchoolSectionBinding
import com.application.freadom.modals.response.school.SchoolClassDetail

class SchoolSectionAdapter(private val onSectionSelected: (position: Int) -> Unit) : RecyclerView.Adapter<SchoolSectionAdapter.ViewHolder>() {

    private var schoolClassList: List<SchoolClassDetail> = emptyList()


    /**
     * Replaces the held list with the given reference and rebinds all rows.
     */
    fun getSectionList(schoolClassList: List<SchoolClassDetail>) {
        this.schoolClassList = schoolClassList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: AdapterSchoolSectionBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.adapter_school_section, parent, false)
        return ViewHolder(binding, parent.context, onSectionSelected)
    }

    override fun getItemCount(): Int {
        return schoolClassList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindViews(schoolClassList[position])
    }

    inner class ViewHolder(private var binding: AdapterSchoolSectionBinding, private val context: Context, private val onSectionSelected: (position: Int) -> Unit) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.cvSecton.setOnClickListener {
                // adapterPosition is read when the click happens, so the callback gets the
                // holder's current position even though the listener is set only once in init.
                onSectionSelected.invoke(adapterPosition)
            }
        }

        fun bindViews(schoolClassDetail: SchoolClassDetail) {
            // Made visible on every bind, whatever the item.
            binding.tvGradeAge.visibility = View.VISIBLE
            binding.tvSectionName.text = schoolClassDetail.name
            // Both branches set the background and the text color, so a recycled holder never
            // keeps the previous item's styling. Selected cards get a white background with pink
            // text, and the others get a purple selector with white text.
            if (schoolClassDetail.isSelected) {
                binding.cvSecton.background = ContextCompat.getDrawable(context, R.drawable.background_button_rounded_white_layout)
                binding.tvSectionName.setTextColor(ContextCompat.getColor(context, R.color.colorPink))
            } else {
                binding.cvSecton.background = ContextCompat.getDrawable(context, R.drawable.round_shape_purple_selector)
                binding.tvSectionName.setTextColor(ContextCompat.getColor(context, R.color.white))
            }
        }

    }

}
