/*
 * Bean of seven strings, including an audio link, the child's name, a grade and a passage, with
 * field names in snake case so that field-based JSON mapping sends them as they are.
 */
package com.application.freadom.modals.request;

public class CmFluencyMetricRequest {
    /**
     * Audio link kept as plain text; nothing here checks its form.
     */
    private String audio_link;
    private String freadom_id;
    private String process_id;
    private String child_name;
    /**
     * Grade is text here, not a number.
     */
    private String grade;
    /**
     * Passage text held as a plain string, with no length check.
     */
    private String passage;
    private String crm_lsq_id;

    public String getAudio_link() {
        return audio_link;
    }

    public void setAudio_link(String audio_link) {
        this.audio_link = audio_link;
    }

    public String getFreadom_id() {
        return freadom_id;
    }

    public void setFreadom_id(String freadom_id) {
        this.freadom_id = freadom_id;
    }

    public String getProcess_id() {
        return process_id;
    }

    public void setProcess_id(String process_id) {
        this.process_id = process_id;
    }

    public String getChild_name() {
        return child_name;
    }

    public void setChild_name(String child_name) {
        this.child_name = child_name;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getPassage() {
        return passage;
    }

    public void setPassage(String passage) {
        this.passage = passage;
    }

    public String getCrm_lsq_id() {
        return crm_lsq_id;
    }

    public void setCrm_lsq_id(String crm_lsq_id) {
        this.crm_lsq_id = crm_lsq_id;
    }
}
