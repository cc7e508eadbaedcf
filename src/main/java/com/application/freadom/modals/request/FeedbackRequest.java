/*
 * Gson body of one feedback entry: a response type sent as response_type, an int rating and a
 * description.
 */
package com.application.freadom.modals.request;

import com.google.gson.annotations.SerializedName;

public class FeedbackRequest {
    @SerializedName("response_type")
    private String responseType;
    /**
     * Plain int, 0 until set; no range is enforced, so any value the caller gives is sent.
     */
    private int rating;
    private String description;

    public String getResponseType() {
        return responseType;
    }

    public void setResponseType(String responseType) {
        this.responseType = responseType;
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
