/*
 * Shows grade sections as selectable cards and reports the tapped position to the
 * onSectionSelected callback. The adapter never changes selection itself. The caller must update
 * each GradeDetail's isGradeSelected and pass the list back through getGradeList, which swaps the
 * list and redraws all rows. Binding styles a selected grade pink on a white background and the
 * others white on a purple background.
 */
package com.application.freadom.adapters.splashandonboard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.controller.database.entity.home.GradeDetail
import com.application.freadom.databinding.AdapterSchoolSectionBinding

class NewGradeAdapter(private val onSectionSelected: (Int) -> Unit) :
    RecyclerView.Adapter<NewGradeAdapter.ViewHolder>() {

    /**
     * Starts empty, so the adapter shows no rows until getGradeList supplies data.
     */
    private var gradeList = emptyList<GradeDetail>()

    fun getGradeList(gradeList: List<GradeDetail>) {
        this.gradeList = gradeList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.adapter_school_section, parent, false)

        // The cast relies on adapter_school_section being a data-binding layout that generates
        // AdapterSchoolSectionBinding.
        return ViewHolder(binding as AdapterSchoolSectionBinding, parent.context, onSectionSelected)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindViews(gradeList[position])
    }

    override fun getItemCount(): Int {
        return gradeList.size
    }

    inner class ViewHolder(
        private var binding: AdapterSchoolSectionBinding,
        private val context: Context,
        private val onSectionSelected: (Int) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The click listener is set once per holder, not on each bind. It sends adapterPosition
         * read at click time, so it stays correct after the holder is recycled.
         */
        init {

            binding.cvSecton.setOnClickListener {
                onSectionSelected(adapterPosition)
            }

        }

        fun bindViews(gradeDetail: GradeDetail) {

            // Made visible on every bind so a recycled row always shows the age label.
            binding.tvGradeAge.visibility = View.VISIBLE
            binding.tvSectionName.text = gradeDetail.gradeName
            binding.tvGradeAge.text = "(" + gradeDetail.ageGroup + " yrs)"

            // Both branches set the background and both text colours, so no style from an earlier
            // grade carries over to a recycled holder.
            when {
                gradeDetail.isGradeSelected -> {

                    binding.cvSecton.background =
                        ContextCompat.getDrawable(context, R.drawable.background_button_rounded_white_layout)

                    binding.tvSectionName.setTextColor(ContextCompat.getColor(context, R.color.colorPink))
                    binding.tvGradeAge.setTextColor(ContextCompat.getColor(context, R.color.colorPink))
                }

                else -> {
                    binding.cvSecton.background =
                        ContextCompat.getDrawable(context, R.drawable.round_shape_purple_selector)
                    binding.tvSectionName.setTextColor(ContextCompat.getColor(context, R.color.white))
                    binding.tvGradeAge.setTextColor(ContextCompat.getColor(context, R.color.white))

                }
            }
        }
    }
}
