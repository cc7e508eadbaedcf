/*
 * Stand-in for Bubble-Picker's (com.igalata.bubblepicker, not served here) bubble fill gradient.
 */
package com.igalata.bubblepicker.model

data class BubbleGradient(val startColor: Int, val endColor: Int, val direction: Int = HORIZONTAL) {
    companion object {
        const val HORIZONTAL = 0
        const val VERTICAL = 1
    }
}
