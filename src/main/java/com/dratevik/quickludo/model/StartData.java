/*
 * Holds a game start snapshot: a code and message, pot details, time remaining, the joined users,
 * and start and status flags, and implements Serializable so it can be written whole.
 */
package com.dratevik.quickludo.model;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class StartData implements Serializable {

    int code;
    String msg;
    LudoPot potDetails;
    int timeRemaining;
    /**
     * users starts as an empty list, so a reply without that key, parsed through the default
     * constructor, yields an empty list rather than null.
     */
    ArrayList<UserData> users = new ArrayList<>();
    boolean gameStart,status;

    @SerializedName("code")
    public int getCode() {
        return code;
    }

    @SerializedName("msg")
    public String getMsg() {
        return msg;
    }

    @SerializedName("potDetails")
    public LudoPot getPotDetails() {
        return potDetails;
    }

    @SerializedName("timeRemaining")
    public int getTimeRemaining() {
        return timeRemaining;
    }

    @SerializedName("users")
    public ArrayList<UserData> getUsers() {
        return users;
    }

    @SerializedName("gameStart")
    public boolean isGameStart() {
        return gameStart;
    }  @SerializedName("status")
    public boolean isStatus() {
        return status;
    }
}
