package com.application.freadom.utils

import android.util.Log

/**
 * The app's log calls, written to android.util.Log; calls without a tag use the app's tag.
 */
object AppLog {
    private const val TAG = "Freadom"

    @JvmStatic
    fun d(tag: String?, message: String?) {
        Log.d(tag, message.toString())
    }

    @JvmStatic
    fun d(message: String?) = d(TAG, message)

    @JvmStatic
    fun i(tag: String?, message: String?) {
        Log.i(tag, message.toString())
    }

    @JvmStatic
    fun i(message: String?) = i(TAG, message)

    @JvmStatic
    fun e(tag: String?, message: String?) {
        Log.e(tag, message.toString())
    }

    @JvmStatic
    fun e(message: String?) = e(TAG, message)
}
