/*
 * Declares the click callbacks the WOW code screen's layout binding calls, added to those
 * inherited from BaseButtonHandler.
 */
package com.application.freadom.fragments.splashandonboard

import com.application.freadom.listeners.BaseButtonHandler

interface WowCodeHandler : BaseButtonHandler {
    fun onQRScanButtonClicked()
    fun onWhatsAppButtonClicked()
    fun onCallUsButtonClicked()
    fun onSkipForNowButtonClicked()
    fun onWOWCodeDescriptionButtonClicked()
}
