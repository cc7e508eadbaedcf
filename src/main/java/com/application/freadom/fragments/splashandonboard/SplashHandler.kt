/*
 * Declares the continue, school code and login button callbacks of the splash screen.
 */
package com.application.freadom.fragments.splashandonboard

/**
 * Click callbacks that the layout's binding calls through its handler variable (implemented by SplashFragment).
 */
interface SplashHandler {
    fun onContinueButtonClick()
    fun onSchoolCodeButtonClick()
    fun onLoginButtonClick()
}
