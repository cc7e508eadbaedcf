/*
 * Wraps the InviteCode check under result, next to AbstractResponse's fields. A missing result
 * leaves getResult() returning null.
 */
package com.application.freadom.modals.response.loginSignUpResponse;

import com.application.freadom.modals.response.AbstractResponse;

public class InviteCodeResponse extends AbstractResponse {
    private InviteCode result;

    public InviteCode getResult() {
        return result;
    }

    public void setResult(InviteCode result) {
        this.result = result;
    }
}
