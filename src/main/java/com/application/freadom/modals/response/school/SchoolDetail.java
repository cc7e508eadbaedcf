package com.application.freadom.modals.response.school;

import com.google.gson.annotations.SerializedName;

public class SchoolDetail {
    private String id;
    @SerializedName("is_code_valid")
    private boolean codeValid;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isCodeValid() {
        return codeValid;
    }

    public void setCodeValid(boolean codeValid) {
        this.codeValid = codeValid;
    }

    private String name;
    private boolean is_eligible_for_test;

    public String getName() {
        return name;
    }

    public boolean getIs_eligible_for_test() {
        return is_eligible_for_test;
    }
}
