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
    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setUnlockPoint(int unlockPoint) {
        this.unlockPoint = unlockPoint;
    }

    public void setTotalFreados(int totalFreados) {
        this.totalFreados = totalFreados;
    }

    public void setTag(ArrayList<String> tag) {
        this.tag = tag;
    }

    public void setActivities(List<ActivityDetail> activities) {
        this.activities = activities;
    }
}
