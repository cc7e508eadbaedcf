/*
 * Result of asking for an email code: is_email_sent tells whether the email went out, and reads
 * false when the key is missing.
 */
package com.application.freadom.modals.response.emailVerification;

import com.google.gson.annotations.SerializedName;

public class EmailSendOTPResponse {
    @SerializedName("is_email_sent")
    private boolean isEmailSent;

    public boolean isEmailSent() {
        return isEmailSent;
    }

    public void setEmailSent(boolean isEmailSent) {
        this.isEmailSent = isEmailSent;
    }
}
