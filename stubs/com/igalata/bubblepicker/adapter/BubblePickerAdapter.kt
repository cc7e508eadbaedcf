/*
 * Stand-in for Bubble-Picker's adapter (com.igalata.bubblepicker, not served here): how many
 * bubbles there are and the item of each.
 */
package com.igalata.bubblepicker.adapter

import com.igalata.bubblepicker.model.PickerItem

interface BubblePickerAdapter {
    val totalCount: Int

    fun getItem(position: Int): PickerItem
}
