package com.application.freadom.viewmodels.Payment

import android.app.Application
import com.application.freadom.viewmodels.BaseViewModel

/**
 * Subscription plans and payments.
 */
class PaymentViewModel(application: Application) : BaseViewModel(application) {
}
