/*
 * Declares the positive and negative button callbacks of the phone number error sheet.
 */
package com.application.freadom.fragments.splashandonboard

/**
 * The two buttons of PhoneNumberErrorBottomSheet.
 */
interface PhoneNumberErrorClickAction {
    fun onPositiveButtonClicked()
    fun onNegativeButtonClicked()
}
