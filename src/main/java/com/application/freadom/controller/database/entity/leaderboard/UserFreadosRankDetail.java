/*
 * Maps one Freados leaderboard entry to a Room row in a table named after the class. The row is
 * keyed by the child's id, and the grade's fields are flattened into the same row.
 */
package com.application.freadom.controller.database.entity.leaderboard;

import androidx.annotation.NonNull;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.application.freadom.controller.database.entity.home.GradeDetail;

/**
 * One row of the Freados (freadom points) leaderboard: a child, its points and rank.
 */
@Entity
public class UserFreadosRankDetail {
    /**
     * id is the key column, and Room needs it to be non-null, so a row can't be stored without an
     * id.
     */
    @PrimaryKey
    @NonNull
    private String id;

    private String school;

    private String image;

    private String name;

    /**
     * freadomPoint and rank are boxed Integers, so their columns accept null and an entry without
     * a rank stays null instead of becoming 0; unboxing such a null throws a NullPointerException.
     */
    private Integer freadomPoint;

    private Integer rank;

    private String lastDayOfNewsFreadAttempt;

    private String wowClassName;

    /**
     * The grade's fields become columns here with no prefix, so their names must not clash with
     * this class's own columns, and any change to GradeDetail also changes this table's schema.
     */
    @Embedded
    private GradeDetail gradeDetail;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getFreadomPoint() {
        return freadomPoint;
    }

    public void setFreadomPoint(Integer freadomPoint) {
        this.freadomPoint = freadomPoint;
    }

    public Integer getRank() {
        return rank;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public String getLastDayOfNewsFreadAttempt() {
        return lastDayOfNewsFreadAttempt;
    }

    public void setLastDayOfNewsFreadAttempt(String lastDayOfNewsFreadAttempt) {
        this.lastDayOfNewsFreadAttempt = lastDayOfNewsFreadAttempt;
    }

    public String getWowClassName() {
        return wowClassName;
    }

    public void setWowClassName(String wowClassName) {
        this.wowClassName = wowClassName;
    }

    public GradeDetail getGradeDetail() {
        return gradeDetail;
    }

    public void setGradeDetail(GradeDetail gradeDetail) {
        this.gradeDetail = gradeDetail;
    }
}
