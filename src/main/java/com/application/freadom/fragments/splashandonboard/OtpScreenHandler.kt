/*
 * Declares the back, continue, edit-number, call and resend-code click callbacks of the OTP
 * screen.
 */
package com.application.freadom.fragments.splashandonboard

/**
 * Click callbacks that the layout's binding calls through its handler variable (implemented by OTPFragment).
 */
interface OtpScreenHandler {
    fun onBackClicked()
    fun onContinueButtonClick()
    fun onEditNumberClicked()
    fun onReceiveCallClicked()
    fun onResendOTPClicked()
}
