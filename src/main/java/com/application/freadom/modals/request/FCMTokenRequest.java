/*
 * Gson body of a device's id, type and token, each sent under a snake-case key: device_id,
 * device_type and device_token. The same three keys appear in ParentSignUpRequest.
 */
package com.application.freadom.modals.request;

import com.google.gson.annotations.SerializedName;

public class FCMTokenRequest {
    @SerializedName("device_id")
    private String deviceId;
    @SerializedName("device_type")
    private String deviceType;
    @SerializedName("device_token")
    private String deviceToken;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    /**
     * Device type is free text; no values are checked here.
     */
    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }
}
