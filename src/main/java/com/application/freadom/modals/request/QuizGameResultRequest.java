/*
 * Result of one quiz attempt: child and quiz ids, a nested QuizResponse, a status code and reward
 * points; the snake-case names serve as keys under field mapping.
 */
package com.application.freadom.modals.request;

public class QuizGameResultRequest {
    private String child;
    private String quiz;
    /**
     * Nested object, written as an inner JSON object under field mapping.
     */
    private QuizResponse quiz_response;
    /**
     * Int code with no checked range; 0 until set.
     */
    private int status;
    private int reward_points;

    public String getChild() {
        return child;
    }

    public void setChild(String child) {
        this.child = child;
    }

    public String getQuiz() {
        return quiz;
    }

    public void setQuiz(String quiz) {
        this.quiz = quiz;
    }

    public QuizResponse getQuiz_response() {
        return quiz_response;
    }

    public void setQuiz_response(QuizResponse quiz_response) {
        this.quiz_response = quiz_response;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getReward_points() {
        return reward_points;
    }

    public void setReward_points(int reward_points) {
        this.reward_points = reward_points;
    }
}
