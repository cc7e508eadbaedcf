package com.application.freadom.utils

import android.animation.ObjectAnimator
import android.view.View

object AnimationUtils {

    /** An animator (not started) that moves the view's translationY from startY to endY. */
    @JvmStatic
    fun translateY(view: View, startY: Float, endY: Float, duration: Int): ObjectAnimator =
        ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, startY, endY).setDuration(duration.toLong())
}
