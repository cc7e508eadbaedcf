/*
 * Plain mutable bean with one getter and setter per field and no checks; any field left unset
 * reads null, 0 or false.
 */
package com.application.freadom.modals;

/**
 * An audio the player plays: which content it belongs to (id, type code), its address, picture,
 * title and artist, and whether it can be and is liked.
 */
public class AudioFile {
    private String id;

    /**
     * Int code, 0 until set, read alongside id.
     */
    private int audioType;

    private String audioImage;

    private String audioArtist;

    private String audioName;

    /**
     * Kept exactly as set; nothing here checks its format.
     */
    private String audioUrl;


    /**
     * Whether liking is offered at all; isLiked below holds the current state and is independent
     * of it.
     */
    private boolean isLikable;

    private boolean isLiked;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getAudioType() {
        return audioType;
    }

    public void setAudioType(int audioType) {
        this.audioType = audioType;
    }

    public String getAudioImage() {
        return audioImage;
    }

    public void setAudioImage(String audioImage) {
        this.audioImage = audioImage;
    }

    public String getAudioArtist() {
        return audioArtist;
    }

    public void setAudioArtist(String audioArtist) {
        this.audioArtist = audioArtist;
    }

    public String getAudioName() {
        return audioName;
    }

    public void setAudioName(String audioName) {
        this.audioName = audioName;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    /**
     * Boolean getters use the is form, and the setters drop the prefix: setLikable, setLiked.
     */
    public boolean isLikable() {
        return isLikable;
    }

    public void setLikable(boolean likable) {
        isLikable = likable;
    }

    public boolean isLiked() {
        return isLiked;
    }

    public void setLiked(boolean liked) {
        isLiked = liked;
    }
}
