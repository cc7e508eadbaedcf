/*
 * data is read from the key data, and its outer list groups the words into inner lists of
 * WordGame.
 */
package com.application.freadom.modals.response.speechgame;

import java.util.List;

public class WordGameData {
    private List<List<WordGame>> data;

    public List<List<WordGame>> getData() {
        return data;
    }

    public void setData(List<List<WordGame>> data) {
        this.data = data;
    }
}
