/*
 * Wraps the fluency API calls of NetworkController as RxJava Singles. Each request method stores
 * its emitter in a field and passes this repository as the listener, and the matching onSuccess or
 * onError override picks that field by request-code string and completes it. The request starts
 * inside Single.create, so nothing is sent until something subscribes. Only the latest subscriber
 * for each emitter field gets the result, and the two fluency-detail methods share one field.
 */
package com.application.freadom.repository

import android.content.Context
import com.application.freadom.controller.network.NetworkController
import com.application.freadom.fragments.cmfluency.CmFluencyCompleted
import com.application.freadom.modals.request.CmFluencyMetricRequest
import com.application.freadom.modals.response.cmfluency.CmFluencyArticle
import com.application.freadom.modals.response.cmfluency.CmFluencyArticlesResponse
import com.application.freadom.modals.response.cmfluency.CmFluencyMetricData
import com.application.freadom.modals.response.cmfluency.CmFluencyMetricResponse
import com.application.freadom.modals.response.cmfluency.CmFluencyReportProcessingData
import com.application.freadom.modals.response.cmfluency.CmFluencyReportProcessingResponse
import com.application.freadom.modals.response.cmfluency.CmFluencyTestListResponse
import com.application.freadom.modals.response.cmfluency.FluencyUserDetail
import com.application.freadom.modals.response.cmfluency.FluencyUserDetailResponse
import com.application.freadom.modals.response.cmfluency.TestReport
import io.reactivex.Single
import io.reactivex.SingleEmitter

class CmFluencyRepository(mContext: Context) : BaseRepository() {

    /**
     * Each emitter field is lateinit and is set only when its Single is subscribed. A callback for
     * a request code that arrives before then finds the field uninitialized.
     */
    private lateinit var cmFluencyArticlesEmitter: SingleEmitter<CmFluencyArticle>
    private lateinit var cmFluencyMetricsEmitter: SingleEmitter<CmFluencyMetricData>
    private lateinit var testReportsEmitter: SingleEmitter<List<TestReport>>
    private lateinit var cmFluencyReportProcessingEmitter: SingleEmitter<CmFluencyReportProcessingData>
    private lateinit var fluencyUserDetailEmitter: SingleEmitter<FluencyUserDetail>

    init {
        // The context is stored in the inherited field during construction, before any request can
        // read it.
        context = mContext
    }

    /**
     * Shares cmFluencyArticlesEmitter with getCmFluencyArticles, because onSuccess handles both
     * passage codes in one branch. A second subscription made before the first answer arrives
     * replaces the emitter that the response reaches.
     */
    fun getCmFluencyArticlesForFliveUser(
        baseUrl: String,
        passageId: String
    ): Single<CmFluencyArticle> {
        // Uses the external-call NetworkController bound to baseUrl rather than the default
        // instance.
        return Single.create { emitter: SingleEmitter<CmFluencyArticle> ->
            try {
                cmFluencyArticlesEmitter = emitter
                networkDisposable?.add(
                    NetworkController.getInstanceForExternalCalls(context, baseUrl)
                        .requestCmFluencyArticlesForFliveUser(
                            this,
                            passageId
                        )
                )
            } catch (ex: Exception) {
                // An exception thrown while starting the request fails only this Single. By this
                // point the emitter field has already been replaced.
                emitter.onError(ex)
            }
        }
    }


    fun getCmFluencyArticles(baseUrl: String, gradeId: String): Single<CmFluencyArticle> {
        return Single.create { emitter: SingleEmitter<CmFluencyArticle> ->
            try {
                cmFluencyArticlesEmitter = emitter
                networkDisposable?.add(
                    NetworkController.getInstanceForExternalCalls(context, baseUrl)
                        .requestCmFluencyArticles(this, gradeId)
                )
            } catch (ex: Exception) {
                emitter.onError(ex)
            }
        }
    }

    fun requestCmFluencyMetrics(
        baseUrl: String,
        cmFluencyMetricRequest: CmFluencyMetricRequest
    ): Single<CmFluencyMetricData> {
        return Single.create { emitter: SingleEmitter<CmFluencyMetricData> ->
            try {
                cmFluencyMetricsEmitter = emitter
                networkDisposable?.add(
                    NetworkController.getInstanceForExternalCalls(context, baseUrl)
                        .requestCmFluencyMetrics(
                            this,
                            cmFluencyMetricRequest
                        )
                )
            } catch (ex: Exception) {
                emitter.onError(ex)
            }
        }
    }

    fun requestCMFluencyReportProcessing(
        baseUrl: String,
        processID: String
    ): Single<CmFluencyReportProcessingData> {
        return Single.create { emitter: SingleEmitter<CmFluencyReportProcessingData> ->
            try {
                cmFluencyReportProcessingEmitter = emitter
                networkDisposable?.add(
                    NetworkController.getInstanceForExternalCalls(context, baseUrl)
                        .requestCMFluencyReportProcessing(this, processID)
                )
            } catch (ex: Exception) {
                emitter.onError(ex)
            }
        }
    }

