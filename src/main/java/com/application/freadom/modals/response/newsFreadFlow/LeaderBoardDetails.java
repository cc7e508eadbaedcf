/*
 * Holds a leaderboard as two lists of UserRankDetail, both mapped by Gson: all_rank for the board
 * as a whole and user_rank for the user's own entries.
 */
package com.application.freadom.modals.response.newsFreadFlow;

import com.application.freadom.controller.database.entity.user.UserRankDetail;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class LeaderBoardDetails {
    @SerializedName("all_rank")
    private List<UserRankDetail> allRank;
    /**
     * userRank is a list rather than a single entry, so readers should treat both null and an
     * empty list as no rank.
     */
    @SerializedName("user_rank")
    private List<UserRankDetail> userRank;

    public List<UserRankDetail> getAllRank() {
        return allRank;
    }

    public void setAllRank(List<UserRankDetail> allRank) {
        this.allRank = allRank;
    }

    public List<UserRankDetail> getUserRank() {
        return userRank;
    }

    public void setUserRank(List<UserRankDetail> userRank) {
        this.userRank = userRank;
    }
}
