/*
 * Serves both as the Gson shape of the child-stats reply and as a Room row: Gson fills the fields
 * from snake_case keys, and Room persists them through the getters and setters, which is why every
 * field has a pair. Counts are plain ints, so a key the server omits reads as 0 rather than
 * missing.
 */
package com.application.freadom.modals.response;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.application.freadom.controller.database.entity.user.UserRankDetail;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The selected child's reading stats; the database keeps the latest as its one row.
 */
@Entity(tableName = "child_profile_stats_table")
public class ChildProfileStatsDetails {
    @PrimaryKey
    private int id;
    @SerializedName("story_read")
    private int storyRead;
    @SerializedName("activity_done")
    private int activityDone;
    @SerializedName("fread_done")
    private int freadDone;
    @SerializedName("book_read")
    private int bookRead;
    @SerializedName("freadom_point")
    private int freadomPoint;
    private int streak;
    @SerializedName("max_streak")
    private int maxStreak;
    @SerializedName("offline_time_spent")
    private int offlineTimeSpent;
    /**
     * Unlike the other stats this is a String, so callers must parse it before comparing or
     * computing with it, and it is null when absent.
     */
    @SerializedName("accurate_answer")
    private String accurateAnswer;
    @SerializedName("total_question_attempted")
    private int totalQuestionAttempted;
    /**
     * child_rank and child_freados_rank come from separate keys; neither is derived from the other
     * here.
     */
    @SerializedName("child_rank")
    private int childRank;
    @SerializedName("child_freados_rank")
    private int childFreadosRank;
    /**
     * Starts as an empty list, so a reply without skill_list still gives callers a list to
     * iterate; an explicit null in the JSON replaces it with null.
     */
    @SerializedName("skill_list")
    private List<SkillTagDetail> skillList = new ArrayList<>();
    /**
     * No initializer, unlike skillList: this is null whenever the key is missing, so callers check
     * it before reading the top three.
     */
    @SerializedName("freadom_point_top_three_leader_board")
    private List<UserRankDetail> freadomPointTopThreeLeaderBoard;

    public int getStoryRead() {
        return storyRead;
    }

    public void setStoryRead(int storyRead) {
        this.storyRead = storyRead;
    }

    public int getActivityDone() {
        return activityDone;
    }

    public void setActivityDone(int activityDone) {
        this.activityDone = activityDone;
    }

    public int getFreadDone() {
        return freadDone;
    }

    public void setFreadDone(int freadDone) {
        this.freadDone = freadDone;
    }

    public int getFreadomPoint() {
        return freadomPoint;
    }

    public void setFreadomPoint(int freadomPoint) {
        this.freadomPoint = freadomPoint;
    }

    public int getStreak() {
        return streak;
    }

    public void setStreak(int streak) {
        this.streak = streak;
    }

    public int getMaxStreak() {
        return maxStreak;
    }

    public void setMaxStreak(int maxStreak) {
        this.maxStreak = maxStreak;
    }

    public int getOfflineTimeSpent() {
        return offlineTimeSpent;
    }

    public void setOfflineTimeSpent(int offlineTimeSpent) {
        this.offlineTimeSpent = offlineTimeSpent;
    }

    public String getAccurateAnswer() {
        return accurateAnswer;
    }

    public void setAccurateAnswer(String accurateAnswer) {
        this.accurateAnswer = accurateAnswer;
    }

    public int getTotalQuestionAttempted() {
        return totalQuestionAttempted;
    }

    public void setTotalQuestionAttempted(int totalQuestionAttempted) {
        this.totalQuestionAttempted = totalQuestionAttempted;
    }

    public int getChildRank() {
        return childRank;
    }

    public void setChildRank(int childRank) {
        this.childRank = childRank;
    }

    public int getChildFreadosRank() {
        return childFreadosRank;
    }

    public void setChildFreadosRank(int childFreadosRank) {
        this.childFreadosRank = childFreadosRank;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<SkillTagDetail> getSkillList() {
        return skillList;
    }

    public void setSkillList(List<SkillTagDetail> skillList) {
        this.skillList = skillList;
    }

    public int getBookRead() {
        return bookRead;
    }

    public void setBookRead(int bookRead) {
        this.bookRead = bookRead;
    }

    public List<UserRankDetail> getFreadomPointTopThreeLeaderBoard() {
        return freadomPointTopThreeLeaderBoard;
    }

    public void setFreadomPointTopThreeLeaderBoard(List<UserRankDetail> freadomPointTopThreeLeaderBoard) {
        this.freadomPointTopThreeLeaderBoard = freadomPointTopThreeLeaderBoard;
    }
}
