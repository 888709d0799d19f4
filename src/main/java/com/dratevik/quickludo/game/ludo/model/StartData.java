package com.dratevik.quickludo.game.ludo.model;

import java.io.Serializable;
import java.util.ArrayList;

import k9.c_2;

/**
 * Name mappings sit on the getters rather than the fields, and there are no setters. The fields
 * are filled by the serializer or code in the same package.
 */
public class StartData implements Serializable {
    boolean status;
    boolean gameStart;

    public StartData(){}
    int code;
    String msg;
    LudoPot potDetails;
    int timeRemaining;
    /**
     * users starts as an empty list, so a fresh instance returns [] rather than null. A payload
     * with a null "users" value may still replace it.
     */
    ArrayList<UserData> users = new ArrayList<>();

    @c_2("status")
    public boolean isStatus() {
        return status;
    }

    @c_2("gameStart")
    public boolean isGameStart() {
        return gameStart;
    }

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
}
