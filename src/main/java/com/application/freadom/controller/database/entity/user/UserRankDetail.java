/*
 * Maps one streak leaderboard entry to a Room row in user_streak_rank_table. The row is keyed by
 * the child's id, and the grade's fields are flattened into it.
 */
package com.application.freadom.controller.database.entity.user;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.application.freadom.controller.database.entity.home.GradeDetail;

/**
 * One row of the streak leaderboard: a child, its reading streak and rank.
 */
@Entity(tableName = "user_streak_rank_table")
public class UserRankDetail {
    /**
     * The Java field is id but the column is user_id, so hand-written queries on this table must
     * use user_id.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "user_id")
    private String id;

    private String image;

    private String name;

    /**
     * streak, freadomPoint and rank are boxed Integers, so each may be null where the data had
     * none, and unboxing that null throws a NullPointerException.
     */
    private Integer streak;

    private Integer freadomPoint;

    private Integer rank;

    private String wowClassName;

    /**
     * With no prefix, GradeDetail's field names become this table's column names, so they must not
     * repeat user_id or any other column here.
     */
    @Embedded
    private GradeDetail gradeDetail;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public Integer getStreak() {
        return streak;
    }

    public void setStreak(Integer streak) {
        this.streak = streak;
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
