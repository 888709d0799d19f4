/*
 * Holds a tournament listing reply whose data splits PotData entries into solo and quick lists.
 * PotData is a static nested, Serializable class with a full constructor, so besides being filled
 * by Gson it can be built and passed around on its own; setGameMode lets a caller relabel an entry
 * afterwards. Solo and Quick each wrap a PotData list under a data key.
 */
package com.dratevik.quickludo.model;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TournamentListResponse {
    @SerializedName("data")
    Data data;

    public Data getData() {
        return data;
    }

    /**
     * errorType is public and has no getter, so callers read the field directly; a missing key
     * leaves it at 0.
     */
    @Expose
    @SerializedName("errorType")
    public int errorType;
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
        /**
         * The field Solo starts with a capital letter yet reads the lowercase key solo through its
         * annotation, so renaming the field does not change the mapping.
         */
        @SerializedName("solo")
        ArrayList<PotData> Solo;

        public ArrayList<PotData> getSolo() {
            return Solo;
        }

        @SerializedName("quick")
        ArrayList<PotData> quick;
        public ArrayList<PotData> getQuick() {
            return quick;
        }

    }

    /**
     * Static, so it needs no enclosing TournamentListResponse: code can call the constructor
     * directly, and Java serialization writes only the entry and its fields.
     */
    public static class PotData implements Serializable{
        @SerializedName("id")
        String id;
        @SerializedName("usedColor")
        String[] usedColor;
        @SerializedName("startTime")
        String startTime;
        @SerializedName("endTime")
        String endTime;
        @SerializedName("commulativeScore")
        String commulativeScore;
        /**
         * Unlike in TournDetailResponse, baseAmount here is a string, so code moving values
         * between the two types must convert it.
         */
        @SerializedName("baseAmount")
        String baseAmount;
        @SerializedName("noOfWinners")
        int noOfWinners;
        /**
         * maxTries, noOfUsers, joinedUsers and status are boxed and may be null, while
         * noOfWinners, joinTries, compressed and gameMode are primitives that default to 0.
         */
        @SerializedName("maxTries")
        Integer maxTries;
        @SerializedName("noOfUsers")
        Integer noOfUsers;
        @SerializedName("joinedUsers")
        Integer joinedUsers;
        @SerializedName("status")
        Integer status;
        @SerializedName("discount")
        String discount;
        @SerializedName("bonus")
        String bonus;
        @SerializedName("compressed")
        int compressed;
        @SerializedName("joined")
        boolean joined;

        @SerializedName("admob")
        boolean admob;
        @SerializedName("joinTries")
        int joinTries;
        @SerializedName("firstPrize")
        String firstPrize;
        @SerializedName("poolPrize")
        String poolPrize;
        /**
         * gameMode reads 0 when its key is absent; setGameMode lets a caller assign it after
         * parsing.
         */
        @SerializedName("gameMode")
        int gameMode;
        @SerializedName("incremental")
        boolean incremental;


        /**
         * Changes only gameMode; no other field of a PotData has a setter.
         */
        public void setGameMode(int gameMode) {
            this.gameMode = gameMode;
        }

        /**
         * Parameters are positional, and several adjacent ones share a type, such as maxTries,
         * noOfUsers, joinedUsers and status, so a swapped argument still compiles; admob comes
         * last, after incremental.
         */
        public PotData(String id, String startTime, String endTime, String baseAmount, int noOfWinners, Integer maxTries, Integer noOfUsers, Integer joinedUsers, Integer status, String discount, String bonus, int compressed, boolean joined, int joinTries, String firstPrize, String poolPrize, int gameMode, boolean incremental,boolean admob) {
            this.id = id;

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
         * The lowercase u in getusedColor is part of the name callers use; it returns the array
         * itself, so writes to it change this entry.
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
     * Solo and Quick are non-static inner classes, each reading a PotData list from a data key;
     * creating one outside Gson needs an enclosing TournamentListResponse instance.
     */
    public class Solo{
        @SerializedName("data")
        ArrayList<PotData> data;

        public ArrayList<PotData> getData() {
            return data;
        }

    }
    public class Quick{
        @SerializedName("data")
        ArrayList<PotData> data;

        public ArrayList<PotData> getData() {
            return data;
        }
    }
}
