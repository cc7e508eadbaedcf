/*
 * Pairs a SkillTag with the child's accuracy; accuracy is a nullable Integer, so compare it with
 * idealValue only after null checks.
 */
package com.application.freadom.modals.response;

import com.google.gson.annotations.SerializedName;

/**
 * A child's accuracy (percent) in one skill.
 */
public class SkillTagDetail {
    @SerializedName("skill_tag")
    private SkillTag skillTag;
    private Integer accuracy;

    public SkillTag getSkillTag() {
        return skillTag;
    }

    public Integer getAccuracy() {
        return accuracy;
    }
}
