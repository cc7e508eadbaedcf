/*
 * Shows a story's collections in a RecyclerView. updateList replaces the list and redraws all
 * rows. Each row loads the collection thumbnail with rounded corners beside the collection name.
 */
package com.application.freadom.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.controller.database.entity.Story.CollectionDetail
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.utils.ImageUtils

/**
 * The collections a story belongs to, each as its emoji picture and name.
 */
class CollectionEmojiAdapter : RecyclerView.Adapter<CollectionEmojiAdapter.ViewHolder>() {

    /**
     * Empty until updateList is called, and never null.
     */
    private var collectionList: List<CollectionDetail> = emptyList()

    fun updateList(list: List<CollectionDetail>?) {
        // A null list clears the rows instead of failing.
        collectionList = list ?: emptyList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_collection_emoji, parent, false))

    override fun getItemCount(): Int = collectionList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(collectionList[position])
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once per holder and reused every time the row is rebound.
         */
        private val ivCollectionEmoji = itemView.findViewById<ImageView>(R.id.ivCollectionEmoji)
        private val tvCollectionName = itemView.findViewById<CustomTextView>(R.id.tvCollectionName)

        fun bindView(collectionDetail: CollectionDetail) {
            tvCollectionName.text = collectionDetail.collectionName
            // A null thumbnail is passed on as an empty string, along with the emoji placeholder
            // and a corner value of 4.
            ImageUtils.loadImageUrlWithRoundedCorner(itemView.context, collectionDetail.collectionThumbnail ?: "", ivCollectionEmoji, R.drawable.ic_emoji_placeholder, 4)
        }
    }
}
