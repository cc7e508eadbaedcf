package com.application.freadom.modals.response.cmfluency;

public class FluencyUserDetail {
    private String passage_id;

    public String getPassage_id() {
        return passage_id;
    }

    public void setPassage_id(String passage_id) {
        this.passage_id = passage_id;
    }
}
