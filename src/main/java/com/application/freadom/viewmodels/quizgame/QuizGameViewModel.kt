/*
 * Loads the quiz list and publishes one QuizGameState through LiveData, while passing single quiz,
 * result and completion requests to the repository as unsubscribed Singles. Every update copies
 * the shared currentState, so fields a handler does not name keep their last values. The DB read
 * fills quizGameDataList, which the network request checks to decide whether to show loading, so
 * reading the DB first avoids a spinner over cached data.
 */
package com.application.freadom.viewmodels.quizgame

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.application.freadom.modals.request.QuizGameResultRequest
import com.application.freadom.modals.response.quizgame.QuizCompletedData
import com.application.freadom.modals.response.quizgame.QuizGameData
import com.application.freadom.modals.response.quizgame.QuizGameListData
import com.application.freadom.modals.response.quizgame.QuizResultData
import com.application.freadom.repository.QuizGameRepository
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.JsonUtils
import com.application.freadom.viewmodels.BaseViewModel
import com.google.common.reflect.TypeToken

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class QuizGameViewModel(application: Application) : BaseViewModel(application) {
    private val repository = QuizGameRepository(application)
    /**
     * Kept private so observers get only the read-only view below; every write uses postValue, so
     * writes may come from any thread.
     */
    private val quizGameListMutableLiveData = MutableLiveData<QuizGameState>()
    val quizGameListLiveData: LiveData<QuizGameState> = quizGameListMutableLiveData
    private var currentState = QuizGameState()

    init {
        linkBaseRepository(repository)
    }

    /**
     * Cache decoded from the DB; null or empty means nothing is cached, which makes
     * requestQuizGameList report loading.
     */
    var quizGameDataList: List<QuizGameListData>? = null

    fun requestQuizGameList(gradeId: String, quizType: String, quizTheme: String) {
        repository.requestQuizGameList(gradeId, quizType, quizTheme)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                // Loading shows only without a cached list: with three cached quizzes isLoading
                // stays false, with null or empty it becomes true; any earlier error is cleared.
                currentState = currentState.copy(
                    isLoading = quizGameDataList == null || quizGameDataList!!.isEmpty(),
                    isError = false
                )
                quizGameListMutableLiveData.postValue(currentState)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                currentState = currentState.copy(isLoading = false)
                // The response is only logged; quizGameListData in the state is not changed here.
                quizGameListMutableLiveData.postValue(currentState)
                AppLog.i("Quiz Game Data", JsonUtils.jsonify(response))
            }, {
                // Loading stops and isError is set, while the copy keeps any list already in the
                // state.
                currentState = currentState.copy(isLoading = false, isError = true)
                quizGameListMutableLiveData.postValue(currentState)
                AppLog.i("Quiz Game Data Error", it.localizedMessage)
            })
    }

    fun requestQuizGameDataFromDB() {
        repository.getQuizGameList().observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data ->
                if (data != null && data.quizGameListData.isNotEmpty()) {
                    // Decodes the stored quizGameListData with a TypeToken so the generic element
                    // type is known, then casts to a mutable list.
                    quizGameDataList = JsonUtils.arrayObjectify(
                        data.quizGameListData,
                        object : TypeToken<MutableList<QuizGameListData>>() {}.type
                    ) as MutableList<QuizGameListData>
                    AppLog.i("Quiz Game Data from DB", JsonUtils.jsonify(quizGameDataList))
                    currentState =
                        currentState.copy(isLoading = false, isError = false, quizGameListData = quizGameDataList)
                } else {
                    // Null or empty DB data clears the cache and flags an error, while the copy
                    // leaves quizGameListData as it was.
                    quizGameDataList = null
                    currentState = currentState.copy(isLoading = false, isError = true)
                }
                quizGameListMutableLiveData.postValue(currentState)
            }, {
                // A failed DB read sets isError but leaves isLoading unchanged.
                currentState = currentState.copy(isError = true)
                quizGameListMutableLiveData.postValue(currentState)
            })
    }

    /**
     * Returns the repository Single unsubscribed; the caller picks schedulers and handles success
     * and error.
     */
    fun requestQuizGameData(quizUrl: String): Single<List<QuizGameData>> {
        return repository.requestQuizGame(quizUrl)
    }

    fun requestQuizResultData(quizGameResultRequest: QuizGameResultRequest): Single<QuizResultData> {
        return repository.requestQuizResult(quizGameResultRequest)
    }

    fun requestQuizCompletedData(
        quizID: String,
        childID: String
    ): Single<QuizCompletedData> {
        return repository.requestQuizCompleted(quizID, childID)
    }

    /**
     * Clears the stored data, the cache and the posted list while the flags stay, so the next
     * network request reports loading again.
     */
    fun deleteQuizGameData() {
        repository.deleteQuizGameData()
        quizGameDataList = null
        currentState = currentState.copy(quizGameListData = null)
        quizGameListMutableLiveData.postValue(currentState)
    }
}
