/*
 * Turns the collection and read-india network callbacks into RxJava Singles and keeps collections
 * cached through collectionDao. getAllCollectionList and getReadIndiaCollection each park their
 * emitter in a field and pass this repository to NetworkController. Later, onSuccess and onError
 * match the request key and complete that emitter. A successful collection response is also saved,
 * and getCollectionsList streams the saved rows from the database.
 */
package com.application.freadom.repository

import android.content.Context

import com.application.freadom.controller.database.AppDatabase
import com.application.freadom.controller.database.entity.Story.CollectionDetail
import com.application.freadom.controller.network.NetworkController
import com.application.freadom.modals.request.ReadIndiaRequest
import com.application.freadom.modals.response.storyResponse.CollectionResponseWrapper
import com.application.freadom.modals.response.storyResponse.StoryResponse
import com.application.freadom.utils.Constants
import com.application.freadom.utils.customexceptions.NetworkErrorException

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.disposables.CompositeDisposable

class StoryRepository(mContext: Context) : BaseRepository(), Constants.APIEndPoints {

    /**
     * As with the quiz emitters, there is one slot per request, so the latest subscription wins.
     * Here the callbacks have no catch, so a cast failure or an unset lateinit propagates to
     * whoever invoked onSuccess or onError.
     */
    private lateinit var collectionEmitter: SingleEmitter<CollectionResponseWrapper>
    private lateinit var readIndiaCollectionEmitter: SingleEmitter<StoryResponse>
    private var apiAction: String? = null

    init {
        context = mContext
        // The !! throws during construction if getInstance returns null, instead of failing later
        // at first database use.
        appDatabase = AppDatabase.getInstance(mContext)!!
        networkDisposable = CompositeDisposable()
    }

    fun getAllCollectionList(): Single<CollectionResponseWrapper> {
        return Single.create { emitter ->
            try {
                collectionEmitter = emitter
                networkDisposable?.add(
                    NetworkController.getInstance(context)!!.requestCollectionList(
                        this
                    )
                )
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    /**
     * offset is the request object passed straight to NetworkController; this response is never
     * cached.
     */
    fun getReadIndiaCollection(offset: ReadIndiaRequest): Single<StoryResponse> {
        return Single.create { emitter ->
            try {
                readIndiaCollectionEmitter = emitter
                networkDisposable?.add(
                    NetworkController.getInstance(context)!!.getReadIndiaCollection(offset, this)
                )
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    private fun saveCollectionList(list: List<CollectionDetail>) =
        appDatabase.collectionDao.saveCollectionList(list)

    fun getCollectionsList(): Flowable<List<CollectionDetail>> =
        appDatabase.collectionDao.getCollectionsList()

    /*
       * Handle success response of collection requests.
       *
       * @param reqCode is the request which was fired for which response is this
       * @param responseObject is the response from api
       *
       * */
    override fun onSuccess(reqCode: String, responseObject: Any?) {
        super.onSuccess(reqCode, responseObject)
        if (reqCode == "misc/v1/collection/") {
            val response = responseObject as CollectionResponseWrapper
            // The subscriber gets the whole wrapper, not just result. The list is saved only when
            // result is non-null, and only after the subscriber is completed.
            collectionEmitter.onSuccess(response)
            response.result?.let { saveCollectionList(it) }


        } else if (reqCode == "misc/v1/read-india/collection/") {
            val response = responseObject as StoryResponse
            readIndiaCollectionEmitter.onSuccess(response)
        }
    }

    /*
      * Handle error response of collection requests.
      *
      * @param reqCode is the request which was fired for which response is this
      * @param responseObject is the error response from api
      *
      * */
    override fun onError(reqCode: String, errorCode: Int, responseObject: String?) {
        super.onError(reqCode, errorCode, responseObject)
        if (reqCode == "misc/v1/collection/") {
            // tryOnError returns false instead of forwarding to the global RxJava error handler
            // when the subscriber has already disposed. The error body is kept inside the
            // NetworkErrorException.
            collectionEmitter.tryOnError(
                NetworkErrorException(responseObject)
            )
        } else if (reqCode == "misc/v1/read-india/collection/") {
            // This path drops both the error body and errorCode, so subscribers only see the fixed
            // message.
            readIndiaCollectionEmitter.tryOnError(Throwable("Error Occurred."))
        }
    }
}
