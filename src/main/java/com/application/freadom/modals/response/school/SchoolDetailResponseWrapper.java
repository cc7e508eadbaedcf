/*
 * Wraps a SchoolDetail under result, next to AbstractResponse's fields. getResult() is null when
 * the answer has no result.
 */
package com.application.freadom.modals.response.school;

import com.application.freadom.modals.response.AbstractResponse;

public class SchoolDetailResponseWrapper extends AbstractResponse {
    private SchoolDetail result;

    public SchoolDetail getResult() {
        return result;
    }

    public void setResult(SchoolDetail result) {
        this.result = result;
    }
}
