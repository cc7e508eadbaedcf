/*
 * Body carrying the email address and the code typed for it, both keyed by their field names.
 */
package com.application.freadom.modals.response.emailVerification;

public class EmailVerificationRequest {
    private String email;
    private String otp;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }
}
