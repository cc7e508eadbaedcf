/*
 * Turns the archived news-feed network call into an RxJava Single. The request method saves its
 * emitter, and the callbacks complete it by matching the request code.
 */
package com.application.freadom.repository

import android.content.Context

import com.application.freadom.controller.database.AppDatabase
import com.application.freadom.controller.network.NetworkController
import com.application.freadom.modals.response.newsFreadFlow.NewsFreadResponseWrapper
import com.application.freadom.utils.Constants
import com.application.freadom.utils.customexceptions.NetworkErrorException

import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.disposables.CompositeDisposable

class NewsFeedRepository(mContext: Context) : BaseRepository(), Constants.APIEndPoints {

    private var archivedNewsFeedEmitter: SingleEmitter<NewsFreadResponseWrapper>? = null

    /**
     * Fills inherited fields so the request has a context and a non-null composite. Without the
     * composite, the safe call below would skip the request.
     */
    init {
        context = mContext
        appDatabase = AppDatabase.getInstance(mContext)
        networkDisposable = CompositeDisposable()
    }

    fun requestArchivedNewsFeedList(gradeId: String, offset: Int, isAllNews: Boolean): Single<NewsFreadResponseWrapper> {
        return Single.create { freadResponseEmitter ->
            try {
                archivedNewsFeedEmitter = freadResponseEmitter
                networkDisposable?.add(NetworkController.getInstance(context)
                    .requestArchivedNewsFeedList(gradeId, offset, isAllNews, this))
            } catch (e: Exception) {
                freadResponseEmitter.onError(e)
            }
        }
    }


    override fun onSuccess(reqCode: String, responseObject: Any?) {
        super.onSuccess(reqCode, responseObject)
        // Emits only when the response and its result are both non-null; otherwise the Single gets
        // no signal.
        when (reqCode) {
            "news-fread/v1/" -> if (responseObject != null && (responseObject as NewsFreadResponseWrapper).result != null) {
                archivedNewsFeedEmitter?.onSuccess(responseObject)
            }
        }
    }

    override fun onError(reqCode: String, errorCode: Int, responseObject: String?) {
        super.onError(reqCode, errorCode, responseObject)
        // The error code and body are replaced by a NetworkErrorException, so subscribers learn
        // only that the call failed.
        when (reqCode) {
            "news-fread/v1/" -> archivedNewsFeedEmitter?.tryOnError(NetworkErrorException())

        }
    }

}
