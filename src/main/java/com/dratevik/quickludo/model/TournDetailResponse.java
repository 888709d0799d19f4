/*
 * Describes a single tournament reply. Data gathers join state and tries, user counts, base
 * amount, prize pool, bonus and discount, start and end times, status, used colours, a Play Store
 * banner, an ad flag and a winner list whose entries give two rank numbers, an amount and a
 * percentage. Success, message and error type wrap it.
 */
package com.dratevik.quickludo.model;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class TournDetailResponse {
    @SerializedName("data")
    Data data;

    public Data getData() {
        return data;
    }

    @SerializedName("errorType")
    int errorType;

    public int getErrorType() {
        return errorType;
    }

    @SerializedName("message")
    String message;

    public String getMessage() {
        return message;
    }

    @SerializedName("success")
    boolean success;

    public boolean isSuccess() {
        return success;
    }

    public class Data {

        @SerializedName("playstoreBannerUrl")
        String playstoreBannerUrl;
        @SerializedName("playstoreBannerEnable")
        boolean playstoreBannerEnable;


        public String getPlaystoreBannerUrl() {
            return playstoreBannerUrl;
        }

        public boolean isPlaystoreBannerEnable() {
            return playstoreBannerEnable;
        }


        @SerializedName("joined")
        boolean joined;

        public boolean isJoined() {
            return joined;
        }

        /**
         * noOfUsers, baseAmount, joinedUsers, maxTries and status are boxed Integers that stay
         * null when absent; unboxing them for int arithmetic, such as comparing joinedUsers with
         * noOfUsers, throws on null.
         */
        @SerializedName("noOfUsers")
        Integer noOfUsers;

        public Integer getNoOfUsers() {
            return noOfUsers;
        }

        @SerializedName("baseAmount")
        Integer baseAmount;

        public Integer getBaseAmount() {
            return baseAmount;
        }


        /**
         * countToComplete is a primitive int while its getter returns Integer; the value is boxed
         * on return, so the getter never yields null, and a missing key gives 0.
         */
        @SerializedName("countToComplete")
        int countToComplete;

        public Integer getCountToComplete() {
            return countToComplete;
        }

        /**
         * commulativeScore, bonus, discount, poolPrize and the two times are strings, left for the
         * caller to parse or format.
         */
        @SerializedName("commulativeScore")
        String commulativeScore;

        public String getCommulativeScore() {
            return commulativeScore;
        }


        @SerializedName("winnerList")
        ArrayList<WinnerList> winnerList;

        public ArrayList<WinnerList> getWinnerList() {
            return winnerList;
        }

        @SerializedName("joinedUsers")
        Integer joinedUsers;

        public Integer getJoinedUsers() {
            return joinedUsers;
        }

        /**
         * joinTries is a primitive int, unlike maxTries, so comparing the two needs a null check
         * on maxTries first.
         */
        @SerializedName("joinTries")
        int joinTries;

        public int getJoinTries() {
            return joinTries;
        }

        @SerializedName("maxTries")
        Integer maxTries;

        public Integer getMaxTries() {
            return maxTries;
        }

        /**
         * compressed is read as an int rather than a boolean, so callers compare it numerically.
         */
        @SerializedName("compressed")
        int compressed;

        public int getCompressed() {
            return compressed;
        }

        @SerializedName("bonus")
        String bonus;

        public String getBonus() {
            return bonus;
        }

        @SerializedName("discount")
        String discount;

        public String getDiscount() {
            return discount;
        }

        @SerializedName("status")
        Integer status;

        public Integer getStatus() {
            return status;
        }

        @SerializedName("endTime")
        String endTime;

        public String getEndTime() {
            return endTime;
        }

        @SerializedName("startTime")
        String startTime;

        public String getStartTime() {
            return startTime;
        }

        @SerializedName("poolPrize")
        String poolPrize;

        public String getPoolPrize() {
            return poolPrize;
        }

        @SerializedName("admob")
        boolean admob;

        @SerializedName("bestCount")
        int bestCount;
        public int getBestCount() {
            return bestCount;
        }

        public boolean isAdmob() {
            return admob;
        }

        @SerializedName("incremental")
        boolean incremental;

        public boolean isIncremental() {
            return incremental;
        }

        /**
         * getUsedColor returns the array itself, so writing to it changes this response; it is
         * null when the key is missing.
         */
        @SerializedName("usedColor")
        String[] usedColor;

        public String[] getUsedColor() {
            return usedColor;
        }

        @SerializedName("id")
        String id;

        public String getId() {
            return id;
        }
    }
    /**
     * Each winner entry keeps its two rank numbers as boxed Integers and the amount and percentage
     * as strings.
     */
    public class WinnerList{

        @SerializedName("winner_rank1")
        Integer winner_rank1;
        @SerializedName("winning_amount")
        String winning_amount;
        @SerializedName("winning_percent")
        String winning_percent;
        @SerializedName("winner_rank2")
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
