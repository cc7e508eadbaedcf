/*
 * Wraps callback-style quiz network calls in RxJava Singles and exposes a database cache of the
 * quiz list. Each request method creates a Single and parks its emitter in a field. It then hands
 * the repository itself to NetworkController as the callback and keeps the returned disposable in
 * networkDisposable. The response later arrives through onSuccess or onError, which pick the
 * parked emitter by request key and complete it. Only the list response is also written to the
 * quizGameDao cache that getQuizGameList reads. Each kind of request has one emitter field, so a
 * newer subscription replaces the older one and only the newest subscriber gets the response.
 */
package com.application.freadom.repository

import android.content.Context

import com.application.freadom.controller.database.AppDatabase
import com.application.freadom.controller.database.entity.quizGame.QuizGameEntity
import com.application.freadom.controller.network.NetworkController
import com.application.freadom.modals.request.QuizGameResultRequest
import com.application.freadom.modals.response.quizgame.QuizCompletedData
import com.application.freadom.modals.response.quizgame.QuizGameCompletedResponse
import com.application.freadom.modals.response.quizgame.QuizGameData
import com.application.freadom.modals.response.quizgame.QuizGameListData
import com.application.freadom.modals.response.quizgame.QuizGameListResponse
import com.application.freadom.modals.response.quizgame.QuizGameQuestionResponse
import com.application.freadom.modals.response.quizgame.QuizResultData
import com.application.freadom.modals.response.quizgame.QuizResultResponse
import com.application.freadom.utils.Constants
import com.application.freadom.utils.JsonUtils

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.disposables.CompositeDisposable

class QuizGameRepository(private val mContext: Context) : BaseRepository(), Constants.APIEndPoints {

    /**
     * There is one emitter slot per request kind, set when the matching Single is subscribed and
     * read by the callbacks. A callback that arrives before any subscription hits an uninitialized
     * lateinit, which the callbacks' catch blocks only print.
     */
    private lateinit var quizGameEmitter: SingleEmitter<List<QuizGameData>>
    private lateinit var quizGameListEmitter: SingleEmitter<List<QuizGameListData>>
    private lateinit var quizGameResultEmitter: SingleEmitter<QuizResultData>
    private lateinit var quizGameCompletedEmitter: SingleEmitter<QuizCompletedData>

    init {
        // Fills the fields inherited from BaseRepository that the request methods and callbacks
        // use; each repository gets its own CompositeDisposable to hold its network calls.
        context = mContext
        appDatabase = AppDatabase.getInstance(mContext)
        networkDisposable = CompositeDisposable()
    }

    /*
    * Request for quiz game list
    * */
    fun requestQuizGameList(
        gradeId: String,
        quizType: String,
        quizTheme: String
    ): Single<List<QuizGameListData>> {
        // Single.create runs this block once per subscription, so the network call fires on
        // subscribe, not when the method is called. Each resubscription fires a new request and
        // replaces the stored emitter.
        return Single.create { emitter ->
            quizGameListEmitter = emitter
            try {
                // If networkDisposable is null, the safe call skips the request entirely and this
                // Single never completes.
                networkDisposable?.add(
                    NetworkController.getInstance(mContext).requestQuizGameList(
                        this,
                        gradeId,
                        quizType,
                        quizTheme
                    )
                )
            } catch (e: Exception) {
                // Only exceptions thrown while starting the request land here; server failures
                // come back later through onError.
                emitter.onError(e)
            }
        }
    }

    /*
    * Return quiz game list from database
    * */
    fun getQuizGameList(): Flowable<QuizGameEntity> {
        // Reads the list that onSuccess stores as a JSON string in a QuizGameEntity, without
        // touching the network.
        return appDatabase.quizGameDao.getQuizGameDataList()
    }

    /*
    *Delete quiz game list
    * */
    fun deleteQuizGameData() =
        appDatabase.quizGameDao.deleteQuizGameData()


