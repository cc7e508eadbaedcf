/*
 * Three no-argument actions of the restriction notice: closing it, dismissing it, or going to the
 * speech game instead.
 */
package com.application.freadom.dialog

/**
 * Click callbacks that the layout's binding calls through its handler variable (implemented by AllFeedFragment, ChildSwitchFragment, SchoolClassListFragment, SpeakingOlympiadRestrictionDialog).
 */
interface SpeakingOlympiadRestrictionHandler {
    fun onCloseButtonCallBack()
    fun onDismissButtonCallBack()
    fun onPlaySpeechGameCallBack()
}
