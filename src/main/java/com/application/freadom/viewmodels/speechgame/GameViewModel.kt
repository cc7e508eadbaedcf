/*
 * Forwards the word game calls to GameRepository, which init links to BaseViewModel. Every call
 * passes the same fixed base address as its first argument. Fetching the link, the word lists, the
 * speech metrics and the average score are separate calls, and no state is kept between them.
 */
package com.application.freadom.viewmodels.speechgame

import android.app.Application
import com.application.freadom.modals.request.CarnegieMetricRequest
import com.application.freadom.modals.request.GameLinkRequest
import com.application.freadom.modals.response.speechgame.SpeechGameMetricData
import com.application.freadom.modals.response.speechgame.WordGame
import com.application.freadom.modals.response.speechgame.WordGameAverageScoreResponse
import com.application.freadom.modals.response.speechgame.WordGameLinkData
import com.application.freadom.repository.GameRepository
import com.application.freadom.viewmodels.BaseViewModel
import io.reactivex.Single

/**
 * Word game calls, passed to GameRepository with the speech service's address; the Single is
 * returned unsubscribed, so the caller chooses schedulers and handles disposal.
 */
class GameViewModel(context: Application) : BaseViewModel(context) {

    private val repository = GameRepository(mContext = context)

    init {
        linkBaseRepository(repository)
    }

    fun requestWordGameLink(gameLinkRequest: GameLinkRequest): Single<WordGameLinkData> {
        // All four calls repeat this base address, so moving the service means changing each of
        // them.
        return repository.requestWordGameLink("https://api.example/", gameLinkRequest)
    }

    fun requestWordsForWordGame(grade: String, gameLevel: String): Single<List<List<WordGame>>> {
        // The words come back as a list of lists, in the shape the repository returns.
        return repository.requestWordsForWordGame("https://api.example/", grade, gameLevel)
    }

    fun requestSpeechWordMetrics(carnegieMetricRequest: CarnegieMetricRequest): Single<SpeechGameMetricData> {
        return repository.requestSpeechWordMetrics("https://api.example/", carnegieMetricRequest)
    }

    /**
     * The game session id is passed through unchanged.
     */
    fun requestWordGameAverageScore(gameSessionId: String): Single<WordGameAverageScoreResponse> {
        return repository.requestWordGameAverageScore("https://api.example/", gameSessionId)
    }
}
