/*
 * Starts a recurring subscription payment for one plan and hands it to the Razorpay Checkout
 * screen. The plan arrives as a JSON string in the fragment arguments. Tapping purchase either
 * uses that plan or fetches the plan list and takes its first entry. Either way,
 * createSubscription asks the backend for a subscription, and on success checkoutPaymentFlow
 * builds the checkout options from the plan, the returned subscription and the stored user's
 * contact details. Each network call runs on the io scheduler, delivers its result on the main
 * thread and is added to the inherited compositeDisposable.
 */
package com.application.freadom.fragments.PaymentFlow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.lifecycle.ViewModelProvider

import com.application.freadom.R
import com.application.freadom.activities.PaymentActivity
import com.application.freadom.customviews.CustomButton
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.response.payment.PlanDetail
import com.application.freadom.modals.response.payment.SubscriptionDetail
import com.application.freadom.modals.response.payment.SubscriptionRequest
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.Payment.PaymentViewModel
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.razorpay.Checkout

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.json.JSONObject

class StartPaymentFragment : BaseFragment() {

    companion object {
        /**
         * The args are expected to carry the plan as a JSON string under the key "arg1", which
         * extractArguments reads once the view exists.
         */
        fun newInstance(args: Bundle?): StartPaymentFragment {
            val fragment = StartPaymentFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var paymentViewModel: PaymentViewModel
    private lateinit var userViewModel: UserViewModel

    /**
     * Parsed plan from the arguments; when it is null, the purchase button falls back to
     * requestAvailablePlan.
     */
    private var currentPlan: PlanDetail? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_start_payment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        extractArguments()
        initComponents()
    }

    private fun extractArguments() {
        // Deserializes the "arg1" argument string into a PlanDetail through JsonUtils.
        currentPlan = JsonUtils.objectify(
            arguments?.getString("arg1"),
            PlanDetail::class.java
        ) as PlanDetail
    }

    private fun initComponents() {

        // Scoped to the host PaymentActivity, so any other user of PaymentViewModel in that
        // activity sees the plan stored by setCurrentPlan, while UserViewModel below is scoped to
        // this fragment only.
        paymentViewModel =
            ViewModelProvider(activity as PaymentActivity).get(PaymentViewModel::class.java)

        userViewModel = ViewModelProvider(this).get(UserViewModel::class.java)

        requireView().findViewById<CustomButton>(R.id.btnPurchase).setOnClickListener {

            if (currentPlan != null) {
                // Records the chosen plan on the activity-scoped view model before the
                // subscription request starts.
                paymentViewModel.setCurrentPlan(currentPlan)
                createSubscription(currentPlan!!)
            } else {
                // No plan was passed in, so fetch the available plans and use the first one
                requestAvailablePlan()
            }
        }

        requireView().findViewById<ImageView>(R.id.ivClose).setOnClickListener{
            finishActivity()
        }
    }

    private fun requestAvailablePlan() {

        // Fetches the plan list and uses only its first element; any error in the request goes to
        // handleError.
        compositeDisposable.add(paymentViewModel.requestPlanList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ planDetails ->
                createSubscription(planDetails[0])
            }, {
                handleError(it)
            })
        )
    }

    private fun createSubscription(currentPlan: PlanDetail) {

        // The request carries both the app's plan id and Razorpay's plan id, and marks the
        // subscription type as "razorpay".
        val subscriptionRequest = SubscriptionRequest()
        subscriptionRequest.planId = currentPlan.planId
        subscriptionRequest.razorpayPlanId = currentPlan.razorPayPlanId
        subscriptionRequest.subscriptionType = "razorpay"

        compositeDisposable.add(
            paymentViewModel.requestCreateSubscription(subscriptionRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ subscriptionDetail ->
                    if (subscriptionDetail != null) {
                        // Checkout opens only when the backend returns a subscription detail; a
                        // null result just shows a toast, and errors go to handleError.
                        checkoutPaymentFlow(subscriptionDetail, currentPlan!!)
                    } else {
                        Utils.showToast(
                            activity,
                            "Unable to create subscription! Try again later!"
                        )
                    }
                }, {
                    handleError(it)
                })
        )
    }

    private fun checkoutPaymentFlow(
        subscriptionDetail: SubscriptionDetail,
        currentPlan: PlanDetail
    ) {

        // The Razorpay key id comes from the subscription response rather than from the app, and
        // the launcher icon is used as the checkout image.
        val checkout = Checkout().apply {
            setKeyID(subscriptionDetail.razorPayKeyId)
            setImage(com.application.freadom.R.mipmap.ic_app_launcher)
            setFullScreenDisable(true)
        }

        try {

            // Looks up the user by the id stored in Prefs under "userId". When no user is found,
            // prefill stays an empty object, and checkout opens with no email or contact filled
            // in.
            val userDetails =
                userViewModel.getUserDetails(Prefs.getPrefsString("userId"))

            val prefill = JSONObject()
            if (userDetails != null) {
                prefill.put("email", userDetails.email)
                prefill.put("contact", userDetails.contactNo)
            }

            val options = JSONObject()
            options.put("name", currentPlan.planName)
            options.put("description", currentPlan.description)
            options.put("currency", "INR")
            options.put("amount", currentPlan.planAmount)

            // These fields tie the checkout to the backend subscription: subscription_id is the id
            // just created, and recurring is set to 1.
            options.put("plan_id", currentPlan.razorPayPlanId)
            options.put("entity", currentPlan.entity)
            options.put("period", currentPlan.planPeriod)
            options.put("active", currentPlan.isPlanActive)
            options.put("interval", currentPlan.planInterval)
            options.put("subscription_id", subscriptionDetail.subscriptionId)
            options.put("recurring", 1)

            options.put("prefill", prefill)

            // Opens checkout over the host activity with the assembled options.
            checkout.open(activity, options)

        } catch (e: Exception) {
            // Any exception while reading user details, building the options or opening checkout
            // is only printed, and the user sees nothing.
            e.printStackTrace()
        }
    }
}
