/*
 * Close-button callback for the quiz result screen, implemented by QuizGameResultFragment.
 */
package com.application.freadom.fragments.gameQuiz

interface QuizGameResultHandler {

    fun onCloseButtonCallBack()

}
