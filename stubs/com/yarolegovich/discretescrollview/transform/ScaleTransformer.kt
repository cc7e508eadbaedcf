// Stand-in for the DiscreteScrollView library's ScaleTransformer: scales an item down as it moves away from the centre.
package com.yarolegovich.discretescrollview.transform

import android.view.View

class ScaleTransformer private constructor(private val minScale: Float) {

    /** position: the item's distance from the centre in item widths (0 = centred, 1 = one item away or more). */
    fun transformItem(item: View, position: Float) {
        val scale = 1f - (1f - minScale) * Math.min(Math.abs(position), 1f)
        item.scaleX = scale
        item.scaleY = scale
    }

    /**
     * Unlike the library's Builder, this one has no setMaxScale or pivot setters, so the largest
     * scale stays 1.
     */
    class Builder {
        private var minScale = 0.8f

        fun setMinScale(scale: Float): Builder {
            minScale = scale
            return this
        }

        fun build() = ScaleTransformer(minScale)
    }
}
