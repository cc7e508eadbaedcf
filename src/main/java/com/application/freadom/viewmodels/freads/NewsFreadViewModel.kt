/*
 * Wraps the news fread and flash quiz requests in Singles through networkSingle, which ties each
 * request to networkDisposable. Each reply wrapper is then mapped to the value the screens need.
 * The archived page comes from NewsFeedRepository rather than NetworkController. recordingState is
 * a separate LiveData that the reading-aloud screens set and observe.
 */
package com.application.freadom.viewmodels.freads

import android.app.Application
import com.application.freadom.controller.database.entity.home.QuestionDetail
import com.application.freadom.controller.network.NetworkController
import com.application.freadom.modals.request.SubmitMcqAnswer
import com.application.freadom.modals.response.MCQResponseWrapper
import com.application.freadom.modals.response.home.ResultResponseWrapper
import androidx.lifecycle.MutableLiveData
import com.application.freadom.modals.response.newsFreadFlow.NewsFreadDetail
import com.application.freadom.modals.response.newsFreadFlow.NewsFreadDetailResponseWrapper
import com.application.freadom.modals.response.newsFreadFlow.NewsFreadResponseWrapper
import com.application.freadom.repository.NewsFeedRepository
import com.application.freadom.viewmodels.BaseViewModel
import com.application.freadom.viewmodels.networkSingle
import io.reactivex.Single

/**
 * View model of the news fread screens; the shared requests (file upload...) come from
 * BaseViewModel.
 */
class NewsFreadViewModel(application: Application) : BaseViewModel(application) {

    /**
     * A null result becomes an empty list.
     */
    fun getFlashQuizQuestionList(freadId: String?): Single<List<QuestionDetail>> =
        networkSingle<ResultResponseWrapper<List<QuestionDetail>>>(networkDisposable) {
            NetworkController.getInstance(context).requestFlashQuizQuestionList(freadId, it)
        }.map { it.result.orEmpty() }

    /**
     * Passes the whole reply on, unmapped.
     */
    fun submitFlashQuizMcqAnswer(answer: SubmitMcqAnswer): Single<MCQResponseWrapper> =
        networkSingle(networkDisposable) { NetworkController.getInstance(context).submitFlashQuizQuestion(answer, it) }
    private val newsFeedRepository = NewsFeedRepository(application)

    /** Where reading aloud stands: one of Constants.RecordingObjectConstants. */
    val recordingState: MutableLiveData<String> = MutableLiveData()

    fun setRecordingState(state: String) {
        // Uses setValue, so callers must be on the main thread.
        recordingState.value = state
    }

    fun requestNewsFreadDetail(freadId: String?): Single<NewsFreadDetail> =
        networkSingle<NewsFreadDetailResponseWrapper>(networkDisposable) {
            NetworkController.getInstance(context).requestNewsFreadDetailFromSearch(freadId, it)
        }.map { it.result }

    /** Today's news freads of the grade. */
    fun requestTodayNewsFreadList(gradeId: String): Single<List<NewsFreadDetail>> =
        networkSingle<NewsFreadResponseWrapper>(networkDisposable) {
            // Today's list goes through the archived-list request itself, from offset 0 with the
            // flag set to true; the archived pages below pass false instead.
            NetworkController.getInstance(context).requestArchivedNewsFeedList(gradeId, 0, true, it)
        }.map { it.result.orEmpty() }

    /** The older news freads of the grade, a page from offset on. */
    fun requestArchivedNewsFreadList(gradeId: String, offset: Int): Single<NewsFreadResponseWrapper> =
        newsFeedRepository.requestArchivedNewsFeedList(gradeId, offset, false)
}
