/*
 * Carries a school and a school class as two strings; with no @SerializedName, each JSON key
 * follows the field name under Gson's default naming.
 */
package com.application.freadom.modals.request;

public class SchoolCodeLinkRequest {
    private String school;
    private String school_class;

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getSchool_class() {
        return school_class;
    }

    public void setSchool_class(String school_class) {
        this.school_class = school_class;
    }
}
