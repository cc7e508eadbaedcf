/*
 * Binds fluency test reports to rows with view binding. getCmFluencyTestReportList sets the list
 * and redraws every row. A tap reports only the adapter position, so the receiver must map it back
 * to a report itself.
 */
package com.application.freadom.adapters.cmfluency

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.databinding.AdapterCmFluencyTestReportItemBinding
import com.application.freadom.modals.response.cmfluency.TestReport

/**
 * Lists the fluency test reports; a tap passes the row's position to onReportClicked. In a
 * horizontal list (isHorizontal) each row is only as wide as its content.
 */
class CmFluencyTestReportsAdapter(
    private val onReportClicked: (Int) -> Unit,
    private val isHorizontal: Boolean
) : RecyclerView.Adapter<CmFluencyTestReportsAdapter.ViewHolder>() {

    private var cmFluencyTestReportList: List<TestReport> = emptyList()

    fun getCmFluencyTestReportList(cmFluencyTestReportList: List<TestReport>) {
        this.cmFluencyTestReportList = cmFluencyTestReportList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterCmFluencyTestReportItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Changes only the width of the params that inflate took from the item layout; in a
        // vertical list the layout's own width stays.
        if (isHorizontal) binding.root.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindViews(cmFluencyTestReportList[position])
    }

    override fun getItemCount(): Int {
        return cmFluencyTestReportList.size
    }

    inner class ViewHolder(private val binding: AdapterCmFluencyTestReportItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Set once per holder. adapterPosition is read at tap time, so a recycled holder
            // reports its current row, or NO_POSITION (-1) while its row is being removed.
            binding.root.setOnClickListener { onReportClicked(adapterPosition) }
        }

        fun bindViews(testReport: TestReport) {
            binding.tvPassageName.text = testReport.passage_name
            binding.tvSubmitted.text = testReport.submitted
        }
    }
}
