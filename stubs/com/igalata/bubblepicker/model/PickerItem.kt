/*
 * Stand-in for Bubble-Picker's (com.igalata.bubblepicker, not served here) bubble: its title,
 * colours, background and the caller's data.
 */
package com.igalata.bubblepicker.model

import android.graphics.drawable.Drawable

data class PickerItem(
    var title: String? = null,
    var color: Int? = null,
    var gradient: BubbleGradient? = null,
    var textColor: Int? = null,
    var backgroundImage: Drawable? = null,
    var isSelected: Boolean = false,
    var customData: Any? = null
)
