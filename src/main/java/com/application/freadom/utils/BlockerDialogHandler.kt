package com.application.freadom.utils

/**
 * Click callbacks that the layout's binding calls through its handler variable (implemented by BlockerDialog).
 */
interface BlockerDialogHandler {
    fun onClose()
    fun onLinkSchoolCodeClicked()
    fun onPurchaseClicked()
}
