/*
 * Receives Xiaomi push callbacks and logs each one at error level. Only a pass-through message has
 * an effect: its content string is turned into a Bundle and handed to CleverTap to build a
 * notification. The other callbacks only log what arrived.
 */
package com.application.freadom.fcm

import android.content.Context
import android.util.Log

import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.Utils
import com.xiaomi.mipush.sdk.MiPushCommandMessage
import com.xiaomi.mipush.sdk.MiPushMessage
import com.xiaomi.mipush.sdk.PushMessageReceiver

class XiaomiPushReceiver : PushMessageReceiver() {
    private val TAG = XiaomiPushReceiver::class.java.simpleName

    /**
     * A null message is not returned early on: the safe calls pass null content on to the
     * conversion and notification calls.
     */
    override fun onReceivePassThroughMessage(context: Context?, message: MiPushMessage?) {
        Log.e(TAG, "onReceivePassThroughMessage " + message?.content)
        CleverTapAPI.createNotification(context, Utils.stringToBundle(message?.content))
    }

    /**
     * A click only writes a log line; no screen is opened from here.
     */
    override fun onNotificationMessageClicked(context: Context?, message: MiPushMessage?) {
        Log.e(TAG, "onNotificationMessageClicked " + message?.toString())
    }

    override fun onNotificationMessageArrived(context: Context?, message: MiPushMessage?) {
        Log.e(TAG, "onNotificationMessageArrived " + message?.toString())
        message?.content
    }

    override fun onReceiveRegisterResult(context: Context?, message: MiPushCommandMessage?) {
        Log.e(TAG, "onReceiveRegisterResult " + message?.toString())
        val command = message?.command
        val commandArguments = message?.commandArguments
        val cmdArg1 = if (commandArguments != null) commandArguments!![0] else null
    }

    override fun onCommandResult(context: Context?, message: MiPushCommandMessage?) {
        Log.e(TAG, "onCommandResult " + message?.toString())
    }
}
