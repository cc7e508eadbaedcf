/*
 * Three no-argument actions of the answer sheet: close, book a trial class, or dismiss.
 */
package com.application.freadom.dialog

/**
 * Callbacks of the quiz answer sheet, the handler variable of its binding (implemented by
 * QuizAnswerSheetDialog, which passes them on to QuizGameFragment).
 */
interface QuizAnswerSheetDialogHandler {
    fun onNextCloseButtonCallBack()
    fun onNextBookTrialButtonCallBack()
    fun onNextDismissButtonCallBack()
}
