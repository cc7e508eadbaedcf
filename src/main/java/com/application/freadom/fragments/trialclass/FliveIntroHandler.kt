/*
 * Declares the fLive intro screen's callbacks: back, three video taps, two free-class bookings,
 * scheduling and booking more classes.
 */
package com.application.freadom.fragments.trialclass

/**
 * Click callbacks that the layout's binding calls through its handler variable (implemented by FliveIntroFragment).
 */
interface FliveIntroHandler {
    fun onBackButtonCallBack()
    fun onBookFreeClassFirstCallBack()
    fun onBookFreeClassSecondCallBack()
    fun onBookMoreClassesCallBack()
    fun onFirstFliveVideoCallBack()
    fun onScheduleFreeClassCallBack()
    fun onSecondFliveVideoCallBack()
    fun onThirdFliveVideoCallBack()
}
