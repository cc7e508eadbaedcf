/*
 * Wraps a QuizResultData under result. Since that type has no fields, the only information here is
 * whether result is null, plus AbstractResponse's own fields.
 */
package com.application.freadom.modals.response.quizgame;

import com.application.freadom.modals.response.AbstractResponse;

public class QuizResultResponse extends AbstractResponse {
    private QuizResultData result;

    public QuizResultData getResult() {
        return result;
    }

    public void setResult(QuizResultData result) {
        this.result = result;
    }
}
