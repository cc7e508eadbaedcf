package com.application.freadom.viewmodels.analytics

import android.app.Application
import com.application.freadom.controller.network.NetworkController
import com.application.freadom.listeners.NetworkResponseListener
import com.application.freadom.modals.response.SkillTagDetail
import com.application.freadom.modals.response.SkillTagResponseWrapper
import com.application.freadom.utils.customexceptions.NetworkErrorException
import com.application.freadom.viewmodels.BaseViewModel
import io.reactivex.Single

/**
 * Skill analytics and notification settings of the selected child.
 */
class AnalyticsViewModel(application: Application) : BaseViewModel(application) {

    /**
     * The child's accuracy in each skill; a failed request ends in an error after the usual
     * message.
     */
    fun getSkillTagList(): Single<List<SkillTagDetail>> {
        return Single.create { emitter ->
            networkDisposable?.add(NetworkController.getInstance(context).getSkillTagList(object : NetworkResponseListener<Any> {
                override fun onSuccess(reqCode: String?, responseObject: Any?) {
                    this@AnalyticsViewModel.onSuccess(reqCode, responseObject)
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
