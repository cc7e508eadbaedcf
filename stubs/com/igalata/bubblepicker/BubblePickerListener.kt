/*
 * Stand-in for Bubble-Picker's (com.igalata.bubblepicker, not served here) selection listener.
 */
package com.igalata.bubblepicker

import com.igalata.bubblepicker.model.PickerItem

interface BubblePickerListener {
    fun onBubbleSelected(item: PickerItem)

    fun onBubbleDeselected(item: PickerItem)
}
