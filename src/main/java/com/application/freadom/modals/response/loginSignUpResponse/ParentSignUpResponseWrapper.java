/*
 * Wraps the User that a parent sign-up answer returns under result, next to AbstractResponse's
 * fields. It has the same shape as the child sign-up and OTP wrappers.
 */
package com.application.freadom.modals.response.loginSignUpResponse;

import com.application.freadom.controller.database.entity.profile.User;
import com.application.freadom.modals.response.AbstractResponse;

public class ParentSignUpResponseWrapper extends AbstractResponse {
    private User result;

    public User getResult() {
        return result;
    }

    public void setResult(User result) {
        this.result = result;
    }
}
