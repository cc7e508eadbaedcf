package com.application.freadom.viewmodels.trialClass

import android.app.Application
import com.application.freadom.modals.TrialClassData
import com.application.freadom.repository.TrialClassRepository
import com.application.freadom.viewmodels.BaseViewModel
import io.reactivex.Single

/**
 * fLive trial classes: slots, bookings and eligibility.
 */
class TrialClassViewModel(application: Application) : BaseViewModel(application) {

    fun requestLiveClassesEligibilityAPI(): Single<TrialClassData> =
        TrialClassRepository(getApplication()).requestLiveClassesEligibilityAPI().map { it!! }
}
