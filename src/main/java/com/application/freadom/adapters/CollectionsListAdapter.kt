/*
 * Shows all collections as rows of an image and a name, backed by ListAdapter. The caller hands in
 * new lists with submitList, and MyDiffUtil decides which rows change. Each holder binds its item
 * and sends the row's adapter position to the listener when the collection frame is tapped.
 */
package com.application.freadom.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.controller.database.entity.Story.CollectionDetail
import com.application.freadom.databinding.ListRowAllCollectionsBinding
import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.utils.ImageUtils

class CollectionsListAdapter(
    private val context: Context,
    private val listener: AdapterResponseListener
) : ListAdapter<CollectionDetail, CollectionsListAdapter.ViewHolder>(MyDiffUtil()) {



    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // Inflates with the parent's context and attachToRoot false, since RecyclerView attaches
        // the row itself.
        val binding = ListRowAllCollectionsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem reads from the list most recently submitted to the ListAdapter.
        val item = getItem(position)
        holder.bind(item, position)
    }

    inner class ViewHolder(private val binding: ListRowAllCollectionsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The click listener is attached once per holder, not on every bind. It reads the adapter
         * position at click time, so it sees the row's current position.
         */
        init {
            binding.flCollectionList.setOnClickListener { view ->
                if (view.tag != null && adapterPosition != RecyclerView.NO_POSITION) {
                    listener.onAdapterResponded(adapterPosition)
                }
            }
        }

        fun bind(collectionDetail: CollectionDetail, position: Int) {
            ImageUtils.loadImageWithAnimation(
                context, collectionDetail.collectionImage,
                R.drawable.bg_collections_placeholder, R.anim.imagefadein_animation, binding.ivCollectionImage
            )

            // The name view is looked up on the root on every bind instead of through a binding
            // field.
            binding.root.findViewById<TextView>(R.id.tvCollectionName).text = collectionDetail.collectionName

            // The position is stored as the tag to mark the row as bound.
            binding.flCollectionList.tag = position
        }
    }
}
