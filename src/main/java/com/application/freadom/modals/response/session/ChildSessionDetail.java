/*
 * Carries a child session's start and end times as strings, the child's id and an auth token. Each
 * is mapped by @SerializedName and has a setter, so the object can be built or changed on the
 * client as well as parsed.
 */
package com.application.freadom.modals.response.session;

import com.google.gson.annotations.SerializedName;

public class ChildSessionDetail {
    /**
     * startedAt and endedAt are plain strings, so any time arithmetic needs parsing first; each is
     * null when its key is absent.
     */
    @SerializedName("started_at")
    private String startedAt;
    @SerializedName("ended_at")
    private String endedAt;
    @SerializedName("child_id")
    private String childId;
    @SerializedName("auth_token")
    private String authToken;

    public String getStartedAt() {
        return startedAt;
    }

    public void setStartedAt(String startedAt) {
        this.startedAt = startedAt;
    }

    public String getEndedAt() {
        return endedAt;
    }

    public void setEndedAt(String endedAt) {
        this.endedAt = endedAt;
    }

    public String getChildId() {
        return childId;
    }

    public void setChildId(String childId) {
        this.childId = childId;
    }

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }
}
