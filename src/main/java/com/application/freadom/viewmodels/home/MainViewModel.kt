/*
 * Turns the callback-based child selection request into a Single. The emitter is kept in
 * childSelectionEmitter and the request goes out with this view model as its listener. The
 * overridden onSuccess and onError complete that emitter when the reply's request code is
 * CHILD_SELECTOR_API.
 */
package com.application.freadom.viewmodels.home

import android.app.Application
import com.application.freadom.controller.network.NetworkController
import com.application.freadom.modals.response.AbstractResponse
import com.application.freadom.utils.customexceptions.NetworkErrorException
import com.application.freadom.utils.Constants
import com.application.freadom.viewmodels.BaseViewModel
import io.reactivex.Single
import io.reactivex.SingleEmitter

/**
 * State shared by the home tabs: the parent, the selected child and the child list.
 */
class MainViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Holds only the latest request's emitter; a second request made before the first reply
     * replaces it.
     */
    private var childSelectionEmitter: SingleEmitter<Boolean>? = null

    /**
     * Asks the server to make this child the selected one; emits whether it agreed.
     */
    fun requestChildSelection(childId: String): Single<Boolean> {
        return Single.create { emitter ->
            try {
                childSelectionEmitter = emitter
                networkDisposable?.add(
                    NetworkController.getInstance(context).requestChildSelection(childId, this)
                )
            } catch (e: Exception) {
                // Only exceptions thrown while starting the request end up here; a failed reply
                // arrives through onError.
                emitter.onError(e)
            }
        }
    }

    override fun onSuccess(reqCode: String?, responseObject: Any?) {
        super.onSuccess(reqCode, responseObject)
        if (reqCode == Constants.APIEndPoints.CHILD_SELECTOR_API) {
            // BaseViewModel has already handled the reply; the emitter receives only its success
            // flag.
            childSelectionEmitter?.onSuccess((responseObject as AbstractResponse).isSuccess)
        }
    }

    override fun onError(reqCode: String, errorCode: Int, responseObject: String?) {
        super.onError(reqCode, errorCode, responseObject)
        if (reqCode == Constants.APIEndPoints.CHILD_SELECTOR_API) {
            // Uses tryOnError, so a subscriber that has already gone does not raise an
            // undeliverable error.
            childSelectionEmitter?.tryOnError(NetworkErrorException())
        }
    }
}
