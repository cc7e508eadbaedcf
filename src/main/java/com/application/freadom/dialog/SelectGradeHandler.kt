/*
 * Two no-argument actions of the grade picker: cancel, or confirm with Done.
 */
package com.application.freadom.dialog

/**
 * Click callbacks that the layout's binding calls through its handler variable (implemented by the screen that sets it).
 */
interface SelectGradeHandler {
    fun onCancelCallBack()
    fun onDoneButtonCallBack()
}
