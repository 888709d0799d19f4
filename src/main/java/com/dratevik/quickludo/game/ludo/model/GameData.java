package com.dratevik.quickludo.game.ludo.model;

import java.util.ArrayList;

import k9.c_2;

/**
 * Game-state message; keys are declared on the getters, and users and msg have no setters, so they
 * only change through deserialization or the list returned by getUsers.
 */
public class GameData {

   String userId;
    int coin;
    int coinAPosition;
    int coinBPosition;
    int diceNo;
    boolean status;
    int index;
    String msg;
    /**
     * Starts as an empty list, so getUsers never returns null unless a deserializer replaces it
     * with null.
     */
    ArrayList<UserData> users = new ArrayList<>();
    int usersIndex;
    int number;


    @c_2("coin")
    public int getCoin() {
        return coin;
    }

    @c_2("coinAPosition")
    public int getCoinAPosition() {
        return coinAPosition;
    }

    @c_2("coinBPosition")
    public int getCoinBPosition() {
        return coinBPosition;
    }

    @c_2("diceNo")
    public int getDiceNo() {
        return diceNo;
    }

    @c_2("index")
    public int getIndex() {
        return index;
    }

    @c_2("msg")
    public String getMsg() {
        return msg;
    }

    @c_2("number")
    public int getNumber() {
        return number;
    }

    @c_2("userId")
    public String getUserId() {
        return userId;
    }

    @c_2("users")
    public ArrayList<UserData> getUsers() {
        // Returns the live list, so changes made by the caller alter this object's state.
        return users;
    }

    @c_2("usersIndex")
    public int getUsersIndex() {
        return usersIndex;
    }

    @c_2("status")
    public boolean isStatus() {
        return status;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setCoinAPosition(int coinAPosition) {
        this.coinAPosition = coinAPosition;
    }

    public void setCoinBPosition(int coinBPosition) {
        this.coinBPosition = coinBPosition;
    }

    public void setDiceNo(int diceNo) {
        this.diceNo = diceNo;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUsersIndex(int usersIndex) {
        this.usersIndex = usersIndex;
    }
}
