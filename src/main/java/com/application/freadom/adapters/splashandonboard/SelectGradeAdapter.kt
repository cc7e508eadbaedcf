/*
 * Shows grade names as selectable chips and reports the tapped position to onGradeSelected. Like
 * the section adapter, it keeps no selection state of its own. The caller flips isGradeSelected on
 * the GradeDetail items and hands the list back through setGradeList, which redraws every row.
 * Only the background shows whether a grade is selected.
 */
package com.application.freadom.adapters.splashandonboard

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.controller.database.entity.home.GradeDetail
import com.application.freadom.databinding.AdapterSelectGradeBinding

class SelectGradeAdapter(private val onGradeSelected : (Int) -> Unit) :
    RecyclerView.Adapter<SelectGradeAdapter.ViewHolder>() {

    /**
     * Starts empty, so getItemCount returns 0 until setGradeList is called.
     */
    private var gradeList = emptyList<GradeDetail>()

    fun setGradeList(gradeList: List<GradeDetail>) {
        this.gradeList = gradeList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The generic type is set to ViewDataBinding and then cast to AdapterSelectGradeBinding.
        // This works only while adapter_select_grade stays a data-binding layout.
        var binding =
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.adapter_select_grade,
                parent,
                false
            )

        return ViewHolder(binding as AdapterSelectGradeBinding, parent.context, onGradeSelected)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindViews(gradeList[position])
    }

    override fun getItemCount(): Int {
        return gradeList.size
    }


    inner class ViewHolder(
        private val binding: AdapterSelectGradeBinding,
        private val context: Context,
        private val onGradeSelected: (Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The listener is attached once, at creation. Because adapterPosition is read at click
         * time, the callback gets the holder's current position even after rebinding.
         */
        init {

            binding.tvGrade.setOnClickListener {
                onGradeSelected(adapterPosition)
            }
        }

        fun bindViews(gradeDetail: GradeDetail) {

            binding.tvGrade.text = gradeDetail.gradeName

            // The background is set in both branches, so a recycled chip never keeps a selected
            // look from an earlier grade.
            binding.tvGrade.background = if (gradeDetail.isGradeSelected)
                ContextCompat.getDrawable(context, R.drawable.purple_small_round_edges_dark_purple_selector)
            else
                ContextCompat.getDrawable(
                    this.itemView.context,
                    R.drawable.grey_small_round_edges_border_selector
                )
        }


    }
}
