package com.application.freadom.viewmodels.freads

import android.app.Application
import com.application.freadom.controller.database.entity.home.QuestionDetail
import com.application.freadom.controller.network.NetworkController
import com.application.freadom.modals.request.SubmitMcqAnswer
import com.application.freadom.modals.response.MCQResponseWrapper
import com.application.freadom.modals.response.home.ResultResponseWrapper
import com.application.freadom.viewmodels.BaseViewModel
import com.application.freadom.viewmodels.networkSingle
import io.reactivex.Single

/**
 * View model of the news fread screens; the shared requests (file upload...) come from
 * BaseViewModel.
 */
class NewsFreadViewModel(application: Application) : BaseViewModel(application) {

    fun getFlashQuizQuestionList(freadId: String?): Single<List<QuestionDetail>> =
        networkSingle<ResultResponseWrapper<List<QuestionDetail>>>(networkDisposable) {
            NetworkController.getInstance(context).requestFlashQuizQuestionList(freadId, it)
        }.map { it.result.orEmpty() }

    fun submitFlashQuizMcqAnswer(answer: SubmitMcqAnswer): Single<MCQResponseWrapper> =
        networkSingle(networkDisposable) { NetworkController.getInstance(context).submitFlashQuizQuestion(answer, it) }
}
