/*
 * Gson body for one answer: child and question say who answered what, the activity, reading,
 * story, news_fread and level ids place the question, and option or order_answered holds the
 * answer itself. Callers fill only the fields that apply; under Gson's defaults unset fields stay
 * null and are omitted, so the server sees just those keys.
 */
package com.application.freadom.modals.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One answer sent to the server: the chosen option of a question of an activity, reading
 * challenge, story, news fread or level test, or the order a rearrange question was put in.
 */
public class SubmitMcqAnswer {
    @SerializedName("child")
    private String childId;

    @SerializedName("activity")
    private String activityId;

    @SerializedName("reading")
    private String readingId;

    @SerializedName("story")
    private String storyId;

    @SerializedName("news_fread")
    private String newsFreadId;

    /**
     * Write-only here: there is no getter, so the level test id is read back only by Gson when it
     * serializes the body.
     */
    @SerializedName("level")
    private String levelId;

    @SerializedName("question")
    private String questionId;

    /**
     * For a choice question this holds the picked option's id; a rearrange question uses
     * order_answered instead.
     */
    @SerializedName("option")
    private String optionId;

    /**
     * The full sequence the child arranged; list order is the answer itself, so the list must not
     * be sorted or deduplicated.
     */
    @SerializedName("order_answered")
    private List<RearrangeOrderedAnswered> rearrangeOrderAnsweredList;

    public String getChildId() {
        return childId;
    }

    public void setChildId(String childId) {
        this.childId = childId;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getReadingId() {
        return readingId;
    }

    public void setReadingId(String readingId) {
        this.readingId = readingId;
    }

    public String getStoryId() {
        return storyId;
    }

    public void setStoryId(String storyId) {
        this.storyId = storyId;
    }

    public String getNewsFreadId() {
        return newsFreadId;
    }

    public void setNewsFreadId(String newsFreadId) {
        this.newsFreadId = newsFreadId;
    }

    public void setLevelId(String levelId) {
        this.levelId = levelId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getOptionId() {
        return optionId;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public List<RearrangeOrderedAnswered> getRearrangeOrderAnsweredList() {
        return rearrangeOrderAnsweredList;
    }

    public void setRearrangeOrderAnsweredList(List<RearrangeOrderedAnswered> rearrangeOrderAnsweredList) {
        this.rearrangeOrderAnsweredList = rearrangeOrderAnsweredList;
    }
}
