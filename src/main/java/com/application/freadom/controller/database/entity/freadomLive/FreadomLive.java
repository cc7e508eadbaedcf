/*
 * Three Strings, each with a getter and no setter. Nothing here assigns them, so each is null
 * unless filled by reflection.
 */
package com.application.freadom.controller.database.entity.freadomLive;

/**
 * A recorded freadom live video: its title and thumbnail.
 */
public class FreadomLive {
    private String name;

    private String thumbnail;

    public String getName() {
        return name;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    /** The page the video plays on. */
    private String link;

    public String getLink() {
        return link;
    }
}
