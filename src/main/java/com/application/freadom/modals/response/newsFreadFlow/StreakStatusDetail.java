package com.application.freadom.modals.response.newsFreadFlow;

import com.google.gson.annotations.SerializedName;

public class StreakStatusDetail {
    @SerializedName("type")
    private String type;

    @SerializedName("updated_time")
    private String updatedTime;

    public String getType() {
        return type;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    /** "True" when the streak screen is due. */
    @SerializedName("should_show_streaks_view")
    private String shouldShowStreaksView;

    public String getShouldShowStreaksView() {
        return shouldShowStreaksView;
    }
}
