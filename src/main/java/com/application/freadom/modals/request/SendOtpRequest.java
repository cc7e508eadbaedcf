package com.application.freadom.modals.request;

import com.google.gson.annotations.SerializedName;

public class SendOtpRequest {
    @SerializedName("contact_no")
    private String contactNumber;
    @SerializedName("country_code")
    private int countryCode;
    @SerializedName("user_type")
    private String userType;

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public int getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(int countryCode) {
        this.countryCode = countryCode;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
