/*
 * Bridges the callback-style NetworkResponseListener to an RxJava Single. The block passed to
 * Single.create runs on each subscription: it builds a listener, starts the call with it and adds
 * the returned Disposable to disposables.
 */
package com.application.freadom.viewmodels

import com.application.freadom.listeners.NetworkResponseListener
import com.application.freadom.utils.Utils
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * One network call as a Single: the call gets its own listener, which hides the loader as
 * BaseViewModel's does and passes the reply on, or the server's message as the error. The request is
 * kept in disposables.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> networkSingle(
    disposables: CompositeDisposable?,
    call: (NetworkResponseListener<Any>) -> Disposable
): Single<T> = Single.create { emitter ->
    val listener = object : NetworkResponseListener<Any> {
        override fun onSuccess(reqCode: String?, responseObject: Any?) {
            Utils.hideLoader()
            // The cast is unchecked, so a reply of another type fails only where a subscriber uses
            // it as T.
            emitter.onSuccess(responseObject as T)
        }

        override fun onError(reqCode: String?, errorCode: Int, responseObject: String?) {
            Utils.hideLoader()
            // tryOnError drops the error when the subscriber has already disposed, rather than
            // sending it to RxJava's global error handler.
            emitter.tryOnError(Throwable(responseObject))
        }
    }
    disposables?.add(call(listener))
}
