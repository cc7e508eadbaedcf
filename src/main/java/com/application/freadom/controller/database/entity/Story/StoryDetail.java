package com.application.freadom.controller.database.entity.Story;

import java.util.List;

/**
 * A story as the server sends it: what the story lists, the description screen and the readers
 * show, with the child's progress, like and rating on it.
 */
public class StoryDetail {
    private String storyId;

    private String storyName;

    private String authorName;

    private String description;

    private String image;

    private String backgroundImage;

    private String storyType;

    private String source;

    private String readingTime;

    private long timeSpent;

    private String status;

    private String progressCreatedAt;

    private int freadomPoint;

    private boolean locked;

    private boolean hasMCQ;

    private boolean quizTaken;

    private boolean isLiked;

    private int likeCount;

    private boolean isRated;

    private boolean shared;

    private boolean isLandscape;

    private List<String> skillTags;

    private List<CollectionDetail> collectionDetailList;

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
}
