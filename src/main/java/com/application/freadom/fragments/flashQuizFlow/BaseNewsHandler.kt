/*
 * Declares the back and retry click callbacks that a bound layout raises on its screen.
 */
package com.application.freadom.fragments.flashQuizFlow

/**
 * Click callbacks that the layout's binding calls through its handler variable (implemented by the screen that sets it).
 */
interface BaseNewsHandler {
    fun onBackButtonCallBack()
    fun onRetryButtonCallBack()
}
