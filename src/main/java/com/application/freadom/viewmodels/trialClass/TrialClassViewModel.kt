package com.application.freadom.viewmodels.trialClass

import android.app.Application
import com.application.freadom.viewmodels.BaseViewModel

/**
 * fLive trial classes: slots, bookings and eligibility.
 */
class TrialClassViewModel(application: Application) : BaseViewModel(application) {
}
