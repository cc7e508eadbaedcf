/*
 * Hosts the payment screens in one fragment container and receives Razorpay's checkout result as
 * its PaymentResultListener. On success it asks UserViewModel to sync the child profile, then
 * opens screen 1102 with the payment id under "arg1". On failure it only shows a toast.
 */
package com.application.freadom.activities

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.R
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.razorpay.PaymentResultListener

/**
 * Host of plans, subscription and payment; opens the screen named by "arg_code"
 * (1101 by default). Razorpay Checkout reports the payment here: on success the child's profile
 * is synced from the server (which alone knows whether the subscription is paid) and the order
 * success screen (1102) opens; on failure the user stays on the plan.
 */
class PaymentActivity : BaseFragmentActivity(), PaymentResultListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_fragment_container)
        fragReqCode = intent.extras?.getInt("arg_code", 1101) ?: 1101
        if (savedInstanceState == null) onFragmentSelected(fragReqCode, intent.extras)
    }

    override fun onPaymentSuccess(razorpayPaymentId: String?) {
        // ViewModelProvider(this) is scoped to this activity, so fragments that request
        // UserViewModel through this activity share the instance doing the sync.
        ViewModelProvider(this).get(UserViewModel::class.java).syncChildProfile()
        val bundle = Bundle()
        // The id may be null and is stored exactly as given.
        bundle.putString("arg1", razorpayPaymentId)
        onFragmentSelected(1102, bundle)
    }

    override fun onPaymentError(code: Int, response: String?) {
        Utils.showToast(this, getString(R.string.payment_failed))
    }
}
