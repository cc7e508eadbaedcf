/*
 * Declares the back and back-to-home callbacks of the booked class info screen.
 */
package com.application.freadom.fragments.trialclass

/**
 * Click callbacks that the layout's binding calls through its handler variable (implemented by TrialClassBookedInfoFragment).
 */
interface TrialClassBookedInfoHandler {
    fun onBackButtonCallBack()
    fun onBackToHomeCallBack()
}
