/*
 * Shows the fluency intro rows in a RecyclerView; setFluencyInstructionsList replaces the whole
 * list and redraws every row.
 */
package com.application.freadom.adapters.cmfluency

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.databinding.AdapterFluencyInstructionsBinding
import com.application.freadom.modals.CmFluencyInstructionsModel

/**
 * Lists the rows of the fluency intro screen, each an icon with its message.
 */
class FluencyInstructionsAdapter : RecyclerView.Adapter<FluencyInstructionsAdapter.ViewHolder>() {

    /**
     * Empty until the list is set, so no rows show before then.
     */
    private var list: List<CmFluencyInstructionsModel> = emptyList()

    fun setFluencyInstructionsList(list: List<CmFluencyInstructionsModel>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(AdapterFluencyInstructionsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindViews(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(private val binding: AdapterFluencyInstructionsBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindViews(item: CmFluencyInstructionsModel) {
            // instructionIcon is used as a drawable resource id, not as an image URL.
            binding.ivIcon.setImageResource(item.instructionIcon)
            // Both fields are set on every bind, so a recycled row shows only this item.
            binding.tvMessage.text = item.instructionMessage
        }
    }
}
