/*
 * Wraps two email-verification network calls as RxJava Singles and completes them from the network
 * callbacks. Each request method stores its Single's emitter in a field, passes the request and
 * this repository to NetworkController, and adds the returned disposable to networkDisposable.
 * onSuccess and onError then pick the stored emitter by comparing the request-code string. The
 * emitter fields are set only when a Single is subscribed, so the callbacks depend on that
 * subscription having happened first. A successful verification also writes the returned user to
 * the local database before reporting true.
 */
package com.application.freadom.repository

import android.content.Context
import com.application.freadom.R
import com.application.freadom.controller.database.AppDatabase
import com.application.freadom.controller.network.NetworkController
import com.application.freadom.modals.response.emailVerification.EmailSendOTPResponse
import com.application.freadom.modals.response.emailVerification.EmailVerificationRequest
import com.application.freadom.modals.response.emailVerification.EmailVerificationSendOTPResponseWrapper
import com.application.freadom.modals.response.loginSignUpResponse.ParentSignUpResponseWrapper
import com.application.freadom.utils.Constants
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.disposables.CompositeDisposable

class UserRepository(mContext: Context) : BaseRepository(), Constants.APIEndPoints {

    /**
     * Set on each subscription to sendOtpForEmailVerification and completed for the
     * "misc/v1/email-verify/" code; a later subscription replaces it.
     */
    private lateinit var sendEmailOtpEmitter: SingleEmitter<EmailSendOTPResponse>
    /**
     * Set on each subscription to verifyOtpForEmailVerification and completed for the "Verify
     * Email OTP" code.
     */
    private lateinit var verifyEmailOtpEmitter: SingleEmitter<Boolean>

    /**
     * Fills the base-class fields: context is used for NetworkController and error strings, and
     * appDatabase for saving the verified user.
     */
    init {
        context = mContext
        appDatabase = AppDatabase.getInstance(mContext)
        networkDisposable = CompositeDisposable()
    }

    fun sendOtpForEmailVerification(request: EmailVerificationRequest): Single<EmailSendOTPResponse> {
        // No request is sent until subscription, and each new subscription sends a new request.
        return Single.create { emitter: SingleEmitter<EmailSendOTPResponse> ->
            try {
                sendEmailOtpEmitter = emitter
                networkDisposable?.add(
                    NetworkController.getInstance(context)
                        .sendOtpForEmailVerification(request, this)
                )
            } catch (e: Exception) {
                // An exception while starting the request fails this Single at once, with no
                // callback involved.
                emitter.onError(e)
            }
        }
    }
    fun verifyOtpForEmailVerification(request: EmailVerificationRequest): Single<Boolean> {
        return Single.create { emitter: SingleEmitter<Boolean> ->
            try {
                verifyEmailOtpEmitter = emitter
                networkDisposable?.add(
                    NetworkController.getInstance(context)
                        .verifyOtpForEmailVerification(request, this)
                )
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }


    override fun onSuccess(reqCode: String, responseObject: Any?) {
        super.onSuccess(reqCode, responseObject)
        if(reqCode == "misc/v1/email-verify/"){
            // The cast assumes this code's success payload is an
            // EmailVerificationSendOTPResponseWrapper.
            val response = responseObject as EmailVerificationSendOTPResponseWrapper
            // A null result is reported as an error so the Single does not stay pending.
            response.result?.let { sendEmailOtpEmitter.onSuccess(it) }
                ?: sendEmailOtpEmitter.tryOnError(Throwable(context?.getString(R.string.error_general)))
        }else if (reqCode == "Verify Email OTP"){
            val response = responseObject as ParentSignUpResponseWrapper
            // The user row is updated before true is emitted, so subscribers that read the
            // database on success see the new user.
            appDatabase.getUserDao().updateUser(response.result)
            verifyEmailOtpEmitter.onSuccess(true)
        }
    }


    override fun onError(reqCode: String, errorCode: Int, responseObject: String?) {
        super.onError(reqCode, errorCode, responseObject)
        if(reqCode == "misc/v1/email-verify/"){
            // tryOnError does not throw if the Single was already disposed; the message is the raw
            // response text, which may be null.
            sendEmailOtpEmitter.tryOnError(Throwable(responseObject))
        }else if (reqCode == "Verify Email OTP"){
            // A failed verification is reported as an unverified result, not as an error
            verifyEmailOtpEmitter.onSuccess(false)
        }
    }
}
