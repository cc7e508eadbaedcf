/*
 * Relays NestedScrollView's over-scroll callback to at most one listener. It calls super first to
 * keep the normal handling, then forwards the same position and clamp flags. Setting a listener
 * replaces the previous one, and passing null stops the relay.
 */
package com.application.freadom.customviews

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/**
 * A NestedScrollView that tells its listener each time a scroll runs past an edge (clamped).
 */
class OverScrollNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    interface OverScrollListener {
        fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean)
    }

    private var overScrollListener: OverScrollListener? = null

    fun setOverScrollListener(listener: OverScrollListener?) {
        overScrollListener = listener
    }

    override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
        // Runs after the base class has handled the event. With no listener set, the forwarding is
        // skipped.
        overScrollListener?.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
    }
}
