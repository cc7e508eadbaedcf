/*
 * Three no-argument actions of the trial-class offer: book it, close, or dismiss.
 */
package com.application.freadom.dialog

/**
 * Click callbacks that the layout's binding calls through its handler variable (implemented by NewStoryCompletedFragment).
 */
interface StoryCompleteFliveDialogHandler {
    fun onBookTrialButtonCallBack()
    fun onCloseButtonCallBack()
    fun onDismissButtonCallBack()
}
