/*
 * Result of a feedback reply: one string under response_type, null if the server omits it.
 */
package com.application.freadom.modals.response;

import com.google.gson.annotations.SerializedName;

public class FeedbackData {
    @SerializedName("response_type")
    private String responseType;

    public String getResponseType() {
        return responseType;
    }

    public void setResponseType(String responseType) {
        this.responseType = responseType;
    }
}
