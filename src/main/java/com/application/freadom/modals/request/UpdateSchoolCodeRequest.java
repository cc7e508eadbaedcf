/*
 * Body carrying only the school class, sent under the key school_class taken from the field name.
 */
package com.application.freadom.modals.request;

public class UpdateSchoolCodeRequest {
    private String school_class;

    public String getSchool_class() {
        return school_class;
    }

    public void setSchool_class(String school_class) {
        this.school_class = school_class;
    }
}
