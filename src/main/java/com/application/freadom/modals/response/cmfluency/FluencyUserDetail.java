/*
 * A fluency user record decoded by Gson under its own snake_case field names; only passage_id can
 * be changed afterwards, and the two booleans read false when their keys are missing.
 */
package com.application.freadom.modals.response.cmfluency;

public class FluencyUserDetail {
    private String id;
    private String passage_id;
    private boolean is_flive_user;
    private String lsq_id;
    private boolean is_completed;

    public String getPassage_id() {
        return passage_id;
    }

    public void setPassage_id(String passage_id) {
        this.passage_id = passage_id;
    }

    public boolean is_flive_user() {
        return is_flive_user;
    }

    public String getLsq_id() {
        return lsq_id;
    }

    public boolean is_completed() {
        return is_completed;
    }

    public String getId() {
        return id;
    }
}
