/*
 * Gson fills each field from the JSON key in its @SerializedName or, where there is none, from a
 * key with the field's own name. Absent keys leave strings and lists null, ints 0 and booleans
 * false. Fields with only a getter change only through deserialization. Setters exist for the
 * values changed on the device, such as status, locked, like, like count, rating and sections, and
 * for the device-side fields. Nothing here keeps related values in step with each other.
 */
package com.application.freadom.controller.database.entity.Story;

import com.application.freadom.modals.response.home.ActivityExperienceData;
import com.application.freadom.modals.response.home.SectionDataSet;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A story as the server sends it: what the story lists, the description screen and the readers
 * show, with the child's progress, like and rating on it.
 */
public class StoryDetail {
    /**
     * Filled from the JSON key id, not storyId.
     */
    @SerializedName("id")
    private String storyId;

    @SerializedName("name")
    private String storyName;

    @SerializedName("author_name")
    private String authorName;

    private String description;

    private String image;

    @SerializedName("background_image")
    private String backgroundImage;

    @SerializedName("story_type")
    private String storyType;

    private String source;

    @SerializedName("reading_time")
    private String readingTime;

    /**
     * Unlike readingTime, which is text, this is a long and reads 0 when time_spent is missing.
     */
    @SerializedName("time_spent")
    private long timeSpent;

    private String status;

    @SerializedName("progress_created_at")
    private String progressCreatedAt;

    @SerializedName("freadom_point")
    private int freadomPoint;

    /**
     * Read through getLocked, not an is-prefixed getter. setLocked lets the app change it without
     * a new response.
     */
    private boolean locked;

    @SerializedName("has_mcq")
    private boolean hasMCQ;

    @SerializedName("quiz_taken")
    private boolean quizTaken;

    /**
     * Its accessors are isLiked and setLiked.
     */
    @SerializedName("is_liked")
    private boolean isLiked;

    /**
     * Separate from isLiked: setting one leaves the other unchanged, so both must be set when a
     * like is toggled.
     */
    @SerializedName("like_count")
    private int likeCount;

    @SerializedName("is_rated")
    private boolean isRated;

    /**
     * Has no annotation, so it maps from a JSON key named shared.
     */
    private boolean shared;

    @SerializedName("is_landscape")
    private boolean isLandscape;

    @SerializedName("skill_tags")
    private List<String> skillTags;

    @SerializedName("collections")
    private List<CollectionDetail> collectionDetailList;

    @SerializedName("sections")
    private List<SectionDataSet> sectionDataSetList;

    // what children shared about the story
    @SerializedName("experiences")
    private List<ActivityExperienceData> storyExperienceData;

    // The child the story was saved for and the lists it belongs to on this device
    private String userId;

    /**
     * These three carry no annotation, so a JSON key of the same name would fill them too.
     * recommendedOrder is 0 until set.
     */
    private boolean isTopStory;

    private boolean isRecommended;

    private int recommendedOrder;

    public String getStoryId() {
        return storyId;
    }

    public String getStoryName() {
        return storyName;
    }

    public String getAuthorName() {
        return authorName;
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

    public String getStoryType() {
        return storyType;
    }

    public String getSource() {
        return source;
    }

    public String getReadingTime() {
        return readingTime;
    }

    public long getTimeSpent() {
        return timeSpent;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getProgressCreatedAt() {
        return progressCreatedAt;
    }

    public int getFreadomPoint() {
        return freadomPoint;
    }

    public boolean getLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public boolean getHasMCQ() {
        return hasMCQ;
    }

    public boolean getQuizTaken() {
        return quizTaken;
    }

    public boolean isLiked() {
        return isLiked;
    }

    public void setLiked(boolean liked) {
        isLiked = liked;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public boolean isRated() {
        return isRated;
    }

    public void setRated(boolean rated) {
        isRated = rated;
    }

    public boolean getShared() {
        return shared;
    }

    public boolean isLandscape() {
        return isLandscape;
    }

    public List<String> getSkillTags() {
        return skillTags;
    }

    public List<CollectionDetail> getCollectionDetailList() {
        return collectionDetailList;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isTopStory() {
        return isTopStory;
    }

    public void setTopStory(boolean topStory) {
        isTopStory = topStory;
    }

    public boolean isRecommended() {
        return isRecommended;
    }

    public void setRecommended(boolean recommended) {
        isRecommended = recommended;
    }

    public int getRecommendedOrder() {
        return recommendedOrder;
    }

    public void setRecommendedOrder(int recommendedOrder) {
        this.recommendedOrder = recommendedOrder;
    }

    public List<SectionDataSet> getSectionDataSetList() {
        return sectionDataSetList;
    }

    /**
     * Stores the caller's list reference as it is.
     */
    public void setSectionDataSetList(List<SectionDataSet> sectionDataSetList) {
        this.sectionDataSetList = sectionDataSetList;
    }

    /**
     * No setter exists, so this list is filled only from the experiences key.
     */
    public List<ActivityExperienceData> getStoryExperienceData() {
        return storyExperienceData;
    }
}
