/*
 * Builds a fresh EmailVerificationRequest for each step and passes it to UserRepository. The first
 * call mails the OTP to the address. The second sends the address together with the typed OTP and
 * emits whether they were accepted. Nothing is kept between the steps, so the caller must pass the
 * same address to both.
 */
package com.application.freadom.viewmodels.home

import android.app.Application
import com.application.freadom.modals.response.emailVerification.EmailSendOTPResponse
import com.application.freadom.modals.response.emailVerification.EmailVerificationRequest
import com.application.freadom.repository.UserRepository
import com.application.freadom.viewmodels.BaseViewModel
import io.reactivex.Single

/**
 * Links and verifies the parent's e-mail: an OTP is mailed to the address, then checked.
 */
class EmailVerifyViewModel(application: Application) : BaseViewModel(application) {

    private val repository = UserRepository(application)

    init {
        linkBaseRepository(repository)
    }

    fun sendOtpForEmailVerification(email: String): Single<EmailSendOTPResponse> {
        val request = EmailVerificationRequest()
        request.email = email
        return repository.sendOtpForEmailVerification(request)
    }

    fun verifyOtpForEmailVerification(email: String, otp: String): Single<Boolean> {
        val request = EmailVerificationRequest()
        request.email = email
        request.otp = otp
        return repository.verifyOtpForEmailVerification(request)
    }
}
