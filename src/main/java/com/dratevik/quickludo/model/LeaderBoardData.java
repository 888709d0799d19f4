/*
 * Holds one leaderboard entry with a rank, an earning, a user id and name and a winning object,
 * and can nest further entries of the same type under monthly and weekly. isSelf starts false and
 * changes only through setSelf or a matching isSelf key.
 */
package com.dratevik.quickludo.model;

import com.google.gson.annotations.SerializedName;

public class LeaderBoardData {

    int rank;
    int earning;

    @SerializedName("rank")
    public int getRank() {
        return rank;
    }

    @SerializedName("earning")
    public int getEarning() {
        return earning;
    }

    @SerializedName("userId")
    public String getUserId() {
        return userId;
    }

    String userId;

    @SerializedName("userName")
    public String getUserName() {
        return userName;
    }

    public boolean isSelf() {
        return isSelf;
    }

    public void setSelf(boolean self) {
        isSelf = self;
    }

    boolean isSelf = false;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    String userName;
    Winning winning;

    @SerializedName("winning")
    public Winning getWinning() {
        return winning;
    }

    @SerializedName("monthly")
    public LeaderBoardData getMonthly() {
        return monthly;
    }

    /**
     * Same type as the enclosing class, so entries can nest several levels deep; null when the key
     * is absent.
     */
    LeaderBoardData monthly;

    @SerializedName("weekly")
    public LeaderBoardData getWeekly() {
        return weekly;
    }

    LeaderBoardData weekly;


}
