package com.dratevik.quickludo.model;

import java.util.ArrayList;

import k9.c_2;

public class LeaderBoardResponse {

    String message = "";

    /**
     * Returns the first entry only, or null when the list is null or empty; callers must handle
     * null.
     */
    public LeaderBoardData getLeaderBoardData() {
        if (data != null && data.size() > 0) {
            return data.get(0);
        }
        return null;
    }

    /**
     * Starts empty, so getData() is non-null unless replaced with null.
     */
    @c_2("data")
    ArrayList<LeaderBoardData> data = new ArrayList<>();

    public ArrayList<LeaderBoardData> getData() {
        return data;
    }

    int error_code;

    @c_2("error_code")
    public int getError_code() {
        return error_code;
    }

    /**
     * Only constructor; success stays false and error_code stays 0 until set otherwise.
     */
    public LeaderBoardResponse(String message) {
        this.message = message;
    }

    @c_2("success")
    public boolean isSuccess() {
        return success;
    }

    boolean success;

    @c_2("message")
    public String getMessage() {
        return message;
    }


}
