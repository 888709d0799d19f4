/*
 * Carries one player's game state and scores, read from JSON keys and passed between Android
 * components as a Parcelable or Serializable. The Parcel constructor and writeToParcel form a pair
 * that must keep the same field order; only seventeen fields travel through a Parcel, so the rest
 * come back at their defaults after a round trip. Nested Positon entries each hold a coin number,
 * a place and flags. Several setters let local code fill in index, colour, rematch text and chat
 * flags.
 */
package com.dratevik.quickludo.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserData implements Parcelable, Serializable {


    /**
     * Android rebuilds instances through this creator; createFromParcel delegates to the Parcel
     * constructor, and newArray only sizes an empty array.
     */
    public static final Creator<UserData> CREATOR = new Creator<UserData>() {
        @Override
        public UserData createFromParcel(Parcel in) {
            return new UserData(in);
        }

        @Override
        public UserData[] newArray(int size) {
            return new UserData[size];
        }
    };
    int bestScore;
    int userNo;
    int color;
    String rank;
    String score;
    String totalPoints;
    int won, usersIndex;
    float totalScore;
    boolean winner;
    String userId, userName, userImage, winAmt;
    int coinAPosition, coinBPosition;
    long time;
    int diceNo;
    int index;
    boolean diceClick, coinClick, moveCoin;
    /**
     * Two separate counters: timeoutCnt is parcelled and annotated with the "timeoutCnt" key,
     * while timeOutCnt is neither and has its own getter and setter.
     */
    int timeoutCnt, timeOutCnt;
    /**
     * Starts as an empty list in every constructor, so a locally built object returns a list, not
     * null, from getPosition; a parsed value may replace it.
     */
    ArrayList<Positon> position = new ArrayList<>();
    private String rematchMsg = "";
    /**
     * Boxed, so getShowChat returns null until setShowChat is called or a value is parsed.
     */
    private Boolean showChat;
    private boolean code = false;
    boolean turn;

    public UserData() {
    }

    /**
     * Boxes the primitive turn, so the result is never null; an unset turn reads as false.
     */
    @SerializedName("turn")
    public Boolean getTurn() {
        return this.turn;

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a line here without the matching change there shifts every later value. A boolean comes back
     * from one byte, where any nonzero byte means true. Fields not read here, such as rank, score
     * and color, keep Java defaults, while position and rematchMsg keep their initializer values.
     */
    public UserData(Parcel in) {
        userId = in.readString();
        userNo = in.readInt();
        won = in.readInt();
        totalScore = in.readFloat();
        winner = in.readByte() != 0;
        userName = in.readString();
        userImage = in.readString();
        coinAPosition = in.readInt();
        coinBPosition = in.readInt();
        time = in.readLong();
        diceNo = in.readInt();
        index = in.readInt();
        diceClick = in.readByte() != 0;
        coinClick = in.readByte() != 0;
        moveCoin = in.readByte() != 0;
        timeoutCnt = in.readInt();
        turn = in.readByte() != 0;
    }

    /**
     * Sets only the id and name; all numeric and boolean state starts at zero or false.
     */
    public UserData(String userId, String userName) {
        this.userId = userId;
        this.userName = userName;
    }

    @SerializedName("bestScore")
    public int getBestScore() {
        return bestScore;
    }

    @SerializedName("userNo")
    public int getUserNo() {
        return userNo;
    }


    public void setUserNo(int userNo) {
        this.userNo = userNo;
    }

    @SerializedName("winAmt")
    public String getWinAmt() {
        return winAmt;
    }

    @SerializedName("rank")
    public String getRank() {
        return rank;
    }

    @SerializedName("score")
    public String getScore() {
        return score;
    }

    public int getUsersIndex() {
        return usersIndex;
    }

    public void setUsersIndex(int usersIndex) {
        this.usersIndex = usersIndex;
    }

    @SerializedName("totalPoints")
    public String getTotalPoints() {
        return totalPoints;
    }

    @SerializedName("userId")
    public String getUserId() {
        return userId;
    }


    public void setUserId(String userId) {
        this.userId = userId;
    }

    @SerializedName("won")
    public int getWon() {
        return won;
    }

    @SerializedName("totalScore")
    public float getTotalScore() {
        return totalScore;
    }

    @SerializedName("winner")
    public boolean isWinner() {
        return winner;
    }

    @SerializedName("userName")
    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @SerializedName("userImage")
    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    @SerializedName("coinAPosition")
    public int getCoinAPosition() {
        return coinAPosition;
    }

    @SerializedName("coinBPosition")
    public int getCoinBPosition() {
        return coinBPosition;
    }

    @SerializedName("time")
    public long getTime() {
        return time;
    }

    @SerializedName("diceNo")
    public int getDiceNo() {
        return diceNo;
    }

    @SerializedName("index")
    public int getIndex() {
        return index;
    }

    @SerializedName("diceClick")
    public boolean isDiceClick() {
        return diceClick;
    }

    @SerializedName("coinClick")
    public boolean isCoinClick() {
        return coinClick;
    }


    @SerializedName("moveCoin")
    public boolean isMoveCoin() {
        return moveCoin;
    }

    @SerializedName("timeoutCnt")
    public int getTimeoutCnt() {
        return timeoutCnt;
    }


    public void setTimeoutCnt(int timeoutCnt) {
        this.timeoutCnt = timeoutCnt;
    }


    public void setTimeOutCnt(int timeOutCnt) {
        this.timeOutCnt = timeOutCnt;
    }

    public int getTimeOutCnt() {
        return timeOutCnt;
    }

    @SerializedName("position")
    public ArrayList<Positon> getPosition() {
        return position;
    }


    public String getRematchMsg() {
        return rematchMsg;
    }

    public void setRematchMsg(String rematchMsg) {
        this.rematchMsg = rematchMsg;
    }

    public boolean isCode() {
        return code;
    }

    public void setCode(boolean code) {
        this.code = code;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    /**
     * Non-static inner class, so each Positon belongs to an enclosing UserData. safeRoute and
     * begin also carry Expose, which matters only when the Gson reader is set to require Expose.
     * place and home are boxed and are null when absent, so unboxing them unchecked throws
     * NullPointerException.
     */
    public class Positon implements Serializable {

        @Expose
        @SerializedName("safeRoute")
        boolean safeRoute;
        @Expose
        @SerializedName("begin")
        boolean begin;
        int coin;
        Integer place;
        Boolean home;


        public boolean isSafeRoute() {
            return safeRoute;
        }

        @SerializedName("coin")
        public int getCoin() {
            return coin;
        }

        @SerializedName("place")
        public Integer getPlace() {
            return place;
        }

        public boolean isBegin() {
            return begin;
        }

        @SerializedName("home")
        public Boolean getHome() {
            return home;
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes seventeen fields in the order the Parcel constructor mirrors, packing each boolean as
     * one byte, 1 for true and 0 for false; the flags argument is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeInt(userNo);
        dest.writeInt(won);
        dest.writeFloat(totalScore);
        dest.writeByte((byte) (winner ? 1 : 0));
        dest.writeString(userName);
        dest.writeString(userImage);
        dest.writeInt(coinAPosition);
        dest.writeInt(coinBPosition);
        dest.writeLong(time);
        dest.writeInt(diceNo);
        dest.writeInt(index);
        dest.writeByte((byte) (diceClick ? 1 : 0));
        dest.writeByte((byte) (coinClick ? 1 : 0));
        dest.writeByte((byte) (moveCoin ? 1 : 0));
        dest.writeInt(timeoutCnt);
        dest.writeByte((byte) (turn ? 1 : 0));
    }

    public Boolean getShowChat() {
        return showChat;
    }

    public void setShowChat(Boolean showChat) {
        this.showChat = showChat;
    }
}
