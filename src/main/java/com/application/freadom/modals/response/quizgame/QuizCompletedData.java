/*
 * Gson maps the quiz_completed_once key by the field's own name. A missing key leaves it false,
 * which reads as a first completion.
 */
package com.application.freadom.modals.response.quizgame;

/**
 * Whether the child already finished this quiz once (points are then not given again).
 */
public class QuizCompletedData {
    private boolean quiz_completed_once;

    public boolean getQuiz_completed_once() {
        return quiz_completed_once;
    }

    public void setQuiz_completed_once(boolean quiz_completed_once) {
        this.quiz_completed_once = quiz_completed_once;
    }
}
