/*
 * Reply pairing AbstractResponse's success with an EmailSendOTPResponse; success and is_email_sent
 * are separate flags, so callers check both.
 */
package com.application.freadom.modals.response.emailVerification;

import com.application.freadom.modals.response.AbstractResponse;

public class EmailVerificationSendOTPResponseWrapper extends AbstractResponse {
    private EmailSendOTPResponse result;

    public EmailSendOTPResponse getResult() {
        return result;
    }

    public void setResult(EmailSendOTPResponse result) {
        this.result = result;
    }
}
