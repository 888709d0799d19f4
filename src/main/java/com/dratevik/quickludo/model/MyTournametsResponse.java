/*
 * Read-only envelope for a user's tournaments. success, errorType and message give the outcome,
 * and data is a list of Data, one per tournament. Each Data nests a winnerList of WinnerList rows
 * and a color list of Color rows, all filled from the @SerializedName keys and exposed through
 * getters only. Prize-like values mostly arrive as Strings (poolPrize, bonus, firstPrize,
 * baseAmount, winningAmount, discount), while Color.winningAmount is a double, so numeric work
 * needs per-field parsing. Primitive fields read 0 or false when a key is missing; list and String
 * fields read null.
 */
package com.dratevik.quickludo.model;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class MyTournametsResponse {

    /**
     * Null when the key is missing or null, so callers check it before iterating.
     */
    @SerializedName("data")
    ArrayList<Data> data;
    @SerializedName("success")
    boolean success;
    @SerializedName("errorType")
    int errorType;
    @SerializedName("message")
    String message;

    public ArrayList<Data> getData() {
        return data;
    }

    public int getErrorType() {
        return errorType;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public class Data
    {
        @SerializedName("compressed")
        int compressed;

        /**
         * discount is text, not a number; parse it before any arithmetic.
         */
        @SerializedName("discount")
        String discount;

        @SerializedName("gameMode")
        int gameMode;

        @SerializedName("id")
        int id;

        /**
         * A string like the other prize fields, so it must be parsed before being compared or
         * summed.
         */
        @SerializedName("poolPrize")
        String poolPrize;

        @SerializedName("status")
        int status;

        @SerializedName("winner")
        boolean winner;

        @SerializedName("admob")
        boolean admob;

        @SerializedName("bonus")
        String bonus;

        /**
         * startTime and endTime stay raw strings; this class does no date parsing, so their format
         * is whatever the reply sends.
         */
        @SerializedName("startTime")
        String startTime;

        @SerializedName("endTime")
        String endTime;

        /**
         * maxTries and joinedTries are independent ints. This class does not compare them or cap
         * one by the other.
         */
        @SerializedName("maxTries")
        int maxTries;

        @SerializedName("joinedTries")
        int joinedTries;

        @SerializedName("noOfWinners")
        int noOfWinners;

        /**
         * Null when the key is missing. Each row holds two boxed ranks that are themselves null
         * when absent.
         */
        @SerializedName("winnerList")
        ArrayList<WinnerList> winnerList;

        /**
         * A list of Color rows, not a single colour value, despite the singular key.
         */
        @SerializedName("color")
        ArrayList<Color> color;

        @SerializedName("incremental")
        boolean incremental;

        @SerializedName("joinedUsers")
        int joinedUsers;

        @SerializedName("noOfUsers")
        int noOfUsers;

        @SerializedName("firstPrize")
        String firstPrize;

        @SerializedName("baseAmount")
        String baseAmount;

        @SerializedName("rank")
        int rank;

        /**
         * bestCount and commulativeScore are plain ints that read 0 when missing.
         */
        @SerializedName("bestCount")
        int bestCount;

        @SerializedName("commulativeScore")
        int commulativeScore;

        @SerializedName("winningAmount")
        String winningAmount;

        /**
         * Separate from id. Both are read from their own keys and neither is derived from the
         * other.
         */
        @SerializedName("tournamentId")
        int tournamentId;

        public int getCompressed() {
            return compressed;
        }

        public String getDiscount() {
            return discount;
        }

        public int getGameMode() {
            return gameMode;
        }

        public int getId() {
            return id;
        }

        public String getPoolPrize() {
            return poolPrize;
        }

        public int getStatus() {
            return status;
        }

        public boolean isWinner() {
            return winner;
        }

        public boolean isAdmob() {
            return admob;
        }

        public String getBonus() {
            return bonus;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getMaxTries() {
            return maxTries;
        }

        public int getJoinedTries() {
            return joinedTries;
        }

        public int getNoOfWinners() {
            return noOfWinners;
        }

        public ArrayList<WinnerList> getWinnerList() {
            return winnerList;
        }

        public ArrayList<Color> getColor() {
            return color;
        }

        public boolean isIncremental() {
            return incremental;
        }

        public int getJoinedUsers() {
            return joinedUsers;
        }

        public int getNoOfUsers() {
            return noOfUsers;
        }

        public String getFirstPrize() {
            return firstPrize;
        }

        public String getBaseAmount() {
            return baseAmount;
        }

        public int getRank() {
            return rank;
        }

        public int getBestCount() {
            return bestCount;
        }

        public int getCommulativeScore() {
            return commulativeScore;
        }

        public String getWinningAmount() {
            return winningAmount;
        }

        public int getTournamentId() {
            return tournamentId;
        }
    }

    public class WinnerList
    {
        /**
         * Ranks are boxed Integers, so absent keys give null, and unboxing them to int then throws
         * NullPointerException. winning_amount and winning_percent stay as text.
         */
        @SerializedName("winner_rank1")
        Integer winner_rank1;
        @SerializedName("winner_rank2")
        Integer winner_rank2;
        @SerializedName("winning_amount")
        String winning_amount;
        @SerializedName("winning_percent")
        String winning_percent;

        public Integer getWinner_rank1() {
            return winner_rank1;
        }

        public Integer getWinner_rank2() {
            return winner_rank2;
        }

        public String getWinning_amount() {
            return winning_amount;
        }

        public String getWinning_percent() {
            return winning_percent;
        }
    }

    /**
     * One per-player row. rank is an int and winningAmount a double, so both read 0 when missing,
     * while the String fields read null.
     */
    public class Color implements Serializable
    {
        @SerializedName("rank")
        int rank;

        @SerializedName("color")
        String color;

        @SerializedName("points")
        String points;

        /**
         * Unlike the String prize fields in Data, this one is numeric and can be used directly.
         */
        @SerializedName("winningAmount")
        double winningAmount;

        @SerializedName("oppoUserId")
        String oppoUserId;

        @SerializedName("oppoUserName")
        String oppoUserName;

        public int getRank() {
            return rank;
        }

        public String getColor() {
            return color;
        }

        public String getPoints() {
            return points;
        }

        public double getWinningAmount() {
            return winningAmount;
        }

        public String getOppoUserId() {
            return oppoUserId;
        }

        public String getOppoUserName() {
            return oppoUserName;
        }
    }
}
