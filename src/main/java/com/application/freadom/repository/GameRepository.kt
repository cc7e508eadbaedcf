/*
 * Wraps four callback-based word-game and speech-metric network calls as RxJava Singles. Each
 * request method, when subscribed, stores its emitter in a field and passes this repository to
 * NetworkController as the callback. Later, onSuccess or onError picks the stored emitter by
 * matching the request-code string and completes it. Each kind of request has one emitter field,
 * so only the latest subscription of that kind is held at a time.
 */
package com.application.freadom.repository

import android.content.Context

import com.application.freadom.controller.network.NetworkController
import com.application.freadom.modals.request.CarnegieMetricRequest
import com.application.freadom.modals.request.GameLinkRequest
import com.application.freadom.modals.response.speechgame.SpeechGameMetricData
import com.application.freadom.modals.response.speechgame.SpeechGameMetricResponse
import com.application.freadom.modals.response.speechgame.WordGame
import com.application.freadom.modals.response.speechgame.WordGameAverageScoreResponse
import com.application.freadom.modals.response.speechgame.WordGameData
import com.application.freadom.modals.response.speechgame.WordGameLinkData
import com.application.freadom.modals.response.speechgame.WordGameLinkResponse
import com.application.freadom.utils.Constants

import io.reactivex.Single
import io.reactivex.SingleEmitter

/**
 * Overrides the base repository callbacks so NetworkController can report results back here by
 * request code.
 */
class GameRepository(private val mContext: Context) : BaseRepository(), Constants.APIEndPoints {
    /**
     * Each emitter is set when its Single is subscribed and read in the callbacks. Reading one
     * that was never set throws, and the callbacks' try blocks catch that.
     */
    private lateinit var wordGameLinkEmitter: SingleEmitter<WordGameLinkData>
    private lateinit var wordGameAverageScoreEmitter: SingleEmitter<WordGameAverageScoreResponse>
    private lateinit var wordGameWordEmitter: SingleEmitter<List<List<WordGame>>>
    private lateinit var speechGameMetricEmitter: SingleEmitter<SpeechGameMetricData>

    fun requestWordGameLink(
        baseUrl: String,
        gameLinkRequest: GameLinkRequest
    ): Single<WordGameLinkData> {
        // Single.create runs this lambda on every subscription, so each subscriber starts its own
        // request and replaces the stored emitter.
        return Single.create { emitter ->
            this.wordGameLinkEmitter = emitter
            // A failure while getting the controller or starting the call goes straight to this
            // subscriber instead of waiting for a callback.
            try {
                // Because of the safe call, neither the controller lookup nor the request runs
                // when networkDisposable is null. Otherwise the returned disposable is added to
                // that composite.
                this.networkDisposable?.add(
                    NetworkController.getInstanceForExternalCalls(mContext, baseUrl)
                        .requestWordGameLink(
                            this,
                            gameLinkRequest
                        )
                )
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    fun requestWordsForWordGame(
        baseUrl: String,
        grade: String,
        gameLevel: String
    ): Single<List<List<WordGame>>> {
        // The result is the grouped word lists, unwrapped from WordGameData's data field in
        // onSuccess.
        return Single.create { emitter ->
            this.wordGameWordEmitter = emitter
            try {
                this.networkDisposable?.add(
                    NetworkController.getInstanceForExternalCalls(mContext, baseUrl)
                        .requestWordsForWordGame(
                            this,
                            grade,
                            gameLevel
                        )
                )
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    fun requestSpeechWordMetrics(
        baseUrl: String,
        carnegieMetricRequest: CarnegieMetricRequest
    ): Single<SpeechGameMetricData> {
        return Single.create { emitter ->
            this.speechGameMetricEmitter = emitter
            try {
                this.networkDisposable?.add(
                    NetworkController.getInstanceForExternalCalls(mContext, baseUrl)
                        .requestSpeechWordMetrics(
                            this,
                            carnegieMetricRequest
                        )
                )
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    fun requestWordGameAverageScore(
        baseUrl: String,
        gameSessionId: String
    ): Single<WordGameAverageScoreResponse> {
        // Unlike the other requests, this one emits the whole response object rather than its data
        // field.
        return Single.create { emitter ->
            this.wordGameAverageScoreEmitter = emitter
            try {
                this.networkDisposable?.add(
                    NetworkController.getInstanceForExternalCalls(mContext, baseUrl)
                        .requestWordGameAverageScore(
                            this,
                            gameSessionId
                        )
                )
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    /**
     * Unknown request codes are ignored. A response of the wrong type, or an emitter that was
     * never set, throws inside the try and is only printed, so the Single is never signalled.
     */
    override fun onSuccess(reqCode: String, responseObject: Any?) {
        super.onSuccess(reqCode, responseObject)
        try {
            when (reqCode) {
                "cmfluency/wordgame_link" -> wordGameLinkEmitter.onSuccess((responseObject as WordGameLinkResponse).data)
                "cmfluency/wordgame_result" -> wordGameAverageScoreEmitter.onSuccess(
                    responseObject as WordGameAverageScoreResponse
                )
                "cmfluency/wordgame_words" -> wordGameWordEmitter.onSuccess((responseObject as WordGameData).data)
                "cmfluency/wordgame_analytics_metrics" -> speechGameMetricEmitter.onSuccess((responseObject as SpeechGameMetricResponse).data)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each failure becomes a Throwable carrying the raw response text, except the words request,
     * which uses a fixed message; errorCode is not passed on. tryOnError and the isDisposed check
     * keep an error for an already disposed subscriber away from RxJava's global error handler.
     */
    override fun onError(reqCode: String, errorCode: Int, responseObject: String?) {
        super.onError(reqCode, errorCode, responseObject)
        try {
            when (reqCode) {
                "cmfluency/wordgame_link" -> wordGameLinkEmitter.tryOnError(Throwable(responseObject))
                "cmfluency/wordgame_result" -> wordGameAverageScoreEmitter.tryOnError(Throwable(responseObject))
                "cmfluency/wordgame_words" -> wordGameWordEmitter.tryOnError(Throwable("Error Occurred."))
                "cmfluency/wordgame_analytics_metrics" -> if (!speechGameMetricEmitter.isDisposed) speechGameMetricEmitter.onError(
                    Throwable(responseObject)
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
