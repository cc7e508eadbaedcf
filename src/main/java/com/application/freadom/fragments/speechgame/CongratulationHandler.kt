/*
 * Declares the congratulation screen's callbacks: booking a trial class, closing, moving to the
 * next difficulty and playing again.
 */
package com.application.freadom.fragments.speechgame

/**
 * Click callbacks that the layout's binding calls through its handler variable (implemented by the screen that sets it).
 */
interface CongratulationHandler {
    fun onBookTrialClassCallBack()
    fun onCloseButtonCallBack()
    fun onNextDifficultyCallBack()
    fun onPlayAgainCallBack()
}
