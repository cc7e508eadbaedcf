/*
 * Bean of four strings: a process id, a target phrase, a level and a grade, named in snake case so
 * that field-based JSON mapping keys them unchanged.
 */
package com.application.freadom.modals.request;

public class GameLinkRequest {
    private String process_id;
    private String target_phrase;
    /**
     * Level and grade are both text, not numbers.
     */
    private String level;
    private String grade;

    public String getProcess_id() {
        return process_id;
    }

    public void setProcess_id(String process_id) {
        this.process_id = process_id;
    }

    public String getTarget_phrase() {
        return target_phrase;
    }

    public void setTarget_phrase(String target_phrase) {
        this.target_phrase = target_phrase;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }
}
