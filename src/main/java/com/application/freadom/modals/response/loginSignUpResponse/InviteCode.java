/*
 * Describes an invite code as the server checked it. Gson maps code_invalid and is_wow_code_used
 * onto the two booleans, and reads name, school and grade by their field names.
 */
package com.application.freadom.modals.response.loginSignUpResponse;

import com.google.gson.annotations.SerializedName;

public class InviteCode {
    private String name;
    @SerializedName("code_invalid")
    private boolean codeInvalid;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isCodeInvalid() {
        return codeInvalid;
    }

    public void setCodeInvalid(boolean codeInvalid) {
        this.codeInvalid = codeInvalid;
    }

    /**
     * school, grade and wowCodeUsed have getters only, so they are set only by parsing; missing
     * keys leave null or false.
     */
    private String school;
    private String grade;
    @SerializedName("is_wow_code_used")
    private boolean wowCodeUsed;

    public String getSchool() {
        return school;
    }

    public String getGrade() {
        return grade;
    }

    public boolean isWOWCodeUsed() {
        return wowCodeUsed;
    }
}
