/*
 * Shows a child's upcoming live classes. Each row is data-bound to its UpComingFliveClassData and
 * has a join button and a copy-link action. setUpComingClassesList swaps in the whole list, and
 * each tap sends only the row position to the ChildFliveClassHandler, which must resolve it
 * against the same list it passed in. Each item's is_visible flag decides whether joining is
 * allowed.
 */
package com.application.freadom.adapters.mainhomepages.parentprofile

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.databinding.AdapterChildFliveClassBinding
import com.application.freadom.modals.response.trialclass.UpComingFliveClassData
import com.application.freadom.utils.Utils

class ChildFliveClassAdapter(private val lisener: ChildFliveClassHandler) :
    RecyclerView.Adapter<ChildFliveClassAdapter.ViewHolder>() {

    private var upComingFliveClassesList: List<UpComingFliveClassData> = listOf()

    fun setUpComingClassesList(upComingFliveClassData: List<UpComingFliveClassData>) {
        // This keeps the caller's list reference rather than a copy, and notifyDataSetChanged
        // rebinds every row because no per-item diff is computed.
        this.upComingFliveClassesList = upComingFliveClassData
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: AdapterChildFliveClassBinding, private val context: Context) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Both listeners are attached once per holder, and adapterPosition is read at tap
            // time, so a recycled holder reports the row it shows now.
            binding.btnJoinClass.setOnClickListener {
                lisener.onJoinClassCallBack(adapterPosition)
            }

            binding.tvCopyLink.setOnClickListener {
                lisener.onCopyLinkCallBack(adapterPosition)
            }
        }
        fun bindViews(upComingFliveClassData: UpComingFliveClassData) {
            binding.upComingFliveClassData = upComingFliveClassData
            // Both branches set the background and the enabled state, so a recycled holder never
            // keeps the previous row's join state.
            if (upComingFliveClassData.is_visible) {
                binding.btnJoinClass.background = ContextCompat.getDrawable(context, R.drawable.background_button_dark_purple_round_edges_selector)
                binding.btnJoinClass.isEnabled = true
            } else {
                binding.btnJoinClass.background = ContextCompat.getDrawable(context, R.drawable.background_button_grey_round_edges_selector)
                binding.btnJoinClass.isEnabled = false
            }

            // The time and date labels both come from the same session_start value.
            binding.tvClassTime.text = Utils.parseDateUTCToTime(upComingFliveClassData.session_start)
            binding.tvClassDate.text = Utils.getCurrentDateInSpecificFormat(upComingFliveClassData.session_start)

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.adapter_child_flive_class,
            parent,
            false
        ) as AdapterChildFliveClassBinding
        return  ViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindViews(upComingFliveClassesList[position])
    }

    override fun getItemCount(): Int {
        return upComingFliveClassesList.size
    }
}
