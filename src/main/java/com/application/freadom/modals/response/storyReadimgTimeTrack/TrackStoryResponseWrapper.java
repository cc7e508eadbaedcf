/*
 * Not an AbstractResponse. success is a boxed Boolean that is null when omitted, so check it
 * before unboxing.
 */
package com.application.freadom.modals.response.storyReadimgTimeTrack;

public class TrackStoryResponseWrapper {
    private Boolean success;

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
