/*
 * Gson body describing one recording: where it is, its media type and the content it belongs to.
 * The constructor fills all four fields, and the setters can change them afterwards.
 */
package com.application.freadom.modals.request;

import com.google.gson.annotations.SerializedName;

public class CreateRecordingRequest {
    private String url;
    /**
     * The keys media_type, content_id and content_type come from these annotations; url keeps its
     * own name.
     */
    @SerializedName("media_type")
    private String mediaType;
    @SerializedName("content_id")
    private String contentId;
    @SerializedName("content_type")
    private String contentType;

    /**
     * Arguments go in declaration order: url, media type, content id, content type. All are
     * strings, so swapping two still compiles.
     */
    public CreateRecordingRequest(String url, String mediaType, String contentId, String contentType) {
        this.url = url;
        this.mediaType = mediaType;
        this.contentId = contentId;
        this.contentType = contentType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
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
}
