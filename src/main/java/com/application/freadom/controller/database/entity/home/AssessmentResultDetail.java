/*
 * Carries the title and description of a level-test result. It has only getters, so it is read
 * exactly as received.
 */
package com.application.freadom.controller.database.entity.home;

/**
 * The outcome of the level assessment that the completion screen shows.
 */
public class AssessmentResultDetail {
    private String title;

    private String description;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
