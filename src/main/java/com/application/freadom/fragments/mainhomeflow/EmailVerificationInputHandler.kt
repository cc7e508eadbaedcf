/*
 * Declares the email input sheet's callbacks raised by the bound layout: close, the community
 * action and continue.
 */
package com.application.freadom.fragments.mainhomeflow

/**
 * Click callbacks that the layout's binding calls through its handler variable (implemented by EmailVerificationInputBottomSheet).
 */
interface EmailVerificationInputHandler {
    fun onClose()
    fun onCommunityCallBack()
    fun onContinue()
}
