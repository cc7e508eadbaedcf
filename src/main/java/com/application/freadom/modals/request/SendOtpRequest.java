/*
 * Request that asks for a one-time password to be sent to a phone number, serialized by Gson under
 * the snake_case keys shown; the same body serves login and signup, told apart by is_login.
 */
package com.application.freadom.modals.request;

import com.google.gson.annotations.SerializedName;

public class SendOtpRequest {
    @SerializedName("contact_no")
    private String contactNumber;
    /**
     * An int, so the code travels as bare digits, e.g. 44, never with a plus sign; left unset it
     * is sent as 0.
     */
    @SerializedName("country_code")
    private int countryCode;
    @SerializedName("user_type")
    private String userType;
    /** True when the user logs in (LoginFragment's login flow), false when signing up. */
    @SerializedName("is_login")
    private boolean login;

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

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }
}
