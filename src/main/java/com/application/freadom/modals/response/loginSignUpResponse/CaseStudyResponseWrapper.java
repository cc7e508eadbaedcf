/*
 * Carries a list of CaseStudyDetail entries as an answer's result, next to the fields inherited
 * from AbstractResponse. If the answer has no result key, the list stays null.
 */
package com.application.freadom.modals.response.loginSignUpResponse;

import com.application.freadom.controller.database.entity.home.CaseStudyDetail;
import com.application.freadom.modals.response.AbstractResponse;
import java.util.List;

public class CaseStudyResponseWrapper extends AbstractResponse {
    private List<CaseStudyDetail> result;

    public List<CaseStudyDetail> getResult() {
        return result;
    }

    public void setResult(List<CaseStudyDetail> result) {
        this.result = result;
    }
}
