/*
 * Carries the quiz list as QuizGameListData entries under result, next to AbstractResponse's
 * fields. result is null when the key is absent and empty when the list is empty.
 */
package com.application.freadom.modals.response.quizgame;

import com.application.freadom.modals.response.AbstractResponse;
import java.util.List;

public class QuizGameListResponse extends AbstractResponse {
    private List<QuizGameListData> result;

    public List<QuizGameListData> getResult() {
        return result;
    }

    public void setResult(List<QuizGameListData> result) {
        this.result = result;
    }
}
