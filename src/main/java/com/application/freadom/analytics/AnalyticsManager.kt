/*
 * A process-wide object whose calls forward to the CleverTap and Facebook wrappers, each of them
 * also a singleton built from the same application context.
 */
package com.application.freadom.analytics

import android.content.Context
import android.os.Bundle
import com.application.freadom.analytics.clevertap.CleverTapAnalytics
import com.application.freadom.analytics.facebook.FacebookAnalytics
import com.clevertap.android.sdk.CleverTapAPI

/**
 * One entry point for the analytics services the screens report to.
 */
class AnalyticsManager(var context: Context) {

    companion object {
        private var analyticsManager: AnalyticsManager? = null

        @Synchronized
        @JvmStatic
        fun getInstance(context: Context): AnalyticsManager {
            if (analyticsManager == null)
                // Keeps the application context so no Activity is held; a later call with another
                // context still gets this first instance.
                analyticsManager = AnalyticsManager(context.applicationContext)
            return analyticsManager as AnalyticsManager
        }
    }

    /**
     * Looked up again on every read through the CleverTapAnalytics singleton rather than stored
     * here.
     */
    val cleverTapApi: CleverTapAPI
        get() = CleverTapAnalytics.getInstance(context).cleverTapApi

    fun registerCleverTapEvent(eventName: String, data: Map<String, Any?>? = null) =
        CleverTapAnalytics.getInstance(context).registerCleverTapEvent(eventName, data)

    fun registerFacebookEvent(eventName: String, data: Bundle? = null) =
        FacebookAnalytics.getInstance(context).registerFacebookEvent(eventName, data)
}
