/*
 * Wraps QuizCompletedData under result, next to AbstractResponse's fields, so the once-completed
 * flag is read through getResult() after a null check.
 */
package com.application.freadom.modals.response.quizgame;

import com.application.freadom.modals.response.AbstractResponse;

public class QuizGameCompletedResponse extends AbstractResponse {
    private QuizCompletedData result;

    public QuizCompletedData getResult() {
        return result;
    }

    public void setResult(QuizCompletedData result) {
        this.result = result;
    }
}
