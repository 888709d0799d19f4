/*
 * Holds a tournament result message. It has a type code and a msg, plus a nested Data block with
 * pot and timing details and a list of per-user results. Each user in turn holds a list of
 * per-colour point entries. The nested classes are non-static inner classes, so each instance is
 * tied to an enclosing TournWinningResponse. All of them implement Serializable, so the whole tree
 * can go through Java serialization. Data's string fields have no setters, so they are set only
 * from inside this file or by reflection-based mapping such as Gson's.
 */
package com.dratevik.quickludo.game.LudoModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class TournWinningResponse implements Serializable {

    /**
     * Null until set or mapped, so callers of getData must handle a missing block.
     */
    Data data;
    int type;
    String msg;

    public Data getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getType() {
        return type;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Non-static inner class, so creating one outside this file needs an outer instance, as in
     * response.new Data().
     */
    public class Data implements Serializable {

        @Expose
        @SerializedName("potId")
        String potId;

        @Expose
        @SerializedName("tournamentEndTime")
        String tournamentEndTime;

        /**
         * Kept as a String, so any arithmetic on the amount needs parsing by the caller.
         */
        @Expose
        @SerializedName("baseAmount")
        String baseAmount;

        @Expose
        @SerializedName("matchEndReason")
        String matchEndReason;

        ArrayList<UserData> users;

        public String getBaseAmount() {
            return baseAmount;
        }

        public String getMatchEndReason() {
            return matchEndReason;
        }

        public String getPotId() {
            return potId;
        }

        public String getTournamentEndTime() {
            return tournamentEndTime;
        }

        /**
         * Returns the stored list itself, so changes made by the caller show up in this Data.
         */
        public ArrayList<UserData> getUsers() {
            return users;
        }

        public void setUsers(ArrayList<UserData> users) {
            this.users = users;
        }
    }

    public class UserData implements Serializable {

        String userId;
        String userName;
        String userImage;
        int rank;
        int joinTries;
        int maxTries;
        /**
         * A whole number here, unlike the String baseAmount held in Data.
         */
        int winAmt;
        boolean winner;
        int entryIndex;
        int points;
        int moves;
        int extraMoves;
        /**
         * One entry per colour the user played, each with that colour's opponent and points.
         */
        ArrayList<Colors> color;

        public ArrayList<Colors> getColor() {
            return color;
        }

        public int getEntryIndex() {
            return entryIndex;
        }

        public int getExtraMoves() {
            return extraMoves;
        }

        public int getJoinTries() {
            return joinTries;
        }

        public int getMaxTries() {
            return maxTries;
        }

        public int getMoves() {
            return moves;
        }

        public int getPoints() {
            return points;
        }

        public int getRank() {
            return rank;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserImage() {
            return userImage;
        }

        public String getUserName() {
            return userName;
        }

        public int getWinAmt() {
            return winAmt;
        }

        public boolean isWinner() {
            return winner;
        }

        public void setColor(ArrayList<Colors> color) {
            this.color = color;
        }

        public void setEntryIndex(int entryIndex) {
            this.entryIndex = entryIndex;
        }

        public void setJoinTries(int joinTries) {
            this.joinTries = joinTries;
        }

        public void setMaxTries(int maxTries) {
            this.maxTries = maxTries;
        }

        public void setPoints(int points) {
            this.points = points;
        }

        public void setRank(int rank) {
            this.rank = rank;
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

        public void setWinAmt(int winAmt) {
            this.winAmt = winAmt;
        }

        public void setWinner(boolean winner) {
            this.winner = winner;
        }
    }

    /**
     * An inner class like Data and UserData, so each Colors also holds a reference to its outer
     * TournWinningResponse.
     */
    public class Colors implements Serializable{

        String color;
        String oppoUserId;
        String oppoUserName;
        int points;

        public String getColor() {
            return color;
        }

        public String getOppoUserId() {
            return oppoUserId;
        }

        public String getOppoUserName() {
            return oppoUserName;
        }

        public int getPoints() {
            return points;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setOppoUserId(String oppoUserId) {
            this.oppoUserId = oppoUserId;
        }

        public void setOppoUserName(String oppoUserName) {
            this.oppoUserName = oppoUserName;
        }

        public void setPoints(int points) {
            this.points = points;
        }
    }

}
