/*
 * Declares the report sheet's callbacks: picking one of three issue types, going back and
 * submitting.
 */
package com.application.freadom.fragments.report

/**
 * Click callbacks that the layout's binding calls through its handler variable (implemented by the screen that sets it).
 */
interface ReportProblemHandler {
    fun onBackClicked()
    fun onMcqClicked()
    fun onReadClicked()
    fun onSubmitClicked()
    fun onTextClicked()
}
