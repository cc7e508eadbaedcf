/*
 * Receives the result as a Bundle rather than as typed values; the implementer reads its keys.
 */
package com.application.freadom.dialog

import android.os.Bundle

/**
 * Told the quiz result when the answer sheet closes: the number of right answers under "arg1".
 */
interface QuizResultHandler {
    fun onQuizResultHandler(bundle: Bundle)
}