    fun requestTestReports(baseUrl: String, id: String): Single<List<TestReport>> {
        return Single.create { emitter: SingleEmitter<List<TestReport>> ->
            try {
                testReportsEmitter = emitter
                networkDisposable?.add(
                    NetworkController.getInstanceForExternalCalls(context, baseUrl)
                        .requestTestReports(this, id)
                )
            } catch (ex: Exception) {
                emitter.onError(ex)
            }
        }
    }

    /**
     * Uses the default NetworkController instance with no baseUrl, and writes the same
     * fluencyUserDetailEmitter as updateFluencyForUser. If both calls overlap, both responses go
     * to whichever Single subscribed last.
     */
    fun requestFluencyDetailForUser(): Single<FluencyUserDetail> {
        return Single.create { emitter: SingleEmitter<FluencyUserDetail> ->
            try {
                fluencyUserDetailEmitter = emitter
                networkDisposable?.add(
                    NetworkController.getInstance(context)
                        .requestFluencyDetailForUser(this)
                )
            } catch (ex: Exception) {
                emitter.onError(ex)
            }
        }
    }

    fun updateFluencyForUser(
        isCompleted: CmFluencyCompleted,
        passageId: String
    ): Single<FluencyUserDetail> {
        return Single.create { emitter: SingleEmitter<FluencyUserDetail> ->
            try {
                fluencyUserDetailEmitter = emitter
                networkDisposable?.add(
                    NetworkController.getInstance(context)
                        .updateFluencyForUser(this, isCompleted, passageId)
                )
            } catch (ex: Exception) {
                emitter.onError(ex)
            }
        }
    }

    override fun onSuccess(reqCode: String, responseObject: Any?) {
        // The base call runs first, so the loader is hidden before any emitter fires.
        super.onSuccess(reqCode, responseObject)
        when (reqCode) {
            "/cmfluency/fluencypassages", "/cmfluency/fluencypassages_by_id" -> {
                // A response with null data returns early and leaves the Single with neither a
                // result nor an error.
                val cmFluencyArticle =
                    (responseObject as CmFluencyArticlesResponse).data ?: return
                cmFluencyArticlesEmitter.onSuccess(cmFluencyArticle)
            }
            "/cmfluency/fluencymetrics" -> {
                val data = (responseObject as CmFluencyMetricResponse).data
                // For example, data with status "Error" and exceptionMessage "timeout" fails the
                // Single with a Throwable whose message is timeout. Any other status delivers the
                // same data as a success.
                if (data.status == "Error") cmFluencyMetricsEmitter.tryOnError(Throwable(data.exceptionMessage))
                else cmFluencyMetricsEmitter.onSuccess(data)
            }
            "/cmfluency/fluencyreports" -> {
                val data = (responseObject as CmFluencyTestListResponse).data
                testReportsEmitter.onSuccess(data)
            }
            "/cmfluency/fluencymetrics?process_id={process_id}" -> {
                val data = (responseObject as CmFluencyReportProcessingResponse).data
                cmFluencyReportProcessingEmitter.onSuccess(data)
            }
            "misc/v1/fluency/", "misc/v1/fluency/{passageId}/" -> {
                val data = (responseObject as FluencyUserDetailResponse).result
                fluencyUserDetailEmitter.onSuccess(data)
            }
        }
    }

    override fun onError(reqCode: String, errorCode: Int, responseObject: String?) {
        // The base call hides the loader, then logs the message or shows the generic toast when
        // the message is null. Only after that is the emitter failed.
        super.onError(reqCode, errorCode, responseObject)
        // Catches exceptions raised while reaching an emitter, such as an unset lateinit field
        // when no request of that kind was subscribed. Such exceptions are printed and otherwise
        // dropped.
        try {
            // Each branch wraps the raw response text as the Throwable message. That message is
            // null when the network layer supplied none.
            when (reqCode) {
                "/cmfluency/fluencypassages", "/cmfluency/fluencypassages_by_id" -> cmFluencyArticlesEmitter.tryOnError(
                    Throwable(responseObject)
                )
                "/cmfluency/fluencymetrics" -> {
                    // tryOnError drops an error for a subscriber that has already gone.
                    cmFluencyMetricsEmitter.tryOnError(Throwable(responseObject))
                }
                "/cmfluency/fluencyreports" -> if (!testReportsEmitter.isDisposed) testReportsEmitter.onError(
                    Throwable(responseObject)
                )
                "/cmfluency/fluencymetrics?process_id={process_id}" -> cmFluencyReportProcessingEmitter.tryOnError(
                    Throwable(responseObject)
                )
                "misc/v1/fluency/", "misc/v1/fluency/{passageId}/" -> fluencyUserDetailEmitter.tryOnError(
                    Throwable(responseObject)
                )
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
