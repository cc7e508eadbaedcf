/*
 * Describes a school as a code check returns it. is_code_valid and is_eligible_for_test map onto
 * booleans by annotation, while id and name map by their field names. Both booleans default to
 * false, so a missing key reads as an invalid code and as not eligible.
 */
package com.application.freadom.modals.response.school;

import com.google.gson.annotations.SerializedName;

public class SchoolDetail {
    private String id;
    @SerializedName("is_code_valid")
    private boolean codeValid;
    @SerializedName("is_eligible_for_test")
    private boolean eligibleForTest;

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

    /** Whether the school's children may take the speaking (CM fluency) test. */
    public boolean is_eligible_for_test() {
        return eligibleForTest;
    }

    private String name;

    public String getName() {
        return name;
    }
}
