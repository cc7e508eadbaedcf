package com.application.freadom.viewmodels.trialClass

import android.app.Application
import com.application.freadom.modals.TrialClassData
import com.application.freadom.modals.request.BookingTrialClassRequest
import com.application.freadom.modals.request.CancelBookingSlotRequest
import com.application.freadom.modals.response.ClassSlotType
import com.application.freadom.modals.response.trialclass.BookedTrialClassData
import com.application.freadom.modals.response.trialclass.SlotBookingResult
import com.application.freadom.modals.response.trialclass.UpComingFliveClassData
import com.application.freadom.repository.TrialClassRepository
import com.application.freadom.viewmodels.BaseViewModel
import io.reactivex.Single

/**
 * fLive trial classes: slots, bookings and eligibility. Passes each call to TrialClassRepository
 * and returns the Single unsubscribed.
 */
class TrialClassViewModel(application: Application) : BaseViewModel(application) {

    private val repository = TrialClassRepository(application)

    init {
        linkBaseRepository(repository)
    }

    fun requestChildFliveClassStatus(): Single<TrialClassData?> {
        return repository.requestChildFliveClassStatus()
    }

    fun requestLiveClassesEligibilityAPI(): Single<TrialClassData> {
        return repository.requestLiveClassesEligibilityAPI().map { it!! }
    }

    fun requestUpComingFliveClasses(): Single<List<UpComingFliveClassData>?> {
        return repository.requestUpComingFliveClasses()
    }

    fun requestAvailableSlots(selectedDate: String, gradeId: String): Single<ClassSlotType?> {
        return repository.requestAvailableSlots(selectedDate, gradeId)
    }

    fun createSlotBooking(request: BookingTrialClassRequest): Single<SlotBookingResult> {
        return repository.createSlotBooking(request)
    }

    fun fetchBookedSlotDetail(): Single<BookedTrialClassData> {
        return repository.fetchBookedSlotDetail()
    }

    fun cancelBooking(request: CancelBookingSlotRequest): Single<SlotBookingResult> {
        return repository.cancelBooking(request)
    }
}
