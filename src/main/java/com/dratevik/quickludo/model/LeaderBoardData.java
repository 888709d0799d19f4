package com.dratevik.quickludo.model;

import k9.c_2;

/**
 * Leaderboard entry. monthly and weekly are nested entries of the same type and may each be null.
 */
public class LeaderBoardData {

    int rank;
    int earning;

    @c_2("rank")
    public int getRank() {
        return rank;
    }

    @c_2("earning")
    public int getEarning() {
        return earning;
    }

    @c_2("userId")
    public String getUserId() {
        return userId;
    }

    String userId;

    @c_2("userName")
    public String getUserName() {
        return userName;
    }

    public boolean isSelf() {
        return isSelf;
    }

    public void setSelf(boolean self) {
        isSelf = self;
    }

    /**
     * Not in the response data; set through setSelf() to mark the current user's row.
     */
    boolean isSelf = false;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    String userName;
    Winning winning;

    @c_2("winning")
    public Winning getWinning() {
        return winning;
    }

    @c_2("monthly")
    public LeaderBoardData getMonthly() {
        return monthly;
    }

    /**
     * Self-referential; recursion over monthly or weekly must stop at null.
     */
    LeaderBoardData monthly;

    @c_2("weekly")
    public LeaderBoardData getWeekly() {
        return weekly;
    }

    LeaderBoardData weekly;


}
