/*
 * Four no-argument actions of the help sheet: call, cancel, email and FAQ; SupportDialog forwards
 * each one here.
 */
package com.application.freadom.dialog

/**
 * Click callbacks that the layout's binding calls through its handler variable (implemented by ParentProfileBaseFragment).
 */
interface SupportDialogHandler {
    fun onCallButtonCallBack()
    fun onCancelCallBack()
    fun onEmailButtonCallBack()
    fun onFAQButtonCallBack()
}
