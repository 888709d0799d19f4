/*
 * Game state message with a users list, message text, a user id, the dice number, several index
 * and coin position counters, and a status flag. The @SerializedName annotations sit on the
 * getters, not the fields, and Gson reads only field annotations, so the JSON keys come from the
 * field names themselves, which happen to match the annotation values.
 */
package com.dratevik.quickludo.model;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class GameData {
    /**
     * Starts as an empty list, so a new object never returns null from getUsers; when the JSON has
     * no "users" key, the list stays empty.
     */
    ArrayList<UserData> users = new ArrayList<>();
    String msg;
    String userId;
    int number;
    int index;
    int usersIndex;
    boolean status;
    int coin;
    int diceNo;
    int coinBPosition;
    int coinAPosition;

    @SerializedName("users")
    public ArrayList<UserData> getUsers() {
        return users;
    }

    @SerializedName("msg")
    public String getMsg() {
        return msg;
    }

    @SerializedName("userId")
    public String getUserId() {
        return userId;
    }

    @SerializedName("number")
    public int getNumber() {
        return number;
    }

    @SerializedName("index")
    public int getIndex() {
        return index;
    }

    @SerializedName("usersIndex")
    public int getUsersIndex() {
        return usersIndex;
    }

    /**
     * The boolean status is read through isStatus, which follows the is prefix for booleans.
     */
    @SerializedName("status")
    public boolean isStatus() {
        return status;
    }

    @SerializedName("coin")
    public int getCoin() {
        return coin;
    }

    @SerializedName("diceNo")
    public int getDiceNo() {
        return diceNo;
    }

    @SerializedName("coinBPosition")
    public int getCoinBPosition() {
        return coinBPosition;
    }

    @SerializedName("coinAPosition")
    public int getCoinAPosition() {
        return coinAPosition;
    }

    /**
     * Setters exist for the id, counters, dice number and coin positions, but users, msg and
     * status have none, so those change only through deserialization or code inside this class.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setUsersIndex(int usersIndex) {
        this.usersIndex = usersIndex;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setDiceNo(int diceNo) {
        this.diceNo = diceNo;
    }

    public void setCoinBPosition(int coinBPosition) {
        this.coinBPosition = coinBPosition;
    }

    public void setCoinAPosition(int coinAPosition) {
        this.coinAPosition = coinAPosition;
    }
}
