/*
 * Gson body holding one invite code string, sent under the key invite_code and null until the
 * setter runs.
 */
package com.application.freadom.modals.request;

import com.google.gson.annotations.SerializedName;

public class InviteCodeRequest {
    @SerializedName("invite_code")
    private String inviteCode;

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }
}
