package com.application.freadom.controller.database.entity.home;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

/**
 * A pack of activities, unlocked with freados points; kept in its own table with its activities.
 */
@Entity
public class ActivityPack {
    @PrimaryKey
    @NonNull
    private String id;

    private String name;

    private String description;

    private String backgroundImage;

    private String status;

    private String contentType;

    private int unlockPoint;

    private int totalFreados;

    private ArrayList<String> tag;

    private List<ActivityDetail> activities;

    @NonNull
    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getContentType() {
        return contentType;
    }

    public int getUnlockPoint() {
        return unlockPoint;
    }

    public int getTotalFreados() {
        return totalFreados;
    }

    public ArrayList<String> getTag() {
        return tag;
    }

    public List<ActivityDetail> getActivities() {
        return activities;
    }
}
