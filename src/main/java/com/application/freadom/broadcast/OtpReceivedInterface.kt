/*
 * The receiver calls one or the other, with the code as text.
 */
package com.application.freadom.broadcast

/**
 * Told the one-time code SmsBroadcastReceiver read from the SMS, or that none came in time.
 */
interface OtpReceivedInterface {
    fun onOtpReceived(otp: String)
    fun onOtpTimeout()
}
