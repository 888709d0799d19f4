package com.dratevik.quickludo.model;

import java.io.Serializable;
import java.util.ArrayList;

import k9.c_2;

/**
 * Tournament list for the user; amounts arrive as strings and counts as ints.
 */
public class MyTournametsResponse {

    @c_2("data")
    ArrayList<Data> data;
    @c_2("success")
    boolean success;
    @c_2("errorType")
    int errorType;
    @c_2("message")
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

    /**
     * One tournament entry; primitive ints and booleans read as 0 or false when the server leaves
     * them out, so a missing value cannot be told apart from a real zero.
     */
    public class Data
    {
        @c_2("compressed")
        int compressed;

        @c_2("discount")
        String discount;

        @c_2("gameMode")
        int gameMode;

        @c_2("id")
        int id;

        @c_2("poolPrize")
        String poolPrize;

        @c_2("status")
        int status;

        @c_2("winner")
        boolean winner;

        @c_2("admob")
        boolean admob;

        @c_2("bonus")
        String bonus;

        @c_2("startTime")
        String startTime;

        @c_2("endTime")
        String endTime;

        @c_2("maxTries")
        int maxTries;

        @c_2("joinedTries")
        int joinedTries;

        @c_2("noOfWinners")
        int noOfWinners;

        /**
         * Prize bands; each WinnerList covers ranks winner_rank1 to winner_rank2.
         */
        @c_2("winnerList")
        ArrayList<WinnerList> winnerList;

        /**
         * Per-player results for the entry, ordered as received.
         */
        @c_2("color")
        ArrayList<Color> color;

        @c_2("incremental")
        boolean incremental;

        @c_2("joinedUsers")
        int joinedUsers;

        @c_2("noOfUsers")
        int noOfUsers;

        @c_2("firstPrize")
        String firstPrize;

        @c_2("baseAmount")
        String baseAmount;

        @c_2("rank")
        int rank;

        @c_2("bestCount")
        int bestCount;

        @c_2("commulativeScore")
        int commulativeScore;

        @c_2("winningAmount")
        String winningAmount;

        @c_2("tournamentId")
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

    /**
     * Integer rank bounds may be null when a band gives no range.
     */
    public class WinnerList
    {
        @c_2("winner_rank1")
        Integer winner_rank1;
        @c_2("winner_rank2")
        Integer winner_rank2;
        @c_2("winning_amount")
        String winning_amount;
        @c_2("winning_percent")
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
     * Serializable on its own, but as an inner class it also carries its outer response, which is
     * not Serializable, so Java serialisation of a Color fails.
     */
    public class Color implements Serializable
    {
        @c_2("rank")
        int rank;

        @c_2("color")
        String color;

        @c_2("points")
        String points;

        @c_2("winningAmount")
        double winningAmount;

        @c_2("oppoUserId")
        String oppoUserId;

        @c_2("oppoUserName")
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
