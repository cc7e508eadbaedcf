/*
 * Carries the list of GradeDetail entries that an answer returns under result, next to
 * AbstractResponse's fields. It has the same shape as NextGradeResponseWrapper, which holds the
 * same element type.
 */
package com.application.freadom.modals.response.loginSignUpResponse;

import com.application.freadom.controller.database.entity.home.GradeDetail;
import com.application.freadom.modals.response.AbstractResponse;
import java.util.List;

public class GradeResponseWrapper extends AbstractResponse {
    private List<GradeDetail> result;

    public List<GradeDetail> getResult() {
        return result;
    }

    public void setResult(List<GradeDetail> result) {
        this.result = result;
    }
}
