/*
 * Gives a RecyclerView a layout manager that always asks for extra layout space equal to the
 * display's height in pixels.
 */
package com.application.freadom.customviews

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A vertical LinearLayoutManager that lays out one extra screen height of rows beyond the visible
 * area, so the feed's next rows are bound before they scroll in.
 */
class PreCachingLayoutManager(private val context: Context) : LinearLayoutManager(context) {

    /**
     * The state argument is never read, so a null state is accepted.
     */
    override fun getExtraLayoutSpace(state: RecyclerView.State?): Int =
        context.resources.displayMetrics.heightPixels
}
