/*
 * Takes SMS Retriever broadcasts and passes the outcome to a listener: a successful read sends on
 * the first four-digit run in the message, and a timeout is signalled instead.
 */
package com.application.freadom.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.application.freadom.utils.AppLog
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class SmsBroadcastReceiver : BroadcastReceiver() {
    /**
     * Set through setOnOtpListeners; while null, codes and timeouts are dropped silently.
     */
    var otpReceiveInterface: OtpReceivedInterface? = null

    fun setOnOtpListeners(otpReceiveInterface: OtpReceivedInterface) {
        this.otpReceiveInterface = otpReceiveInterface
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras = intent.extras
            val status = extras!![SmsRetriever.EXTRA_STATUS] as Status
            // Status codes other than SUCCESS and TIMEOUT produce no callback.
            when (status.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    // Get SMS message contents
                    val message = extras[SmsRetriever.EXTRA_SMS_MESSAGE] as String
                    AppLog.d(TAG, "onReceive otp message Success")
                    otpReceiveInterface?.onOtpReceived(parseOneTimeCode(message))
                }
                CommonStatusCodes.TIMEOUT -> {
                    AppLog.d(TAG, "onReceive otp message failure")
                    otpReceiveInterface?.onOtpTimeout()
                }
            }
        }
    }

    /**
     * The empty alternative lets a match begin anywhere, so the first four consecutive digits are
     * returned, e.g. "Code 123456" gives "1234"; a null message or no such run gives "".
     */
    private fun parseOneTimeCode(message: String?): String {
        // Extract the 4-digit code from the message
        val pattern = "(|^)\\d{4}".toPattern()
        val matcher = pattern.matcher(message ?: "")
        if (matcher.find()) {
            return matcher.group(0)
        }
        return ""
    }

    companion object {
        private const val TAG: String = "SmsBroadcastReceiver"
    }
}
