/*
 * Six parameterless actions: back, book a trial class, toggle the instructions, see all, share,
 * and start the test.
 */
package com.application.freadom.fragments.cmfluency

/**
 * Click callbacks that the layout's binding calls through its handler variable (implemented by FluencyIntroFragment).
 */
interface FluencyIntroHandler {
    fun onBackButtonCallBack()
    fun onBookTrialClassCallBack()
    fun onInstructionHideShowCallBack()
    fun onSeeAllButtonCallBack()
    fun onShareButtonCallBack()
    fun onTakeTestButtonCallBack()
}
