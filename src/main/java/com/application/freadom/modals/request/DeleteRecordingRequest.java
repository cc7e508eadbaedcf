/*
 * Gson body with one value, sent as content_type, given to the constructor and changeable through
 * the setter.
 */
package com.application.freadom.modals.request;

import com.google.gson.annotations.SerializedName;

public class DeleteRecordingRequest {
    @SerializedName("content_type")
    private String contentType;

    public DeleteRecordingRequest(String contentType) {
        this.contentType = contentType;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }
}
