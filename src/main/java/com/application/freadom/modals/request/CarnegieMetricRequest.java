/*
 * Request bean of three string ids and an audio link, named in snake case; with field-based JSON
 * mapping such as Gson's, each field name becomes its key unchanged.
 */
package com.application.freadom.modals.request;

public class CarnegieMetricRequest {
    /**
     * Getter and setter names keep the underscores, for example getFreadom_id.
     */
    private String freadom_id;
    private String process_id;
    private String audio_link;
    private String session_id;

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

    public String getAudio_link() {
        return audio_link;
    }

    public void setAudio_link(String audio_link) {
        this.audio_link = audio_link;
    }

    public String getSession_id() {
        return session_id;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }
}
