/*
 * Binds one data-binding page per list entry and gives each only its stepNo; the layout decides
 * what a step shows.
 */
package com.application.freadom.adapters.walkthrough

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.databinding.WalkthroughBinding
import com.application.freadom.modals.WalkThroughData

/**
 * Pages of the splash screen's slide show; each page shows its own step.
 */
class WalkThroughAdapter(private val list: List<WalkThroughData>) :
    RecyclerView.Adapter<WalkThroughAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(WalkthroughBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.stepNo = list[position].stepNo
        // Applies stepNo now instead of on the next frame, so a reused page never briefly shows
        // its previous step.
        holder.binding.executePendingBindings()
    }

    override fun getItemCount() = list.size

    class ViewHolder(val binding: WalkthroughBinding) : RecyclerView.ViewHolder(binding.root)
}
