/*
 * Carries a list of QuizGameData under result, next to AbstractResponse's fields. The element type
 * is declared in this package, which is why it needs no import.
 */
package com.application.freadom.modals.response.quizgame;

import com.application.freadom.modals.response.AbstractResponse;
import java.util.List;

public class QuizGameQuestionResponse extends AbstractResponse {
    private List<QuizGameData> result;

    public List<QuizGameData> getResult() {
        return result;
    }

    public void setResult(List<QuizGameData> result) {
        this.result = result;
    }
}
