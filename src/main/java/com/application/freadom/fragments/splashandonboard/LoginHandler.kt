/*
 * Declares the back, continue and country code click callbacks of the login screen.
 */
package com.application.freadom.fragments.splashandonboard

/**
 * Click callbacks that the layout's binding calls through its handler variable (implemented by LoginFragment).
 */
interface LoginHandler {
    fun onBackButtonCallBack()
    fun onContinueButtonClick()
    fun onCountryCodeClick()
}
