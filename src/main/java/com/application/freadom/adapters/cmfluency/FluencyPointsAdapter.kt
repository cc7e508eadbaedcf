/*
 * Holds a list of icon-and-message models and binds each to a row inflated through view binding.
 * getFluencyPointsList swaps in a new list and redraws every row; until it is first called the
 * list is empty and nothing is shown.
 */
package com.application.freadom.adapters.cmfluency

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.databinding.AdapterFluencyPointsBinding
import com.application.freadom.modals.CmFluencyPointsModel

/**
 * Lists the rows of the fluency intro screen, each an icon with its message.
 */
class FluencyPointsAdapter : RecyclerView.Adapter<FluencyPointsAdapter.ViewHolder>() {

    private var list: List<CmFluencyPointsModel> = emptyList()

    /**
     * Despite its name this sets the list rather than returning it: the given reference is kept as
     * it is and every row is redrawn.
     */
    fun getFluencyPointsList(list: List<CmFluencyPointsModel>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(AdapterFluencyPointsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindViews(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(private val binding: AdapterFluencyPointsBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindViews(item: CmFluencyPointsModel) {
            // fluencyPointIcon is used as a drawable resource id.
            binding.ivIcon.setImageResource(item.fluencyPointIcon)
            binding.tvMessage.text = item.fluencyPointMessage
        }
    }
}
