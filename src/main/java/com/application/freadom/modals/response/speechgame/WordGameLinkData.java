/*
 * Holds one url string, read from the key url by the field's own name.
 */
package com.application.freadom.modals.response.speechgame;

public class WordGameLinkData {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
