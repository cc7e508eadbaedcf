package com.application.freadom.modals.response.session;

import com.google.gson.annotations.SerializedName;

public class ChildSessionDetail {
    @SerializedName("started_at")
    private String startedAt;
    @SerializedName("auth_token")
    private String authToken;

    public String getStartedAt() {
        return startedAt;
    }

    public void setStartedAt(String startedAt) {
        this.startedAt = startedAt;
    }

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }
}
