package com.dratevik.quickludo.model;

import java.io.Serializable;
import java.util.ArrayList;

import k9.a;
import k9.c_2;

/**
 * Tournament lists, split into solo and quick.
 */
public class TournamentListResponse {
    @c_2("data")
    Data data;

    public Data getData() {
        return data;
    }

    /**
     * Public, with no getter, unlike the other fields.
     */
    @a
    @c_2("errorType")
    public int errorType;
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

    public class Data {
        /**
         * The JSON key is "solo" but the field is named Solo. The c_2 value binds them.
         */
        @c_2("solo")
        ArrayList<PotData> Solo;

        public ArrayList<PotData> getSolo() {
            return Solo;
        }

        @c_2("quick")
        ArrayList<PotData> quick;
        public ArrayList<PotData> getQuick() {
            return quick;
        }

    }

    /**
     * Static nested class, so it can be built and serialized without an outer instance.
     */
    public static class PotData implements Serializable{
        @c_2("id")
        String id;
        @c_2("usedColor")
        String[] usedColor;
        @c_2("startTime")
        String startTime;
        @c_2("endTime")
        String endTime;
        @c_2("commulativeScore")
        String commulativeScore;
        /**
         * Here baseAmount is a String. In TournDetailResponse.Data it is an Integer.
         */
        @c_2("baseAmount")
        String baseAmount;
        @c_2("noOfWinners")
        int noOfWinners;
        @c_2("maxTries")
        Integer maxTries;
        @c_2("noOfUsers")
        Integer noOfUsers;
        @c_2("joinedUsers")
        Integer joinedUsers;
        @c_2("status")
        Integer status;
        @c_2("discount")
        String discount;
        @c_2("bonus")
        String bonus;
        @c_2("compressed")
        int compressed;
        @c_2("joined")
        boolean joined;

        @c_2("admob")
        boolean admob;
        @c_2("joinTries")
        int joinTries;
        @c_2("firstPrize")
        String firstPrize;
        @c_2("poolPrize")
        String poolPrize;
        @c_2("gameMode")
        int gameMode;
        @c_2("incremental")
        boolean incremental;


        public void setGameMode(int gameMode) {
            this.gameMode = gameMode;
        }

        /**
         * Neither usedColor nor commulativeScore is a parameter. They keep their default null
         * unless deserialization sets them.
         */
        public PotData(String id, String startTime, String endTime, String baseAmount, int noOfWinners, Integer maxTries, Integer noOfUsers, Integer joinedUsers, Integer status, String discount, String bonus, int compressed, boolean joined, int joinTries, String firstPrize, String poolPrize, int gameMode, boolean incremental,boolean admob) {
            this.id = id;

            // usedColor is not a parameter, so this assigns the field to itself and leaves it
            // null.
            this.usedColor = usedColor;
            this.startTime = startTime;
            this.endTime = endTime;
            this.baseAmount = baseAmount;
            this.noOfWinners = noOfWinners;
            this.maxTries = maxTries;
            this.noOfUsers = noOfUsers;
            this.joinedUsers = joinedUsers;
            this.status = status;
            this.discount = discount;
            this.bonus = bonus;
            this.compressed = compressed;
            this.joined = joined;
            this.joinTries = joinTries;
            this.firstPrize = firstPrize;
            this.poolPrize = poolPrize;
            this.gameMode = gameMode;
            this.incremental = incremental;
            this.admob = admob;
        }
        public boolean isAdmob() {
            return admob;
        }
        public int getNoOfWinners() {
            return noOfWinners;
        }
        public Integer getJoinedUsers() {
            return joinedUsers;
        }
        public Integer getMaxTries() {
            return maxTries;
        }
        public Integer getNoOfUsers() {
            return noOfUsers;
        }
        public boolean isJoined() {
            return joined;
        }
        public int getJoinTries() {
            return joinTries;
        }
        public int getCompressed() {
            return compressed;
        }
        public String getEndTime() {
            return endTime;
        }
        public String getId() {
            return id;
        }
        /**
         * The lowercase "u" differs from TournDetailResponse.getUsedColor. Callers must use this
         * exact name.
         */
        public String[] getusedColor() {
            return usedColor;
        }
        public String getStartTime() {
            return startTime;
        }
        public String getBaseAmount() {
            return baseAmount;
        }
        public String getCommulativeScore() {
            return commulativeScore;
        }
        public Integer getStatus() {
            return status;
        }

        public String getBonus() {
            return bonus;
        }
        public String getDiscount() {
            return discount;
        }

        public String getFirstPrize() {
            return firstPrize;
        }
        public String getPoolPrize() {
            return poolPrize;
        }
        public int getGameMode() {
            return gameMode;
        }
        public boolean isIncremental() {
            return incremental;
        }
    }
    /**
     * Solo and Quick are wrappers around a data list. Data.getSolo and Data.getQuick return plain
     * lists instead.
     */
    public class Solo{
        @c_2("data")
        ArrayList<PotData> data;

        public ArrayList<PotData> getData() {
            return data;
        }

    }
    public class Quick{
        @c_2("data")
        ArrayList<PotData> data;

        public ArrayList<PotData> getData() {
            return data;
        }
    }
}
