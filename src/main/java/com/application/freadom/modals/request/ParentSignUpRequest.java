/*
 * Gson body for a parent's sign-up: contact number, user type, country code, device id, type and
 * token, name and a sign-up token. Some fields carry snake-case names directly and others get them
 * from annotations, so all keys go out in snake case.
 */
package com.application.freadom.modals.request;

import com.google.gson.annotations.SerializedName;

public class ParentSignUpRequest {
    /**
     * Contact number as text, so leading zeros and symbols are kept.
     */
    private String contact_no;
    /**
     * User type as free text; nothing here checks its value.
     */
    private String user_type;
    @SerializedName("country_code")
    private Integer countryCode;
    @SerializedName("device_id")
    private String deviceId;
    @SerializedName("device_type")
    private String deviceType;
    @SerializedName("device_token")
    private String deviceToken;
    private String name;
    @SerializedName("signup_token")
    private String signupToken;

    public String getContact_no() {
        return contact_no;
    }

    public void setContact_no(String contact_no) {
        this.contact_no = contact_no;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public Integer getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(Integer countryCode) {
        this.countryCode = countryCode;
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

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSignupToken() {
        return signupToken;
    }

    public void setSignupToken(String signupToken) {
        this.signupToken = signupToken;
    }
}
