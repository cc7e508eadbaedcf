/*
 * Holds the streak status as three strings mapped by @SerializedName, with no setters, so the
 * values come only from parsing. shouldShowStreaksView is a string rather than a boolean, so
 * callers compare it with "True" instead of testing it directly.
 */
package com.application.freadom.modals.response.newsFreadFlow;

import com.google.gson.annotations.SerializedName;

/**
 * The child's news-fread streak as the server computed it: how the latest fread went ("correct",
 * "incorrect" or "missed"), when that was, and whether the streak screen should show it ("True").
 */
public class StreakStatusDetail {
    @SerializedName("type")
    private String type;

    @SerializedName("updated_time")
    private String updatedTime;

    @SerializedName("should_show_streaks_view")
    private String shouldShowStreaksView;

    public String getType() {
        return type;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    /** "True" when the streak screen is due. */
    public String getShouldShowStreaksView() {
        return shouldShowStreaksView;
    }
}
