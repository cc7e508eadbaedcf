/*
 * Passes fluency requests from the UI layer to CmFluencyRepository and returns the resulting
 * Single unchanged. Nothing is subscribed here, so callers choose threads, subscribe and handle
 * errors. Five of the seven methods supply a fixed base address as the first repository argument,
 * while requestFluencyDetailForUser and updateFluencyForUser pass none. The class holds no state
 * besides the repository.
 */
package com.application.freadom.viewmodels

import android.app.Application
import com.application.freadom.fragments.cmfluency.CmFluencyCompleted
import com.application.freadom.modals.request.CmFluencyMetricRequest
import com.application.freadom.modals.response.cmfluency.CmFluencyArticle
import com.application.freadom.modals.response.cmfluency.CmFluencyMetricData
import com.application.freadom.modals.response.cmfluency.CmFluencyReportProcessingData
import com.application.freadom.modals.response.cmfluency.FluencyUserDetail
import com.application.freadom.modals.response.cmfluency.TestReport
import com.application.freadom.repository.CmFluencyRepository
import io.reactivex.Single

class CmFluencyViewModel(context: Application) : BaseViewModel(context) {


    private val repository = CmFluencyRepository(mContext = context)

    init {
        linkBaseRepository(repository)
    }


    /**
     * Looks an article up by passageId, whereas getCmFluencyArticles below looks one up by grade.
     */
    fun getCmFluencyArticlesForFliveUser( passageId: String): Single<CmFluencyArticle> {
        return repository.getCmFluencyArticlesForFliveUser("https://api.example/", passageId)
    }

    fun getCmFluencyArticles(grade: String): Single<CmFluencyArticle> {
        return repository.getCmFluencyArticles("https://api.example/", grade)
    }

    fun requestCmFluencyMetrics(cmFluencyMetricRequest: CmFluencyMetricRequest): Single<CmFluencyMetricData> {
        return repository.requestCmFluencyMetrics("https://api.example/", cmFluencyMetricRequest)
    }

    fun requestCMFluencyReportProcessing(processId: String):Single<CmFluencyReportProcessingData>{
        return repository.requestCMFluencyReportProcessing("https://api.example/", processId)
    }

    fun requestTestReports(id: String): Single<List<TestReport>>{
        return repository.requestTestReports("https://api.example/", id = id)
    }

    fun requestFluencyDetailForUser(): Single<FluencyUserDetail>{
        return repository.requestFluencyDetailForUser()
    }

    /**
     * Forwards the completion value together with the passage it applies to, and returns the
     * user's fluency detail.
     */
    fun updateFluencyForUser(isCompleted: CmFluencyCompleted, passageId: String): Single<FluencyUserDetail> {
        return repository.updateFluencyForUser(isCompleted, passageId)
    }
}
