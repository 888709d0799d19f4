/*
 * Holds a leaderboard reply: a message, an error code, a success flag and a list of entries, with
 * getLeaderBoardData picking the first entry.
 */
package com.dratevik.quickludo.model;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class LeaderBoardResponse {

    String message = "";

    /**
     * Returns data.get(0) only when the list is non-null and has at least one entry; a list of
     * size 3 gives element 0, while a missing or empty list gives null.
     */
    public LeaderBoardData getLeaderBoardData() {
        if (data != null && data.size() > 0) {
            return data.get(0);
        }
        return null;
    }

    @SerializedName("data")
    ArrayList<LeaderBoardData> data = new ArrayList<>();

    public ArrayList<LeaderBoardData> getData() {
        return data;
    }

    int error_code;

    @SerializedName("error_code")
    public int getError_code() {
        return error_code;
    }

    /**
     * With only this constructor there is no no-arg constructor for Gson to call, so it allocates
     * the object without running the field initialisers, and message and data can come out null
     * when their keys are absent.
     */
    public LeaderBoardResponse(String message) {
        this.message = message;
    }

    @SerializedName("success")
    public boolean isSuccess() {
        return success;
    }

    boolean success;

    @SerializedName("message")
    public String getMessage() {
        return message;
    }


}
