/*
 * Declares four click callbacks of the game detail screen: back, the two music controls and play.
 */
package com.application.freadom.fragments.gameQuiz

/**
 * Click callbacks that the layout's binding calls through its handler variable (implemented by QuizGameDetailFragment).
 */
interface QuizGameDetailHandler {
    fun onBackPressed()
    fun onGameBackgroundMusicCallBack()
    fun onGameMusicCallBack()
    fun onPlayButtonCallBack()
}
