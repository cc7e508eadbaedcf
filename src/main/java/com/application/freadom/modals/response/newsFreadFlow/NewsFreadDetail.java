/*
 * Models one news fread as Gson parses it, plus one flag used only on the client. is_quiz_taken
 * and recorded_media map by annotation and the other fields map by their own names. recordedMedia
 * holds a RecordingResponseResult only when the answer includes one and is otherwise null.
 * showHeaderDate is transient, so Gson neither reads nor writes it, and it is false after every
 * parse until the list sets it.
 */
package com.application.freadom.modals.response.newsFreadFlow;

import com.google.gson.annotations.SerializedName;

/**
 * One news fread: its title, picture, text, publication date (yyyy-MM-dd), source link and the
 * child's status on it ("completed" once its quiz is done).
 */
public class NewsFreadDetail {
    private String id;
    private String name;
    private String image;
    private String description;
    private String date;
    private String source;
    private String status;
    @SerializedName("is_quiz_taken")
    private boolean isQuizTaken;
    @SerializedName("recorded_media")
    private RecordingResponseResult recordedMedia;
    /** Set on the client: the list shows this fread's date above it (first of its day). */
    private transient boolean showHeaderDate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public String getDescription() {
        return description;
    }

    public String getDate() {
        return date;
    }

    public String getSource() {
        return source;
    }

    public String getStatus() {
        return status;
    }

    public boolean isQuizTaken() {
        return isQuizTaken;
    }

    public RecordingResponseResult getRecordedMedia() {
        return recordedMedia;
    }

    /**
     * This is named getShowHeaderDate rather than isShowHeaderDate. Because the flag is reset to
     * false whenever the fread is parsed again, the list must set it again after each load.
     */
    public boolean getShowHeaderDate() {
        return showHeaderDate;
    }

    public void setShowHeaderDate(boolean showHeaderDate) {
        this.showHeaderDate = showHeaderDate;
    }
}
