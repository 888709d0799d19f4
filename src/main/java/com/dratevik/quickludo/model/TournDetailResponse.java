package com.dratevik.quickludo.model;

import java.util.ArrayList;

import k9.c_2;

/**
 * Tournament details. Counts are mostly boxed Integer, so a missing key gives null, and unboxing
 * it throws a NullPointerException.
 */
public class TournDetailResponse {
    @c_2("data")
    Data data;

    public Data getData() {
        return data;
    }

    @c_2("errorType")
    int errorType;

    public int getErrorType() {
        return errorType;
    }

    @c_2("message")
    String message;

    public String getMessage() {
        return message;
    }

    @c_2("success")
    boolean success;

    public boolean isSuccess() {
        return success;
    }

    /**
     * Mixes int and Integer fields. Only the Integer ones can be null.
     */
    public class Data {

        @c_2("playstoreBannerUrl")
        String playstoreBannerUrl;
        @c_2("playstoreBannerEnable")
        boolean playstoreBannerEnable;


        public String getPlaystoreBannerUrl() {
            return playstoreBannerUrl;
        }

        public boolean isPlaystoreBannerEnable() {
            return playstoreBannerEnable;
        }


        @c_2("joined")
        boolean joined;

        public boolean isJoined() {
            return joined;
        }

        @c_2("noOfUsers")
        Integer noOfUsers;

        public Integer getNoOfUsers() {
            return noOfUsers;
        }

        @c_2("baseAmount")
        Integer baseAmount;

        public Integer getBaseAmount() {
            return baseAmount;
        }


        /**
         * Stored as int, but the getter boxes it to Integer, so it is never null.
         */
        @c_2("countToComplete")
        int countToComplete;

        public Integer getCountToComplete() {
            return countToComplete;
        }

        @c_2("commulativeScore")
        String commulativeScore;

        public String getCommulativeScore() {
            return commulativeScore;
        }


        @c_2("winnerList")
        ArrayList<WinnerList> winnerList;

        public ArrayList<WinnerList> getWinnerList() {
            return winnerList;
        }

        @c_2("joinedUsers")
        Integer joinedUsers;

        public Integer getJoinedUsers() {
            return joinedUsers;
        }

        /**
         * joinTries is a primitive int, so it reads as 0 when absent. maxTries is boxed and can be
         * null.
         */
        @c_2("joinTries")
        int joinTries;

        public int getJoinTries() {
            return joinTries;
        }

        @c_2("maxTries")
        Integer maxTries;

        public Integer getMaxTries() {
            return maxTries;
        }

        /**
         * compressed is an int flag. An absent key reads as 0.
         */
        @c_2("compressed")
        int compressed;

        public int getCompressed() {
            return compressed;
        }

        @c_2("bonus")
        String bonus;

        public String getBonus() {
            return bonus;
        }

        @c_2("discount")
        String discount;

        public String getDiscount() {
            return discount;
        }

        @c_2("status")
        Integer status;

        public Integer getStatus() {
            return status;
        }

        @c_2("endTime")
        String endTime;

        public String getEndTime() {
            return endTime;
        }

        @c_2("startTime")
        String startTime;

        public String getStartTime() {
            return startTime;
        }

        /**
         * Money values such as poolPrize, bonus and discount are strings, so callers must parse
         * them.
         */
        @c_2("poolPrize")
        String poolPrize;

        public String getPoolPrize() {
            return poolPrize;
        }

        @c_2("admob")
        boolean admob;

        @c_2("bestCount")
        int bestCount;
        public int getBestCount() {
            return bestCount;
        }

        public boolean isAdmob() {
            return admob;
        }

        @c_2("incremental")
        boolean incremental;

        public boolean isIncremental() {
            return incremental;
        }

        /**
         * The array is returned directly, so any change a caller makes to it alters this object.
         */
        @c_2("usedColor")
        String[] usedColor;

        public String[] getUsedColor() {
            return usedColor;
        }

        @c_2("id")
        String id;

        public String getId() {
            return id;
        }
    }
    /**
     * A prize band. winner_rank1 and winner_rank2 mark the start and end of the rank range that
     * gets winning_amount.
     */
    public class WinnerList{

        @c_2("winner_rank1")
        Integer winner_rank1;
        @c_2("winning_amount")
        String winning_amount;
        @c_2("winning_percent")
        String winning_percent;
        @c_2("winner_rank2")
        Integer winner_rank2;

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
}