    /*
    * Request for quiz game
    * */
    fun requestQuizGame(quizUrl: String): Single<List<QuizGameData>> {
        // Same pattern as requestQuizGameList, but the result is not cached.
        return Single.create { emitter ->
            quizGameEmitter = emitter
            try {
                networkDisposable?.add(
                    NetworkController.getInstance(mContext).requestQuizGameLink(
                        this,
                        quizUrl
                    )
                )
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    /*
    * Request for quiz result
    * */
    fun requestQuizResult(quizGameResultRequest: QuizGameResultRequest): Single<QuizResultData> {
        return Single.create { emitter ->
            quizGameResultEmitter = emitter
            try {
                networkDisposable?.add(
                    NetworkController.getInstance(mContext).requestQuizResultLink(
                        this,
                        quizGameResultRequest
                    )
                )
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }
    /*
    * Request for quiz game completed
    */
    fun requestQuizCompleted(quizID: String, childID: String): Single<QuizCompletedData> {
        return Single.create { emitter ->
            quizGameCompletedEmitter = emitter
            try {
                networkDisposable?.add(
                    NetworkController.getInstance(mContext).requestQuizCompletedLink(
                        this,
                        quizID,
                        childID
                    )
                )
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    /*
    * Handle success response of quiz game requests
    * */
    override fun onSuccess(reqCode: String, responseObject: Any?) {
        // The parent hook runs first, for every request key, before the routing below.
        super.onSuccess(reqCode, responseObject)
        try {
            // Keys are compared as literal strings, including the unexpanded "quiz/v1/{quizURL}".
            // A response only reaches an emitter when its reqCode equals one of these texts
            // exactly, and any other key is ignored.
            when (reqCode) {
                "quiz/v1/list_by" -> {
                    val response = responseObject as QuizGameListResponse
                    // The subscriber is completed before the cache write. In RxJava 2, a null
                    // result passed to onSuccess reaches the subscriber as a NullPointerException
                    // error, and the check below then skips saving.
                    quizGameListEmitter.onSuccess(response.result)
                    if (response.result != null) {
                        // The whole list is stored as one JSON string in a single QuizGameEntity.
                        // If saving throws, the catch below only logs it, since the subscriber has
                        // already succeeded.
                        appDatabase.quizGameDao.saveList(QuizGameEntity(JsonUtils.jsonify(response.result)))
                    }
                }
                "quiz/v1/{quizURL}" -> {
                    val response = responseObject as QuizGameQuestionResponse
                    quizGameEmitter.onSuccess(response.result)
                }
                "quiz/v1/result/" -> {
                    val response = responseObject as QuizResultResponse
                    quizGameResultEmitter.onSuccess(response.result)
                }
                "quiz/v1/completed/" ->{
                    val response = responseObject as QuizGameCompletedResponse
                    quizGameCompletedEmitter.onSuccess(response.result)
                }
            }
        } catch (e: Exception) {
            // A failed cast or an unset emitter is only logged, so the waiting Single stays
            // pending.
            e.printStackTrace()
        }
    }
    /*
    * Handle error response of quiz game requests
    * */
    override fun onError(reqCode: String, errorCode: Int, responseObject: String?) {
        super.onError(reqCode, errorCode, responseObject)
        try {
            when (reqCode) {
                "quiz/v1/list_by" -> {
                    // The isDisposed check matters because RxJava 2 sends onError on a disposed
                    // emitter to the global error handler instead of dropping it.
                    if (!quizGameListEmitter.isDisposed) {
                        // The message is the raw error body, which may be null; errorCode is not
                        // passed on to the subscriber.
                        quizGameListEmitter.onError(Throwable(responseObject))
                    }
                }
                "quiz/v1/{quizURL}" -> {
                    if (!quizGameEmitter.isDisposed) {
                        quizGameEmitter.onError(Throwable(responseObject))
                    }
                }
                "quiz/v1/result/" -> {
                    if (!quizGameResultEmitter.isDisposed) {
                        quizGameResultEmitter.onError(Throwable(responseObject))
                    }
                }
                "quiz/v1/completed/" -> {
                    if (!quizGameCompletedEmitter.isDisposed) {
                        quizGameCompletedEmitter.onError(Throwable(responseObject))
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
