/*
 * Compares an old and a new home feed for DiffUtil, so a RecyclerView redraws only the rows that
 * changed.
 */
package com.application.freadom.adapters.Home

import androidx.recyclerview.widget.DiffUtil
import com.application.freadom.modals.response.HomeFeedData
import com.application.freadom.utils.JsonUtils

/**
 * Diff of two home feeds: a row is the same item when its section (and banner) type and header
 * match, and the same content when its whole data serialises alike.
 */
class AllFeedDiffCallback(
    private val oldList: List<HomeFeedData>,
    private val newList: List<HomeFeedData>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]
        // Rows with the same section type, banner type and header count as one kept or moved row;
        // a changed header makes them different items.
        return old.sectionType == new.sectionType && old.bannerType == new.bannerType && old.header == new.header
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Serialises both rows on every call, so a row is rebound only when its JSON differs.
        return JsonUtils.jsonify(oldList[oldItemPosition]) == JsonUtils.jsonify(newList[newItemPosition])
    }
}
