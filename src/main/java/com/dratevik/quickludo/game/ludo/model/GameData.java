/*
 * Carries a game update: a user id, a coin number, two coin positions, a dice value, an index, a
 * status flag, a message and a list of users. The fields are package-private and filled by Gson,
 * which maps fields by their own names; these already equal the keys in the method annotations, so
 * the JSON keys come out the same either way. status, msg and users have getters but no setters,
 * so only deserialization sets them.
 */
package com.dratevik.quickludo.game.ludo.model;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class GameData {

   String userId;
    /**
     * The int fields default to 0 when a key is missing, which cannot be told apart from a 0 that
     * was actually sent.
     */
    int coin;
    int coinAPosition;
    int coinBPosition;
    int diceNo;
    boolean status;
    int index;
    String msg;
    /**
     * Starts as an empty list, so if the key is absent getUsers returns an empty list rather than
     * null; the getter hands back this same list.
     */
    ArrayList<UserData> users = new ArrayList<>();
    int usersIndex;
    int number;


    @SerializedName("coin")
    public int getCoin() {
        return coin;
    }

    @SerializedName("coinAPosition")
    public int getCoinAPosition() {
        return coinAPosition;
    }

    @SerializedName("coinBPosition")
    public int getCoinBPosition() {
        return coinBPosition;
    }

    @SerializedName("diceNo")
    public int getDiceNo() {
        return diceNo;
    }

    @SerializedName("index")
    public int getIndex() {
        return index;
    }

    @SerializedName("msg")
    public String getMsg() {
        return msg;
    }

    @SerializedName("number")
    public int getNumber() {
        return number;
    }

    @SerializedName("userId")
    public String getUserId() {
        return userId;
    }

    @SerializedName("users")
    public ArrayList<UserData> getUsers() {
        return users;
    }

    @SerializedName("usersIndex")
    public int getUsersIndex() {
        return usersIndex;
    }

    @SerializedName("status")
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
