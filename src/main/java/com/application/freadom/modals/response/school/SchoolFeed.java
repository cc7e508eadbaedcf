/*
 * The fields are read by their own snake_case names, with no annotations. A missing
 * is_eligible_for_test key leaves the flag false, which reads as not eligible.
 */
package com.application.freadom.modals.response.school;

/**
 * The child's school as the home feed's speaking-olympiad banner carries it.
 */
public class SchoolFeed {
    private String school_name;
    private boolean is_eligible_for_test;

    public String getSchool_name() {
        return school_name;
    }

    /** Whether the school's children may take the CM fluency test. */
    public boolean is_eligible_for_test() {
        return is_eligible_for_test;
    }
}
