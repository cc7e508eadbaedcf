/*
 * Gson reads the JSON key url into the field media, so getMedia() returns that url. id maps by its
 * own name, and both stay null if their keys are absent.
 */
package com.application.freadom.modals.response.newsFreadFlow;

import com.google.gson.annotations.SerializedName;

/**
 * A reading-aloud recording kept on the server: its id and where its audio lies.
 */
public class RecordingResponseResult {
    private String id;
    @SerializedName("url")
    private String media;

    public String getId() {
        return id;
    }

    public String getMedia() {
        return media;
    }
}
