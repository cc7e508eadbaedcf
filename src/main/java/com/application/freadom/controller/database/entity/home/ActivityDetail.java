/*
 * Serves both as a Room table row and as a Gson model. Fields without @SerializedName map from
 * JSON keys with their own names, and the sections key fills sectionDataSet.
 * activityExperienceData is @Ignore, so Room neither stores nor loads it, and it holds data only
 * on objects built from a response. As in any Room entity, the list fields can be stored only
 * through type converters registered on the database.
 */
package com.application.freadom.controller.database.entity.home;

import com.application.freadom.modals.response.home.ActivityExperienceData;
import androidx.room.Ignore;
import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.application.freadom.modals.response.home.SectionDataSet;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * An activity as the server sends it, alone or inside an activity pack; kept in its own table.
 */
@Entity
public class ActivityDetail {
    /**
     * Non-null primary key, so setId must be given a value before the row is inserted.
     */
    @PrimaryKey
    @NonNull
    private String id;

    private String activityPackId;

    private String name;

    private String description;

    private String image;

    private String backgroundImage;

    private String status;

    /**
     * Stays 0 when the response has no freadomPoint key.
     */
    private int freadomPoint;

    private boolean isLiked;

    /**
     * Declared as ArrayList while sectionDataSet is a List, so the setters for this field and tag
     * need an ArrayList.
     */
    private ArrayList<String> skillTags;

    private ArrayList<String> tag;

    @NonNull
    @SerializedName("sections")
    private List<SectionDataSet> sectionDataSet;

    @Ignore
    @SerializedName("experiences")
    private List<ActivityExperienceData> activityExperienceData;

    public String getId() {
        return id;
    }

    public String getActivityPackId() {
        return activityPackId;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public String getStatus() {
        return status;
    }

    public int getFreadomPoint() {
        return freadomPoint;
    }

    public boolean isLiked() {
        return isLiked;
    }

    public ArrayList<String> getSkillTags() {
        return skillTags;
    }

    public ArrayList<String> getTag() {
        return tag;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public void setActivityPackId(String activityPackId) {
        this.activityPackId = activityPackId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setFreadomPoint(int freadomPoint) {
        this.freadomPoint = freadomPoint;
    }

    public void setLiked(boolean liked) {
        isLiked = liked;
    }

    public void setSkillTags(ArrayList<String> skillTags) {
        this.skillTags = skillTags;
    }

    public void setTag(ArrayList<String> tag) {
        this.tag = tag;
    }

    public List<SectionDataSet> getSectionDataSet() {
        return sectionDataSet;
    }

    public void setSectionDataSet(List<SectionDataSet> sectionDataSet) {
        this.sectionDataSet = sectionDataSet;
    }

    /** The experiences children shared of it, as the server sends them with the detail. */
    public List<ActivityExperienceData> getActivityExperienceData() {
        return activityExperienceData;
    }
}
