/*
 * Declares the quiz game screen's click callbacks: close, hint, next, undo, and the trial offer's
 * book and dismiss buttons.
 */
package com.application.freadom.fragments.gameQuiz

/**
 * Click callbacks that the layout's binding calls through its handler variable (implemented by QuizGameFragment).
 */
interface QuizGameHandler {
    fun onCloseButtonCallBack()
    fun onHintClick()
    fun onNextClick()
    fun onUndoClick()
    fun onBookTrialButtonCallBack()
    fun onDismissButtonCallBack()
}
