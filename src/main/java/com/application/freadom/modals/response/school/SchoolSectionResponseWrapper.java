/*
 * Puts SchoolSectionData under result, so the school is reached as getResult().getSchool(), with a
 * null check at each step.
 */
package com.application.freadom.modals.response.school;

import com.application.freadom.modals.response.AbstractResponse;

public class SchoolSectionResponseWrapper extends AbstractResponse {
    private SchoolSectionData result;

    public SchoolSectionData getResult() {
        return result;
    }

    public void setResult(SchoolSectionData result) {
        this.result = result;
    }
}
