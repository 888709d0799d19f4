/*
 * Holds one player's game state: identity, name and image, win count and score, dice value, two
 * coin positions, timing values, and flags for turn, clicks and coin movement. Objects are filled
 * through setters or directly by same-package code, and can cross Android component boundaries as
 * a Parcelable or be written with Java serialization. For the Parcel route, writeToParcel and the
 * Parcel constructor must agree exactly on field order and types, since nothing in the stream
 * marks which value is which.
 */
package com.dratevik.quickludo.game.ludo.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class UserData implements Parcelable, Serializable {
    /**
     * Fields are package-private, so classes in this package can read or change them without going
     * through the setters.
     */
    int userNo,won,diceNo,timeOutCnt;
    int usersIndex,index,coinAPosition,coinBPosition;
    float totalScore;
    String userId,userName,userImage;
    boolean winner,diceClick,coinClick,moveCoin,turn;
    long time;


    /**
     * Leaves every field at its Java default: numbers 0, booleans false, strings null.
     */
    public UserData(){

    }

    /**
     * Autoboxes the primitive field, so the result is never null even though the type allows it.
     */
    @SerializedName("turn")
    public Boolean getTurn() {
        return turn;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence of writes here is the parcel format; the Parcel constructor reads the same
        // sequence, so adding, removing or reordering a field must be done on both sides. For
        // example, swapping the coinAPosition and coinBPosition writes alone would swap the two
        // coins after unparcelling.
        dest.writeString(this.userId);
        dest.writeInt(this.userNo);
        dest.writeInt(this.won);
        dest.writeFloat(this.totalScore);
        // A boolean goes out as one byte, 1 for true and 0 for false.
        dest.writeByte(this.winner ? (byte) 1 : (byte) 0);
        dest.writeString(this.userName);
        dest.writeString(this.userImage);
        dest.writeInt(this.coinAPosition);
        dest.writeInt(this.coinBPosition);
        dest.writeLong(this.time);
        dest.writeInt(this.diceNo);
        dest.writeInt(this.index);
        dest.writeByte(this.diceClick ? (byte) 1 : (byte) 0);
        dest.writeByte(this.coinClick ? (byte) 1 : (byte) 0);
        dest.writeByte(this.moveCoin ? (byte) 1 : (byte) 0);
        dest.writeInt(this.timeOutCnt);
        dest.writeByte(this.turn ? (byte) 1 : (byte) 0);
        dest.writeInt(this.usersIndex);
    }

    /**
     * Reads back in the order writeToParcel wrote; a flag byte is true for any nonzero value, so
     * only 0 gives false.
     */
    public UserData(Parcel in) {
        this.userId = in.readString();
        this.userNo = in.readInt();
        this.won = in.readInt();
        this.totalScore = in.readFloat();
        this.winner = in.readByte() != 0;
        this.userName = in.readString();
        this.userImage = in.readString();
        this.coinAPosition = in.readInt();
        this.coinBPosition = in.readInt();
        this.time = in.readLong();
        this.diceNo = in.readInt();
        this.index = in.readInt();
        this.diceClick = in.readByte() != 0;
        this.coinClick = in.readByte() != 0;
        this.moveCoin = in.readByte() != 0;
        this.timeOutCnt = in.readInt();
        this.turn = in.readByte() != 0;
        this.usersIndex = in.readInt();
    }

    /**
     * Android finds this static field by name to rebuild instances from a Parcel; newArray returns
     * an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<UserData> CREATOR = new Parcelable.Creator<UserData>() {
        @Override
        public UserData createFromParcel(Parcel source) {
            return new UserData(source);
        }

        @Override
        public UserData[] newArray(int size) {
            return new UserData[size];
        }
    };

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

    @SerializedName("time")
    public long getTime() {
        return time;
    }

    @SerializedName("timeOutCnt")
    public int getTimeOutCnt() {
        return timeOutCnt;
    }

    @SerializedName("totalScore")
    public float getTotalScore() {
        return totalScore;
    }

    @SerializedName("userId")
    public String getUserId() {
        return userId;
    }

    @SerializedName("userImage")
    public String getUserImage() {
        return userImage;
    }

    @SerializedName("userName")
    public String getUserName() {
        return userName;
    }

    @SerializedName("userNo")
    public int getUserNo() {
        return userNo;
    }

    @SerializedName("usersIndex")
    public int getUsersIndex() {
        return usersIndex;
    }

    @SerializedName("won")
    public int getWon() {
        return won;
    }

    @SerializedName("coinClick")
    public boolean isCoinClick() {
        return coinClick;
    }

    @SerializedName("diceClick")
    public boolean isDiceClick() {
        return diceClick;
    }

    @SerializedName("moveCoin")
    public boolean isMoveCoin() {
        return moveCoin;
    }

    @SerializedName("winner")
    public boolean isWinner() {
        return winner;
    }

    /**
     * Setters store the value as given, with no range or null check.
     */
    public void setCoinAPosition(int coinAPosition) {
        this.coinAPosition = coinAPosition;
    }

    public void setCoinBPosition(int coinBPosition) {
        this.coinBPosition = coinBPosition;
    }

    public void setCoinClick(boolean coinClick) {
        this.coinClick = coinClick;
    }

    public void setDiceClick(boolean diceClick) {
        this.diceClick = diceClick;
    }

    public void setDiceNo(int diceNo) {
        this.diceNo = diceNo;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setMoveCoin(boolean moveCoin) {
        this.moveCoin = moveCoin;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTimeOutCnt(int timeOutCnt) {
        this.timeOutCnt = timeOutCnt;
    }

    public void setTotalScore(float totalScore) {
        this.totalScore = totalScore;
    }

    public void setTurn(boolean turn) {
        this.turn = turn;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserNo(int userNo) {
        this.userNo = userNo;
    }

    public void setUsersIndex(int usersIndex) {
        this.usersIndex = usersIndex;
    }

    public void setWinner(boolean winner) {
        this.winner = winner;
    }

    public void setWon(int won) {
        this.won = won;
    }
}
