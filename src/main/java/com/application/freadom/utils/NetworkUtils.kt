package com.application.freadom.utils

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtils {

    /** Whether the device has a connected network now; false without a context. */
    @JvmStatic
    fun isInternetConnected(context: Context?): Boolean {
        val connectivityManager =
            context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        @Suppress("DEPRECATION")
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }
}
