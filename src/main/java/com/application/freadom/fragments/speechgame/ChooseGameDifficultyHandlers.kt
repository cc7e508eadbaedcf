/*
 * Declares the difficulty picker's four callbacks, close plus one per level, raised by the bound
 * layout.
 */
package com.application.freadom.fragments.speechgame

/**
 * Click callbacks that the layout's binding calls through its handler variable (implemented by the screen that sets it).
 */
interface ChooseGameDifficultyHandlers {
    fun onCloseButtonCallBack()
    fun onEasyButtonCallBack()
    fun onHardButtonCallBack()
    fun onMediumButtonCallBack()
}
