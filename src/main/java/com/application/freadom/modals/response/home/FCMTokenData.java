/*
 * Result carrying one auth token string under auth_token, null when the server leaves it out.
 */
package com.application.freadom.modals.response.home;

import com.google.gson.annotations.SerializedName;

public class FCMTokenData {
    @SerializedName("auth_token")
    private String authToken;

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }
}
