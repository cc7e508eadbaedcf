/*
 * Gives DiffUtil the identity and content checks for lists of CollectionDetail, so only rows that
 * really changed are rebound.
 */
package com.application.freadom.adapters

import androidx.recyclerview.widget.DiffUtil
import com.application.freadom.controller.database.entity.Story.CollectionDetail

/**
 * Tells CollectionsListAdapter which rows changed: the same collection id is the same row, and an
 * equal collection needs no rebind.
 */
class MyDiffUtil : DiffUtil.ItemCallback<CollectionDetail>() {

    override fun areItemsTheSame(oldItem: CollectionDetail, newItem: CollectionDetail): Boolean =
        oldItem.collectionId == newItem.collectionId

    /**
     * What counts as equal is decided by CollectionDetail's equals.
     */
    override fun areContentsTheSame(oldItem: CollectionDetail, newItem: CollectionDetail): Boolean =
        oldItem == newItem
}
