/*
 * Turns trial-class and live-class network calls into RxJava Singles that are completed by
 * callbacks instead of return values. Each request method stores the emitter of its new Single in
 * a field. It then starts a NetworkController call that gets this repository as its listener. When
 * the call ends, onSuccess or onError receives a request code, and a when block sends the parsed
 * response or the error to the emitter stored for that code. Each request kind keeps only one
 * emitter field, so a callback reaches the subscriber of the latest call of that kind.
 */
package com.application.freadom.repository

import android.content.Context
import android.util.Base64

import com.application.freadom.controller.network.NetworkController
import com.application.freadom.modals.TrialClassData
import com.application.freadom.modals.TrialClassStatusResponse
import com.application.freadom.modals.request.BookingTrialClassRequest
import com.application.freadom.modals.request.CancelBookingSlotRequest
import com.application.freadom.modals.response.ClassSlotResponse
import com.application.freadom.modals.response.ClassSlotType
import com.application.freadom.modals.response.trialclass.BookedTrialClassData
import com.application.freadom.modals.response.trialclass.BookedTrialClassDetailResponse
import com.application.freadom.modals.response.trialclass.BookingData
import com.application.freadom.modals.response.trialclass.SlotBookingResponse
import com.application.freadom.modals.response.trialclass.SlotBookingResult
import com.application.freadom.modals.response.trialclass.TrialClassBookingResponse
import com.application.freadom.modals.response.trialclass.UpComingFliveClassData
import com.application.freadom.modals.response.trialclass.UpComingFliveClassesResponse
import com.application.freadom.utils.Constants
import com.application.freadom.utils.customexceptions.NetworkErrorException

import io.reactivex.Single
import io.reactivex.SingleEmitter

/**
 * Extends BaseRepository and overrides its onSuccess and onError callbacks, calling the base
 * versions first, so NetworkController can report results back to this object.
 */
class TrialClassRepository(private val mContext: Context) : BaseRepository(), Constants.APIEndPoints {

    /**
     * The callbacks read these lateinit emitters. A callback for a request code must therefore
     * only arrive after the matching request method's Single has been subscribed and has set its
     * field.
     */
    private lateinit var availableBookingSlotsEmitter: SingleEmitter<List<BookingData>>
    private lateinit var createSlotsBookingEmitter: SingleEmitter<SlotBookingResult>
    private lateinit var cancelBookingSlotEmitter: SingleEmitter<SlotBookingResult>
    private lateinit var fetchBookedTrialClassDetailEmitter: SingleEmitter<BookedTrialClassData>
    private lateinit var upComingFliveClassesEmitter: SingleEmitter<List<UpComingFliveClassData>?>
    private lateinit var availableClassSlotEmitter: SingleEmitter<ClassSlotType?>
    private lateinit var fliveClassStatusEmitter: SingleEmitter<TrialClassData?>

    // Basic auth header for the external booking-slot calls
    private val credentials = " :API_KEY_PLACEHOLDER"
    /**
     * NO_WRAP keeps Base64 from adding a line break, which would otherwise end up inside the
     * Authorization header value; toByteArray encodes the credentials as UTF-8.
     */
    private val basic = "Basic "+Base64.encodeToString(credentials.toByteArray(), Base64.NO_WRAP)

    /**
     * The search, startAfter and startBefore strings are forwarded unchanged to the booking-slot
     * call on the given baseUrl.
     */
    fun getAvailableBookingSlots(baseUrl: String, search:String, startAfter:String, startBefore:String): Single<List<BookingData>> {
        return Single.create {
            try{
                // Set before the request starts so the later "bookings/" callback completes this
                // subscriber's Single.
                availableBookingSlotsEmitter = it
                // Uses the external-call client built for baseUrl, with a fixed comma-separated
                // field list and a fixed "event.start" argument. Because this is a safe call,
                // Kotlin skips the argument when networkDisposable is null, so no request is made
                // then.
                networkDisposable?.add(
                    NetworkController.getInstanceForExternalCalls(mContext, baseUrl)
                        .getBookingSlots(this,basic, search, "attributes,resource,meta,calendar,customers,available_actions",startAfter,startBefore,"event.start"))
            }catch (e : Exception){
                // A failure while setting up or starting the call ends this Single with that
                // exception instead of letting it escape Single.create.
                it.onError(e)
            }
        }
    }

    /**
     * The request body is passed unchanged to the default NetworkController instance, and the
     * result comes back under the "createBookingSlot" code.
     */
    fun createSlotBooking(request: BookingTrialClassRequest): Single<SlotBookingResult> {
        return Single.create {
            try{
                createSlotsBookingEmitter = it
                networkDisposable?.add(
                    NetworkController.getInstance(mContext)
                        .createSlotBooking(this, request))
            }catch (e : Exception){
                it.onError(e)
            }
        }
    }

    /**
     * Always passes true to the detail call, and the result is delivered under the
     * "bookedTrialClassDetail" code.
     */
    fun fetchBookedSlotDetail(): Single<BookedTrialClassData> {
        return Single.create {
            try{
                fetchBookedTrialClassDetailEmitter = it
                networkDisposable?.add(
                    NetworkController.getInstance(mContext)
                        .fetchBookedSlotDetail(this,true))
            }catch (e : Exception){
                it.onError(e)
            }
        }
    }

    /**
     * The result arrives under the "cancel_by_customer" code and is routed to
     * cancelBookingSlotEmitter.
     */
    fun cancelBooking(cancelBookingRequest: CancelBookingSlotRequest):Single<SlotBookingResult> {
        return Single.create {
            try{
                cancelBookingSlotEmitter = it
                networkDisposable?.add(
                    NetworkController.getInstance(mContext)
                        .cancelBooking(this,cancelBookingRequest))
            }catch (e : Exception){
                it.onError(e)
            }
        }
    }

