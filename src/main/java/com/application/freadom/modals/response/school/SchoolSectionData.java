/*
 * The school is nested under the key school rather than sitting at the top level, and it is null
 * when that key is absent.
 */
package com.application.freadom.modals.response.school;

/**
 * The reply to a school-code (section) update: the child's school.
 */
public class SchoolSectionData {
    private SchoolDetail school;

    public SchoolDetail getSchool() {
        return school;
    }
}
