/*
 * Declares the audio check screen's callbacks raised by the bound layout: close, record, redo and
 * start.
 */
package com.application.freadom.fragments.speechgame

/**
 * Click callbacks that the layout's binding calls through its handler variable (implemented by AudioCheckFragment).
 */
interface AudioCheckHandler {
    fun onCloseButtonCallBack()
    fun onRecordButtonCallBack()
    fun onRedoButtonCallBack()
    fun onStartButtonCallBack()
}
