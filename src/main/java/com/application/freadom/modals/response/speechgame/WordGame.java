/*
 * All three fields are plain strings mapped by their names, with setters. status is written on the
 * client while the game is played, so setStatus overwrites whatever value the answer held.
 */
package com.application.freadom.modals.response.speechgame;

/**
 * One word of the word game: the word to say, the address of its spoken cue, and the state the
 * game gives it while playing ("pending", "completed" or "wrong").
 */
public class WordGame {
    private String word;
    /**
     * Keeps its snake_case name so that it matches the JSON key without an annotation.
     */
    private String audio_cue_url;
    private String status;

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getAudio_cue_url() {
        return audio_cue_url;
    }

    public void setAudio_cue_url(String audio_cue_url) {
        this.audio_cue_url = audio_cue_url;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
