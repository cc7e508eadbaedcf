/*
 * Keeps one process-wide instance that owns a Facebook AppEventsLogger. Events are logged only
 * after initFacebookApi(true) has created the logger, and only while enable stays true.
 */
package com.application.freadom.analytics.facebook

import android.content.Context
import android.os.Bundle
import com.facebook.appevents.AppEventsLogger

class FacebookAnalytics(var context: Context) {

    companion object {
        private var facebookAnalytics: FacebookAnalytics? = null

        /**
         * Synchronized, so concurrent first calls create a single instance. Only the first
         * caller's context is kept.
         */
        @Synchronized
        @JvmStatic
        fun getInstance(context: Context): FacebookAnalytics {
            if (facebookAnalytics == null)
                facebookAnalytics = FacebookAnalytics(context)
            return facebookAnalytics as FacebookAnalytics
        }
    }

    private var logger: AppEventsLogger? = null
    private var enable = false

    fun initFacebookApi(enable: Boolean) {
        this.enable = enable
        // Calling this with false later keeps the logger but stops any further logging.
        if (logger == null && enable) {
            logger = AppEventsLogger.newLogger(context)
        }
    }

    fun registerFacebookEvent(eventName: String, data: Bundle? = null) {
        logger?.let {
            if (enable) {
                if (data == null)
                    it.logEvent(eventName)
                else
                    it.logEvent(eventName, data)
            }
        }
    }

    /**
     * When no logger exists, this returns a new one without storing it.
     */
    fun getFacebookLogger() = logger ?: AppEventsLogger.newLogger(context)


}
