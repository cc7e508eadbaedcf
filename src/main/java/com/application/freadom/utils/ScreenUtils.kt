package com.application.freadom.utils

import android.app.Activity
import android.content.Context

/**
 * Screen sizes used to size list items, and the question text size.
 */
object ScreenUtils {

    /** Width and height of the screen in pixels. */
    @JvmStatic
    fun getScreenDimensionsAsArray(activity: Activity): IntArray {
        val metrics = activity.resources.displayMetrics
        return intArrayOf(metrics.widthPixels, metrics.heightPixels)
    }

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    /** Text size (sp) for a question of the given length: the longer the question, the smaller the text. */
    @JvmStatic
    fun getTextFont(length: Int): Float = when {
        length <= 40 -> 24f
        length <= 80 -> 20f
        length <= 150 -> 18f
        else -> 16f
    }
}
