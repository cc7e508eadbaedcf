/*
 * Bridges the offline reading tracker's callback requests to RxJava. Each call stores its emitter
 * in a field and starts the request with this view model as the listener. The overridden onSuccess
 * and onError then complete that emitter by request code, hiding the loader first. The two session
 * calls share one emitter field and return Observables built from Singles, so each emits one value
 * and completes.
 */
package com.application.freadom.viewmodels.reading

import android.app.Application
import com.application.freadom.controller.database.entity.OfflieReading.BookDetail
import com.application.freadom.controller.database.entity.OfflieReading.SessionDataDetail
import com.application.freadom.controller.network.NetworkController
import com.application.freadom.modals.request.AddSessionRequest
import com.application.freadom.modals.response.AbstractResponse
import com.application.freadom.modals.response.reading.BookDetailResponseWrapper
import com.application.freadom.utils.Constants.APIEndPoints.ADD_SESSION_API
import com.application.freadom.utils.Constants.APIEndPoints.DELETE_BOOK_API
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.BaseViewModel
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleEmitter

/**
 * The offline reading tracker's calls: a book with its sessions, and logging or changing a
 * session on it.
 */
class ReadingViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Only the latest book request's emitter is held.
     */
    private var bookDetailEmitter: SingleEmitter<BookDetail>? = null
    /**
     * Shared by adding and updating a session; the later call replaces the earlier emitter.
     */
    private var sessionEmitter: SingleEmitter<Boolean>? = null

    fun getBookDetail(bookId: String?): Single<BookDetail> = Single.create { emitter ->
        bookDetailEmitter = emitter
        networkDisposable?.add(NetworkController.getInstance(context).getBookDetail(bookId, this))
    }

    fun requestAddSession(request: AddSessionRequest): Observable<Boolean> = Single.create<Boolean> { emitter ->
        sessionEmitter = emitter
        networkDisposable?.add(NetworkController.getInstance(context).addSession(request, this))
    }.toObservable()

    fun requestUpdateSession(session: SessionDataDetail, bookId: String?): Observable<Boolean> = Single.create<Boolean> { emitter ->
        sessionEmitter = emitter
        networkDisposable?.add(NetworkController.getInstance(context).updateSession(session, bookId, this))
    }.toObservable()

    override fun onSuccess(reqCode: String?, responseObject: Any?) {
        // The loader is hidden for every reply, including those passed on to BaseViewModel.
        Utils.hideLoader()
        when (reqCode) {
            // Replies matched here go only to the emitters; BaseViewModel's onSuccess runs only
            // for other request codes.
            DELETE_BOOK_API -> bookDetailEmitter?.onSuccess((responseObject as BookDetailResponseWrapper).result)
            ADD_SESSION_API -> sessionEmitter?.onSuccess((responseObject as AbstractResponse).isSuccess)
            else -> super.onSuccess(reqCode, responseObject)
        }
    }

    override fun onError(reqCode: String, errorCode: Int, responseObject: String?) {
        Utils.hideLoader()
        when (reqCode) {
            // The Throwable's message is the raw response text, which may be null.
            DELETE_BOOK_API -> bookDetailEmitter?.tryOnError(Throwable(responseObject))
            ADD_SESSION_API -> sessionEmitter?.tryOnError(Throwable(responseObject))
            else -> super.onError(reqCode, errorCode, responseObject)
        }
    }
}
