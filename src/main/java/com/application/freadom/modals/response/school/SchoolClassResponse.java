/*
 * Carries the school's classes as SchoolClassDetail entries under result, next to
 * AbstractResponse's fields. Their isSelected flags all start false unless the answer sets them.
 */
package com.application.freadom.modals.response.school;

import com.application.freadom.modals.response.AbstractResponse;
import java.util.List;

public class SchoolClassResponse extends AbstractResponse {
    private List<SchoolClassDetail> result;

    public List<SchoolClassDetail> getResult() {
        return result;
    }

    public void setResult(List<SchoolClassDetail> result) {
        this.result = result;
    }
}
