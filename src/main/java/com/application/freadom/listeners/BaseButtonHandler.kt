package com.application.freadom.listeners

/**
 * Click callbacks that the layout's binding calls through its handler variable (implemented by ChildNameFragment, SelectGradeFragment, WowCodeHandler).
 */
interface BaseButtonHandler {
    fun onContinueButtonClick()
}
