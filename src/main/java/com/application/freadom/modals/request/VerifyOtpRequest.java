/*
 * Body that confirms a one-time password: it reuses SendOtpRequest's contact_no, country_code and
 * user_type keys, adds the typed code under otp, and describes the device through device_id,
 * device_type and device_token.
 */
package com.application.freadom.modals.request;

import com.google.gson.annotations.SerializedName;

public class VerifyOtpRequest {
    /**
     * Named mobile here but sent as contact_no.
     */
    @SerializedName("contact_no")
    private String mobile;
    /**
     * An int as in SendOtpRequest, so an unset code is sent as 0.
     */
    @SerializedName("country_code")
    private int countryCode;
    /**
     * The typed one-time code, kept as a String so leading zeros survive, e.g. 0427 stays four
     * digits.
     */
    @SerializedName("otp")
    private String key;
    @SerializedName("device_id")
    private String deviceId;
    @SerializedName("device_type")
    private String deviceType;
    @SerializedName("user_type")
    private String userType;
    @SerializedName("device_token")
    private String deviceToken;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(int countryCode) {
        this.countryCode = countryCode;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }
}
