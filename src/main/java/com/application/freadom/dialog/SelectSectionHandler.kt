/*
 * Two no-argument actions of the section picker: cancel, or confirm with Done.
 */
package com.application.freadom.dialog

/**
 * Click callbacks that the layout's binding calls through its handler variable (implemented by SelectSectionDialog).
 */
interface SelectSectionHandler {
    fun onCancelCallBack()
    fun onDoneButtonCallBack()
}
