/*
 * Wraps two server requests in Rx types by keeping each subscriber's emitter in a field. The
 * shared onSuccess and onError callbacks complete that emitter, matched by request code.
 * requestPlanList and requestCreateSubscription start their call on every subscription.
 * currentPlan carries the chosen plan from screen to screen.
 */
package com.application.freadom.viewmodels.Payment

import android.app.Application
import com.application.freadom.controller.network.NetworkController
import com.application.freadom.modals.response.payment.PlanDetail
import com.application.freadom.modals.response.payment.PlanListResponse
import com.application.freadom.modals.response.payment.SubscriptionDetail
import com.application.freadom.modals.response.payment.SubscriptionRequest
import com.application.freadom.modals.response.payment.SubscriptionResponse
import com.application.freadom.viewmodels.BaseViewModel
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import io.reactivex.SingleEmitter

/**
 * Subscription plans and payments: the plan list, the plan chosen on the payment screens and the
 * subscription created for it on the server.
 */
class PaymentViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Only the latest subscriber is held, so a second subscription made before the reply takes
     * over the result.
     */
    private var planListEmitter: ObservableEmitter<List<PlanDetail>>? = null
    private var subscriptionEmitter: SingleEmitter<SubscriptionDetail?>? = null

    var currentPlan: PlanDetail? = null
        private set

    /**
     * A public setter, since the property's own setter is private.
     */
    fun setCurrentPlan(plan: PlanDetail?) {
        currentPlan = plan
    }

    fun requestPlanList(): Observable<List<PlanDetail>> {
        return Observable.create { emitter ->
            planListEmitter = emitter
            networkDisposable?.add(NetworkController.getInstance(context).requestPlanList(this))
        }
    }

    fun requestCreateSubscription(request: SubscriptionRequest): Single<SubscriptionDetail?> {
        return Single.create { emitter ->
            subscriptionEmitter = emitter
            networkDisposable?.add(NetworkController.getInstance(context).requestCreateSubscription(request, this))
        }
    }

    override fun onSuccess(reqCode: String?, responseObject: Any?) {
        super.onSuccess(reqCode, responseObject)
        // The request code routes each reply to its emitter, and any other code gets only the
        // handling from the super call. Plan lists arrive through onNext with no completion, and a
        // missing list becomes an empty one.
        when (reqCode) {
            "payment/v1/plan/" -> planListEmitter?.onNext((responseObject as PlanListResponse).result ?: listOf())
            "payment/v1/subscription/" -> subscriptionEmitter?.onSuccess((responseObject as SubscriptionResponse).result)
        }
    }

    override fun onError(reqCode: String, errorCode: Int, responseObject: String?) {
        super.onError(reqCode, errorCode, responseObject)
        // tryOnError skips the error when that subscriber has already disposed.
        when (reqCode) {
            "payment/v1/plan/" -> planListEmitter?.tryOnError(Throwable(responseObject))
            "payment/v1/subscription/" -> subscriptionEmitter?.tryOnError(Throwable(responseObject))
        }
    }
}
