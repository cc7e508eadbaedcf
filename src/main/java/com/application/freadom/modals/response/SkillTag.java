/*
 * Read-only after Gson fills it. idealValue is an Integer, not an int, so a missing ideal_value is
 * null and needs a check before unboxing.
 */
package com.application.freadom.modals.response;

import com.google.gson.annotations.SerializedName;

/**
 * A reading skill: its name, the accuracy (percent) a child should reach and what it means.
 */
public class SkillTag {
    @SerializedName("tag_name")
    private String tagName;
    @SerializedName("ideal_value")
    private Integer idealValue;
    private String description;

    public String getTagName() {
        return tagName;
    }

    public Integer getIdealValue() {
        return idealValue;
    }

    public String getDescription() {
        return description;
    }
}
