/*
 * Read from the top-level key average_score rather than from a result wrapper; an absent key
 * leaves 0.
 */
package com.application.freadom.modals.response.speechgame;

/**
 * The average word score of one game session.
 */
public class WordGameAverageScoreResponse {
    private int average_score;

    public int getAverage_score() {
        return average_score;
    }

    public void setAverage_score(int average_score) {
        this.average_score = average_score;
    }
}
