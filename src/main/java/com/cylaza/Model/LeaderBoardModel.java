/*
 * One leaderboard row as Gson reads it: the user, the temp team and its name, the contest, an id
 * and a selected flag.
 */
package com.cylaza.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Fantasy data class LeaderBoardModel (Gson fields as snake_case JSON keys).
 */
public class LeaderBoardModel {

    @SerializedName("user_id")
    private String userId;
    @SerializedName("temp_team_id")
    private String tempTeamId;
    @SerializedName("temp_team_name")
    private String tempTeamName;
    /**
     * False when the key is absent; setSelected changes only this object.
     */
    @SerializedName("selected")
    private boolean selected;
    @SerializedName("contest_id")
    private String contestId;
    @SerializedName("id")
    private String id;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTempTeamId() {
        return tempTeamId;
    }

    public void setTempTeamId(String tempTeamId) {
        this.tempTeamId = tempTeamId;
    }

    public String getTempTeamName() {
        return tempTeamName;
    }

    public void setTempTeamName(String tempTeamName) {
        this.tempTeamName = tempTeamName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * contestId and id have no setters, so only Gson's reflection fills them; they stay null in a
     * model built by hand.
     */
    public String getContestId() {
        return contestId;
    }

    public String getId() {
        return id;
    }
}
