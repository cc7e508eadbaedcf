/*
 * Declares the back, grade picker, section picker and Start Learning callbacks of the child
 * registration screen.
 */
package com.application.freadom.fragments.splashandonboard

/**
 * Click callbacks that the layout's binding calls through its handler variable (implemented by the screen that sets it).
 */
interface ChildRegistrationHandler {
    fun onBackButtonCallBack()
    fun onPickGradeCallBack()
    fun onPickSectionCallBack()
    fun onStartLearningButtonCallBack()
}
