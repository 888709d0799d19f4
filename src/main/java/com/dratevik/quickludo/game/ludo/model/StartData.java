/*
 * Holds the JSON reply for a game start: flags, a code and message, the LudoPot details, the time
 * remaining and the joined users. Every field is package-private and read through a getter that
 * carries the @SerializedName.
 */
package com.dratevik.quickludo.game.ludo.model;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class StartData implements Serializable {
    boolean status;
    boolean gameStart;

    public StartData(){}
    int code;
    String msg;
    LudoPot potDetails;
    int timeRemaining;
    /**
     * Starts as an empty list, so getUsers returns an empty list rather than null unless the field
     * is replaced.
     */
    ArrayList<UserData> users = new ArrayList<>();

    @SerializedName("status")
    public boolean isStatus() {
        return status;
    }

    @SerializedName("gameStart")
    public boolean isGameStart() {
        return gameStart;
    }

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
}
