/*
 * Leaderboard result in two lists of UserFreadosRankDetail: all_rank for the board at large and
 * user_rank for the user's own standing, which is also a list. Either list is null when its key is
 * missing.
 */
package com.application.freadom.modals.response;

import com.application.freadom.controller.database.entity.leaderboard.UserFreadosRankDetail;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class LeaderBoardFreadosDetails {
    @SerializedName("all_rank")
    private List<UserFreadosRankDetail> allRank;
    @SerializedName("user_rank")
    private List<UserFreadosRankDetail> userRank;

    public List<UserFreadosRankDetail> getAllRank() {
        return allRank;
    }

    public void setAllRank(List<UserFreadosRankDetail> allRank) {
        this.allRank = allRank;
    }

    public List<UserFreadosRankDetail> getUserRank() {
        return userRank;
    }

    public void setUserRank(List<UserFreadosRankDetail> userRank) {
        this.userRank = userRank;
    }
}
