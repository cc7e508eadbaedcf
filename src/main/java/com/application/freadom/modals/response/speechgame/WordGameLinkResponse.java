/*
 * Nests WordGameLinkData under data, so the link is getData().getUrl() when both are present.
 */
package com.application.freadom.modals.response.speechgame;

public class WordGameLinkResponse {
    private WordGameLinkData data;

    public WordGameLinkData getData() {
        return data;
    }

    public void setData(WordGameLinkData data) {
        this.data = data;
    }
}
