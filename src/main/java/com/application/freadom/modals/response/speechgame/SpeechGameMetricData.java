/*
 * Read by the field name adjusted_word_score. An absent key leaves 0, which is indistinguishable
 * from the lowest score on the scale.
 */
package com.application.freadom.modals.response.speechgame;

/**
 * The speech service's score of one spoken word, from 0 to 10.
 */
public class SpeechGameMetricData {
    private int adjusted_word_score;

    public int getAdjusted_word_score() {
        return adjusted_word_score;
    }

    public void setAdjusted_word_score(int adjusted_word_score) {
        this.adjusted_word_score = adjusted_word_score;
    }
}
