package com.dratevik.quickludo.model;

import java.io.Serializable;
import java.util.ArrayList;

import k9.c_2;

/**
 * Game start payload. users starts as an empty list, so callers can iterate it even when it is not
 * replaced.
 */
public class StartData implements Serializable {

    int code;
    String msg;
    LudoPot potDetails;
    /**
     * A primitive int, so it defaults to 0 when the key is absent.
     */
    int timeRemaining;
    ArrayList<UserData> users = new ArrayList<>();
    /**
     * Annotations sit on the getters, so binding relies on the field names code, msg, gameStart
     * and status.
     */
    boolean gameStart,status;

    @c_2("code")
    public int getCode() {
        return code;
    }

    @c_2("msg")
    public String getMsg() {
        return msg;
    }

    @c_2("potDetails")
    public LudoPot getPotDetails() {
        return potDetails;
    }

    @c_2("timeRemaining")
    public int getTimeRemaining() {
        return timeRemaining;
    }

    @c_2("users")
    public ArrayList<UserData> getUsers() {
        return users;
    }

    @c_2("gameStart")
    public boolean isGameStart() {
        return gameStart;
    }  @c_2("status")
    public boolean isStatus() {
        return status;
    }
}
