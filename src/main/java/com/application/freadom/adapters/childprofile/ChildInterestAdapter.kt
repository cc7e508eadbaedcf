/*
 * Shows interest collections as rows, each with a name, a thumbnail loaded with a fade-in and a
 * background that marks whether the item is selected. The owner pushes data through updateList,
 * which redraws every row. Taps are not handled here. Each tap goes to the listener as a pair of
 * the tapped item and the position it was bound at, so the owner must change any selection and
 * push the list back through updateList.
 */
package com.application.freadom.adapters.childprofile

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.controller.database.entity.Story.CollectionDetail
import com.application.freadom.databinding.ItemChildInterestBinding
import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.utils.ImageUtils

class ChildInterestAdapter(
    private val context: Context,
    private val listener: AdapterResponseListener,
) :
    RecyclerView.Adapter<ChildInterestAdapter.ViewHolder>() {

    /**
     * Holds the list reference passed in last; it stays empty until the first updateList, so
     * nothing is shown before then.
     */
    private var childInterestList: List<CollectionDetail> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemChildInterestBinding =
            ItemChildInterestBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return  ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return childInterestList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(childInterestList[position], position)
    }

    /**
     *  Update the children interest list
     */
    fun updateList(data: List<CollectionDetail>) {
        childInterestList = data
        // Every row is redrawn because no diff is computed, so a change to isSelected inside the
        // same list also needs this call to appear.
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: ItemChildInterestBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindView(item: CollectionDetail, position: Int) {
            binding.tvChildInterestName.text = item.collectionName

            /**
             *  Load collection image
             */
            ImageUtils.loadImageWithAnimation(
                context,
                item.collectionThumbnail ?: "",
                R.drawable.ic_interest_error_placeholder,
                R.anim.imagefadein_animation,
                binding.ivChildInterest
            )

            /**
             *  Show background based on interest selection
             */
            binding.rlChildInterest.setBackgroundResource(
                if (item.isSelected) {
                    R.drawable.background_child_interest_selected_purple_rounded
                } else {
                    R.drawable.background_rounded_white
                }
            )

            /**
             *  on card item clicked
             */
            binding.llChildInterest.setOnClickListener {
                // The position is the one captured when this row was bound, so it only stays
                // accurate until the list changes again.
                listener.onAdapterResponded(Pair(item, position))
            }
        }
    }
}