    fun requestUpComingFliveClasses():Single<List<UpComingFliveClassData>?> {
        return Single.create {
            try{
                upComingFliveClassesEmitter = it
                networkDisposable?.add(
                    NetworkController.getInstance(mContext)
                        .requestUpComingFliveClasses(this))
            }catch (e : Exception){
                it.onError(e)
            }
        }
    }

    /**
     * The date and grade id strings are forwarded unchanged with the fixed value "trial", and the
     * response comes back under the booking-slot path code.
     */
    fun requestAvailableSlots(selectedDate: String, gradeId: String):Single<ClassSlotType?> {
        return Single.create {
            try{
                availableClassSlotEmitter = it
                networkDisposable?.add(
                    NetworkController.getInstance(mContext)
                        .requestAvailableSlots(this,selectedDate,gradeId,"trial"))
            }catch (e : Exception){
                it.onError(e)
            }
        }
    }

    fun requestChildFliveClassStatus():Single<TrialClassData?> {
        return Single.create {
            try{
                fliveClassStatusEmitter = it
                networkDisposable?.add(
                    NetworkController.getInstance(mContext)
                        .requestChildFliveClassStatus(this))
            }catch (e : Exception){
                it.onError(e)
            }
        }
    }

    // Shares the status emitter with requestChildFliveClassStatus
    fun requestLiveClassesEligibilityAPI():Single<TrialClassData?> {
        return Single.create {
            try{
                // Whichever of the two status methods subscribed last receives the response for
                // either path code.
                fliveClassStatusEmitter = it
                networkDisposable?.add(
                    NetworkController.getInstance(mContext)
                        .requestLiveClassesEligibilityAPI(this))
            }catch (e : Exception){
                it.onError(e)
            }
        }
    }

    /**
     * Each branch casts responseObject to the type that belongs to its request code. A mismatched
     * type throws ClassCastException, which the catch below takes, and the emitter is not
     * signalled.
     */
    override fun onSuccess(reqCode: String, responseObject: Any?) {
        super.onSuccess(reqCode, responseObject)
        try {
            when (reqCode) {
                "bookings/" -> {
                    responseObject as TrialClassBookingResponse
                    // Emits only when data is non-null; the list is passed to the subscriber as
                    // is.
                    responseObject.data?.let { availableBookingSlotsEmitter.onSuccess(it) }
                }
                "createBookingSlot" -> {
                    responseObject as SlotBookingResponse
                    responseObject.result?.let { createSlotsBookingEmitter.onSuccess(it) }
                }
                "cancel_by_customer" -> {
                    responseObject as SlotBookingResponse
                    responseObject.result?.let { cancelBookingSlotEmitter.onSuccess(it) }
                }
                "bookedTrialClassDetail" -> {
                    responseObject as BookedTrialClassDetailResponse
                    // Only the first element of the result list is emitted.
                    responseObject.result?.get(0)?.let { fetchBookedTrialClassDetailEmitter.onSuccess(it) }
                }
                "misc/v1/upcoming-flive-classes/" -> {
                    responseObject as UpComingFliveClassesResponse
                    // Emits only when the response reports success; the result list is passed even
                    // if it is null.
                    if (responseObject.isSuccess) {
                        upComingFliveClassesEmitter.onSuccess(responseObject.result)
                    }
                }
                "/api/live-classes/v1/booking-slot/" -> {
                    responseObject as ClassSlotResponse
                    responseObject.let { availableClassSlotEmitter.onSuccess(it.result) }
                }
                "/api/live-classes/v1/live-classes-status/", "/api/live-classes/v1/booking-eligibility/" -> {
                    responseObject as TrialClassStatusResponse
                    responseObject.let { fliveClassStatusEmitter.onSuccess(it.result) }
                }
            }
        }catch (e : Exception){
            // Failures here are only printed, and no emitter receives them.
            e.printStackTrace()
        }
    }

    /**
     * tryOnError hands the error to the emitter only if its Single is still active, and returns
     * false instead of reporting it globally when already ended or disposed.
     */
    override fun onError(reqCode: String, errorCode: Int, responseObject: String?) {
        super.onError(reqCode, errorCode, responseObject)

        try {
            when (reqCode) {
                "bookings/" ->  {
                    // Always a NetworkErrorException here: the error body and errorCode are
                    // dropped for this code.
                    availableBookingSlotsEmitter.tryOnError(NetworkErrorException())
                }
                "createBookingSlot" ->  {
                    // The raw error body string becomes the Throwable message, so subscribers read
                    // the server text through message, which is null when no body came back.
                    createSlotsBookingEmitter.tryOnError(Throwable(responseObject))
                }
                "cancel_by_customer" ->  {
                    cancelBookingSlotEmitter.tryOnError(Throwable(responseObject))
                }
                "bookedTrialClassDetail" ->  {
                    fetchBookedTrialClassDetailEmitter.tryOnError(Throwable(responseObject))
                }
                "misc/v1/upcoming-flive-classes/" -> {
                    upComingFliveClassesEmitter.tryOnError(Throwable(responseObject))
                }
                "/api/live-classes/v1/booking-slot/" -> {
                    availableClassSlotEmitter.tryOnError(Throwable(responseObject))
                }
                "/api/live-classes/v1/live-classes-status/", "/api/live-classes/v1/booking-eligibility/" -> {
                    fliveClassStatusEmitter.tryOnError(Throwable(responseObject))
                }
            }
        }catch (e : Exception){
            e.printStackTrace()
        }
    }
}
