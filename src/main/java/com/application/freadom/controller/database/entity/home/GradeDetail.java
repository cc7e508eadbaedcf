/*
 * Maps a school grade to a Room row keyed by gradeId. The same fields also become columns of any
 * entity that embeds it.
 */
package com.application.freadom.controller.database.entity.home;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A school grade the app offers; kept in its own table and embedded in User as the child's grade.
 */
@Entity
public class GradeDetail {
    @PrimaryKey
    @NonNull
    private String gradeId;

    private String gradeName;

    private String ageGroup;

    private boolean isGradeSelected;

    /**
     * Room builds rows through this constructor, the only one, because gradeName and ageGroup have
     * no setters; each parameter name matches its field, and that match is how Room pairs them.
     */
    public GradeDetail(@NonNull String gradeId, String gradeName, String ageGroup, boolean isGradeSelected) {
        this.gradeId = gradeId;
        this.gradeName = gradeName;
        this.ageGroup = ageGroup;
        this.isGradeSelected = isGradeSelected;
    }

    @NonNull
    public String getGradeId() {
        return gradeId;
    }

    public String getGradeName() {
        return gradeName;
    }

    public String getAgeGroup() {
        return ageGroup;
    }

    public boolean isGradeSelected() {
        return isGradeSelected;
    }

    public void setGradeSelected(boolean gradeSelected) {
        isGradeSelected = gradeSelected;
    }
}
