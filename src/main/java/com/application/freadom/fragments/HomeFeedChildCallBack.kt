/*
 * Closed set of message types, each a data class holding the values for one request: a feed tab
 * number, a request code with an optional payload, or an event payload for one of four analytics
 * channels.
 */
package com.application.freadom.fragments

import android.os.Bundle
import io.branch.referral.util.BranchEvent

sealed class HomeFeedChildCallBack {
    data class FeedTabChange(val tab: Int): HomeFeedChildCallBack()
    data class MoveToNextScreen(val requestCode: Int, val data: Any? = null): HomeFeedChildCallBack()
    data class SendAnalyticsEvent(val event: String, val data: Map<String, Any?>?): HomeFeedChildCallBack()
    data class SendFirebaseEvent(val event: String, val data: Bundle?): HomeFeedChildCallBack()
    data class SendBranchEvent(val data: BranchEvent): HomeFeedChildCallBack()
    data class SendFacebookEvent(val event: String, val data: Bundle?): HomeFeedChildCallBack()
}
