/*
 * Wraps the callback-style NetworkController requests for notification settings and skill accuracy
 * in RxJava Singles. Each Single.create block starts its request, adds the returned Disposable to
 * networkDisposable and hands over a listener. That listener first passes the reply to
 * BaseViewModel's onSuccess or onError, then completes the emitter. Nothing is sent until the
 * Single is subscribed, and every subscription sends its own request.
 */
package com.application.freadom.viewmodels.analytics

import android.app.Application
import com.application.freadom.controller.network.NetworkController
import com.application.freadom.listeners.NetworkResponseListener
import com.application.freadom.modals.request.NotificationSettingPreference
import com.application.freadom.modals.response.NotificationSettingDetail
import com.application.freadom.modals.response.NotificationSettingResponseWrapper
import com.application.freadom.utils.customexceptions.NetworkErrorException
import com.application.freadom.viewmodels.BaseViewModel
import io.reactivex.Single
import io.reactivex.SingleEmitter
import com.application.freadom.modals.response.SkillTagDetail
import com.application.freadom.modals.response.SkillTagResponseWrapper

/**
 * Skill analytics and notification settings of the selected child.
 */
class AnalyticsViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Emits the settings list, or an empty list when the reply has no result. The request is only
     * made while networkDisposable is non-null, because ?. skips evaluating its argument when the
     * receiver is null.
     */
    fun getNotificationSettings(): Single<List<NotificationSettingDetail>> {
        return Single.create { emitter ->
            networkDisposable?.add(
                NetworkController.getInstance(context).getNotificationSettings(notificationSettingListener(emitter))
            )
        }
    }

    /** Saves which notifications are blocked; the reply is the updated settings. */
    fun setNotificationSettingPreference(preference: NotificationSettingPreference): Single<List<NotificationSettingDetail>> {
        return Single.create { emitter ->
            networkDisposable?.add(
                NetworkController.getInstance(context)
                    .setNotificationSettingPreference(preference, notificationSettingListener(emitter))
            )
        }
    }

    /**
     * Shared by both settings calls, since both replies come in the same wrapper. BaseViewModel's
     * handler runs before the emitter, so its own handling of the reply always happens first.
     */
    private fun notificationSettingListener(emitter: SingleEmitter<List<NotificationSettingDetail>>) =
        object : NetworkResponseListener<Any> {
            override fun onSuccess(reqCode: String, responseObject: Any?) {
                this@AnalyticsViewModel.onSuccess(reqCode, responseObject)
                emitter.onSuccess((responseObject as NotificationSettingResponseWrapper).result ?: emptyList())
            }

            override fun onError(reqCode: String, errorCode: Int, responseObject: String?) {
                this@AnalyticsViewModel.onError(reqCode, errorCode, responseObject)
                // The error carries no server message. tryOnError drops it quietly when the
                // subscriber has already disposed.
                emitter.tryOnError(NetworkErrorException())
            }
        }
    /**
     * The child's accuracy in each skill; a failed request ends in an error after the usual
     * message.
     */
    fun getSkillTagList(): Single<List<SkillTagDetail>> {
        return Single.create { emitter ->
            networkDisposable?.add(NetworkController.getInstance(context).getSkillTagList(object : NetworkResponseListener<Any> {
                override fun onSuccess(reqCode: String?, responseObject: Any?) {
                    this@AnalyticsViewModel.onSuccess(reqCode, responseObject)
                    // A null result becomes an empty list, so subscribers never receive null.
                    emitter.onSuccess((responseObject as SkillTagResponseWrapper).result ?: emptyList())
                }

                override fun onError(reqCode: String, errorCode: Int, responseObject: String?) {
                    this@AnalyticsViewModel.onError(reqCode, errorCode, responseObject)
                    emitter.tryOnError(NetworkErrorException())
                }
            }))
        }
    }
}
