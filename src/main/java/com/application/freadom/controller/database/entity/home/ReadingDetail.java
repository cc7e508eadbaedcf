/*
 * Holds one reading challenge. Gson fills the fields, and the two @SerializedName keys map the
 * JSON names sections and experiences onto fields with different names.
 */
package com.application.freadom.controller.database.entity.home;

import com.application.freadom.modals.response.home.ActivityExperienceData;
import com.application.freadom.modals.response.home.SectionDataSet;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A reading challenge as the server sends it: shown like an activity, with a subtitle and the
 * reward it promises.
 */
public class ReadingDetail {
    private String id;

    private String name;

    private String subtitle;

    private String description;

    private String image;

    private String backgroundImage;

    private String status;

    private String reward;

    /**
     * freadomPoint is a primitive, so a missing value reads as 0, while reward is kept as text.
     */
    private int freadomPoint;

    private List<String> tag;

    /**
     * The annotation fixes the JSON key as sections, so the field can be renamed without changing
     * what is read. Without it, Gson would look for the field's own name, or for the name a naming
     * policy makes from it.
     */
    @SerializedName("sections")
    private List<SectionDataSet> sectionDataSet;

    @SerializedName("experiences")
    private List<ActivityExperienceData> activityExperienceData;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSubtitle() {
        return subtitle;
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

    public String getReward() {
        return reward;
    }

    public int getFreadomPoint() {
        return freadomPoint;
    }

    public List<String> getTag() {
        return tag;
    }

    public List<SectionDataSet> getSectionDataSet() {
        return sectionDataSet;
    }

    /**
     * This is the only setter, so the sections list is the one part that can be replaced after the
     * object is filled.
     */
    public void setSectionDataSet(List<SectionDataSet> sectionDataSet) {
        this.sectionDataSet = sectionDataSet;
    }

    /** The experiences children shared of it, as the server sends them with the detail. */
    public List<ActivityExperienceData> getActivityExperienceData() {
        return activityExperienceData;
    }
}
