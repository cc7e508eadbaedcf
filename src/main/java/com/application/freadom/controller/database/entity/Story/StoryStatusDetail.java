/*
 * Has only getters, so every value comes from deserialization: the three annotated fields from
 * snake_case keys, and the two heading fields from keys with their own camel-case names. A missing
 * point count reads 0, and recommendedStory stays null when its key is absent.
 */
package com.application.freadom.controller.database.entity.Story;

import com.google.gson.annotations.SerializedName;

/**
 * The server's answer when a story is finished: the points it earned, the child's new total,
 * the completion texts and the story it suggests next.
 */
public class StoryStatusDetail {
    @SerializedName("freadom_point_earned")
    private int freadomPointEarned;

    @SerializedName("total_freadom_points")
    private int totalFreadomPoints;

    private String finishedHeading;

    private String finishedSubHeading;

    @SerializedName("recommended_story")
    private StoryDetail recommendedStory;

    public int getFreadomPointEarned() {
        return freadomPointEarned;
    }

    public int getTotalFreadomPoints() {
        return totalFreadomPoints;
    }

    public String getFinishedHeading() {
        return finishedHeading;
    }

    public String getFinishedSubHeading() {
        return finishedSubHeading;
    }

    public StoryDetail getRecommendedStory() {
        return recommendedStory;
    }
}
