/*
 * Gson body rating one piece of content, keyed content_id and content_type, plus a rating.
 */
package com.application.freadom.modals.request;

import com.google.gson.annotations.SerializedName;

public class RateContentRequest {
    @SerializedName("content_id")
    private String contentId;
    @SerializedName("content_type")
    private String contentType;
    /**
     * Rating is text, not a number, so the caller formats it: for example, 4 is set as "4".
     */
    private String rating;

    /**
     * The order is content id, content type, rating; all are strings, so swapped arguments still
     * compile.
     */
    public RateContentRequest(String contentId, String contentType, String rating) {
        this.contentId = contentId;
        this.contentType = contentType;
        this.rating = rating;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }
}
