/*
 * Declares the audio-check and close click callbacks for the speech game intro screen.
 */
package com.application.freadom.fragments.speechgame

/**
 * Click callbacks that the layout's binding calls through its handler variable (implemented by SpeechGameIntroFragment).
 */
interface SpeechGameIntroHandler {
    fun onAudioCheckButtonCallBack()
    fun onCloseButtonCallBack()
}
