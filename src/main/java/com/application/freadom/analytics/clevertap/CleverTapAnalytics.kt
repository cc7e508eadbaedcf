/*
 * Wraps the default CleverTap instance in a lazily made singleton and pushes named events to it,
 * with or without properties.
 */
package com.application.freadom.analytics.clevertap

import android.content.Context
import com.clevertap.android.sdk.CleverTapAPI

class CleverTapAnalytics(var context: Context) {

    companion object {
        private var cleverTapAnalytics: CleverTapAnalytics? = null

        @Synchronized
        @JvmStatic
        fun getInstance(context: Context): CleverTapAnalytics {
            if (cleverTapAnalytics == null)
                cleverTapAnalytics = CleverTapAnalytics(context.applicationContext)
            return cleverTapAnalytics as CleverTapAnalytics
        }
    }

    /**
     * Resolved once, when the singleton is built; if getDefaultInstance returns null, the !!
     * throws there and getInstance throws with it.
     */
    val cleverTapApi: CleverTapAPI = CleverTapAPI.getDefaultInstance(context)!!

    fun registerCleverTapEvent(eventName: String, data: Map<String, Any?>? = null) {
        if (data == null)
            cleverTapApi.pushEvent(eventName)
        else
            cleverTapApi.pushEvent(eventName, HashMap<String, Any>().apply {
                // Null-valued entries are dropped. A map holding only nulls still goes through the
                // two-argument push, with an empty map.
                data.forEach { (key, value) -> if (value != null) put(key, value) }
            })
    }
}
