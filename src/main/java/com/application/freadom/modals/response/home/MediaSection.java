/*
 * mediaUrl starts non-null, so a section missing media_url still yields a string; an explicit null
 * in the JSON still overwrites it, and thumbnailUrl has no such default.
 */
package com.application.freadom.modals.response.home;

import com.google.gson.annotations.SerializedName;

/**
 * One media file of a story or activity section: its address and thumbnail.
 */
public class MediaSection {
    @SerializedName("media_url")
    private String mediaUrl = "";

    @SerializedName("thumbnail_url")
    private String thumbnailUrl;

    public String getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }
}
