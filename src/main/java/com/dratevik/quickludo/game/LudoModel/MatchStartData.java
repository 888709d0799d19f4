/*
 * Gson and Serializable model of the match messages of a Ludo game. The outer class wraps a Data
 * payload with a numeric type and error fields. Data gathers the players, pot details, dice and
 * turn state, timers, speed-mode settings, rematch and chat flags, and blocking flags, mostly read
 * through getters. TopUser and SpeedModeScoreConfig are inner classes for the leading player and
 * the speed-mode point values. ActivityLudoWinning receives the whole object through an Intent
 * extra and reads users, potDetails, potId, the amounts and type from Data.
 */
package com.dratevik.quickludo.game.LudoModel;

import com.dratevik.quickludo.game.ludo.model.LudoPot;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class MatchStartData implements Serializable {


    /**
     * Null when the message has no "data" key; ActivityLudoWinning reads nearly every value
     * through it.
     */
    @Expose
    @SerializedName("data")
    Data data;

    /**
     * Boxed, so a missing key yields null, and unboxing that value throws NullPointerException.
     */
    @Expose
    @SerializedName("type")
    Integer type;


    @Expose
    @SerializedName("error_code")
    String error_code;

    /**
     * "message" and "msg" map to separate fields, and each getter returns only the value of its
     * own key.
     */
    @Expose
    @SerializedName("message")
    String message;

    @Expose
    @SerializedName("msg")
    String msg;

    @Expose
    @SerializedName("error_type")
    String error_type;

    // Getter and setter

    public Data getData() {
        return data;
    }

    public String getError_code() {
        return error_code;
    }

    public String getError_type() {
        return error_type;
    }

    public String getMessage() {
        return message;
    }

    public String getMsg() {
        return msg;
    }

    public Integer getType() {
        return type;
    }


    /**
     * Match state payload. Static nested and Serializable, so Gson can use its no-argument
     * constructor and the field initialisers apply.
     */
    public static class Data implements Serializable {


        /**
         * Kept as a String; ActivityLudoWinning passes it unchanged to LudoPot.setWinAmount.
         */
        @Expose
        @SerializedName("winAmt")
        String winAmt;

        @Expose
        @SerializedName("attempt_no")
        int attempt_no;


        @Expose
        @SerializedName("coin")
        Integer coin;

        /**
         * Starts empty, but setUsers or an explicit JSON null can replace it. ActivityLudoWinning
         * sorts this very list in place and copies discount data from its entries.
         */
        @Expose
        @SerializedName("users")
        ArrayList<UserData> users = new ArrayList<>();


        /**
         * Shared by reference with ActivityLudoWinning, which reads isActive and getPrivate and
         * writes discounted_base_amt and cohort_id onto it.
         */
        @Expose
        @SerializedName("potDetails")
        LudoPot potDetails;


        @Expose
        @SerializedName("diceIndex")
        Integer diceIndex;


        @Expose
        @SerializedName("serverTime")
        String serverTime;

        @Expose
        @SerializedName("serverTimeInMillis")
        String serverTimeInMillis;

        @Expose
        @SerializedName("first")
        String first;

        @Expose
        @SerializedName("second")
        String second;

        @Expose
        @SerializedName("diceClick")
        boolean diceClick;
        /**
         * String id; ActivityLudoWinning converts it with Integer.valueOf for the pot's potId and
         * id.
         */
        @Expose
        @SerializedName("potId")
        String potId;
        int index;
        @Expose
        @SerializedName("is_private")
        boolean isPrivate;
        @Expose
        @SerializedName("killRoute")
        boolean killRoute;
        /**
         * Null when the key is absent; getNextThree returns the stored array itself, so callers
         * share it.
         */
        @Expose
        @SerializedName("nextThree")
        int[] nextThree;
        /**
         * gamePlayturnTime is a primitive int and reads 0 when missing, while forceTurnComplete is
         * a boxed Boolean and reads null.
         */
        @Expose
        @SerializedName("gamePlayturnTime")
        private int gamePlayturnTime;
        @Expose
        @SerializedName("forceTurnComplete")
        private Boolean forceTurnComplete;
        /**
         * Boxed Boolean exposed as getSpeedMode; it is null when the key is absent, so unboxing it
         * without a check throws.
         */
        @Expose
        @SerializedName("isSpeedMode")
        private Boolean isSpeedMode;

        @Expose
        @SerializedName("showRematch")
        private Boolean showRematch;

        /**
         * The JSON key "game_no" maps to gamenumber, which is read through getGamenumber.
         */
        @Expose
        @SerializedName("game_no")
        private Integer gamenumber;


        /**
         * Type of the payload, separate from the outer Integer type; it reads 0 when missing and
         * can be changed through setType.
         */
        @Expose
        @SerializedName("type")
        private int type;


        /**
         * This accessor sits above its field; declaration order has no effect on the mapping.
         */
        public Boolean getSpeedMode() {
            return isSpeedMode;
        }

        @Expose
        @SerializedName("speedModeMaxTime")
        private String speedModeMaxTime;


        /**
         * discount and bonus are Strings with setters, and ActivityLudoWinning copies them as they
         * are onto the pot.
         */
        @Expose
        @SerializedName("discount")
        private String discount;

        @Expose
        @SerializedName("bonus")
        private String bonus;


        /**
         * Boxed Long, null when the key is absent.
         */
        @Expose
        @SerializedName("rematchTimeout")
        private Long rematchTimeout;

        /**
         * Inner-class instance holding the per-event speed-mode points; it stays null unless the
         * message carries it or setSpeedModeScoreConfig is called.
         */
        @Expose
        @SerializedName("speedModeScoreConfig")
        SpeedModeScoreConfig speedModeScoreConfig;

        @Expose
        @SerializedName("speedModeMatchEndTimer")
        private String speedModeMatchEndTimer;

        @Expose
        @SerializedName("chatMsg")
        String chatMsg;

        /**
         * The block flags are ints with getters and setters, and read 0 when absent.
         */
        @Expose
        @SerializedName("is_kyc_block")
        int is_kyc_block;
        @Expose
        @SerializedName("is_email_block")
        int is_email_block;

        /**
         * Read as isIs_state_valid; it stays true unless the message or setIs_state_valid sets it
         * to false.
         */
        @Expose
        @SerializedName("is_valid_state")
        boolean is_valid_state=true;

        /**
         * Getter for the "cage" key; returns false when the key is absent.
         */
        public boolean getCage() {
            return cage;
        }

        @Expose
        @SerializedName("cage")
        private boolean cage;


        public LudoPot getPotDetails() {
            return potDetails;
        }



        public ArrayList<UserData> getUsers() {
            return users;
        }

        public void setUsers(ArrayList<UserData> users) {
            this.users = users;
        }

        /**
         * Plain String with a getter and setter; no other member of Data reads it.
         */
        @Expose
        @SerializedName("encryptionKey")
        String encryptionKey;

        public String getStartTimeInMillis() {
            return startTimeInMillis;
        }

        @Expose
        @SerializedName("startTimeInMillis")
        String startTimeInMillis;

        public String getPotId() {
            return potId;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public Integer getGamenumber() {
            return gamenumber;
        }

        public Boolean getShowRematch() {
            return showRematch;
        }

        public void setShowRematch(Boolean showRematch) {
            this.showRematch = showRematch;
        }

        @Expose
        @SerializedName("token")
        String token;


        @Expose
        @SerializedName("chat")
        boolean chat;

        @Expose
        @SerializedName("coinClick")
        boolean coinClick;

        @Expose
        @SerializedName("topUser")
        TopUser topUser;

        /**
         * Not mapped by annotations; setUserId fills it.
         */
        String userId;

        @Expose
        @SerializedName("turn")
        String turn;

        @Expose
        @SerializedName("matchStatus")
        boolean matchStatus;
        @Expose
        @SerializedName("gameStart")
        boolean gameStart;
        /**
         * The base amount as a String; ActivityLudoWinning copies it to the pot's base amount.
         */
        @Expose
        @SerializedName("baseAmount")
        String baseAmount;

        @Expose
        @SerializedName("readyToStart")
        boolean readyToStart;
        /**
         * Boxed here, unlike the int timeRemaining in JoinData.Data, so a missing key gives null.
         */
        @Expose
        @SerializedName("timeRemaining")
        Integer timeRemaining;
        @Expose
        @SerializedName("joinedId")
        String joinedId;
        @Expose
        @SerializedName("diceNo")
        int diceNo;
        /**
         * The only public field in Data, and it has no accessor.
         */
        @Expose
        @SerializedName("scoreRule")
        public boolean scoreRule;
        /**
         * Primitive long, 0 when absent, and separate from gamePlayturnTime.
         */
        @Expose
        @SerializedName("turnTime")
        long turnTime;
        @Expose
        @SerializedName("allowJoining")
        private Boolean allowJoining;

        @Expose
        @SerializedName("counter")
        int counter;
        int usersIndex;

        @Expose
        @SerializedName("triesText")
        private String triesText;
        /**
         * Has no annotation; setStatus sets it and isStatus reads it.
         */
        boolean status;



        // Getter and setter

        public String getServerTime() {
            return serverTime;
        }

        public String getServerTimeInMillis() {
            return serverTimeInMillis;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public String getJoinedId() {
            return joinedId;
        }

        public int getDiceNo() {
            return diceNo;
        }

        public boolean isKillRoute() {
            return killRoute;
        }

        public boolean isReadyToStart() {
            return readyToStart;
        }

        public int[] getNextThree() {
            return nextThree;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUsersIndex(int usersIndex) {
            this.usersIndex = usersIndex;
        }

        public String getTurn() {
            return turn;
        }

        public String getUserId() {
            return userId;
        }

        public int getUsersIndex() {
            return usersIndex;
        }

        public String getToken() {
            return token;
        }

        public String getSecond() {
            return second;
        }

        public String getFirst() {
            return first;
        }


        public String getWinAmt() {
            return winAmt;
        }

        public boolean isCoinClick() {
            return coinClick;
        }

        public boolean isGameStart() {
            return gameStart;
        }

        public TopUser getTopUser() {
            return topUser;
        }

        public int getCounter() {
            return counter;
        }

        public boolean isStatus() {
            return status;
        }

        public Integer getDiceIndex() {
            return diceIndex;
        }

        public Integer getTimeRemaining() {
            return timeRemaining;
        }

        public boolean isDiceClick() {
            return diceClick;
        }

        public Integer getCoin() {
            return coin;
        }

        public int getIndex() {
            return index;
        }

        public String getStartTime() {
            return startTime;
        }

        /**
         * startTime and startTimeInMillis are both Strings mapped from their own keys, and any
         * numeric parsing is left to callers.
         */
        @Expose
        @SerializedName("startTime")
        String startTime;

        public boolean isPrivate() {
            return isPrivate;
        }

        public String getBaseAmount() {
            return baseAmount;
        }

        public String getDiscount() {
            return discount;
        }

        public String getSpeedModeMatchEndTimer() {
            return speedModeMatchEndTimer;
        }

        public String getSpeedModeMaxTime() {
            return speedModeMaxTime;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getBonus() {
            return bonus;
        }

        public void setBonus(String bonus) {
            this.bonus = bonus;
        }

        public boolean getMatchStatus() {
            return matchStatus;
        }

        public String getTriesText() {
            return triesText;
        }

        public SpeedModeScoreConfig getSpeedModeScoreConfig() {
            return speedModeScoreConfig;
        }

        public void setSpeedModeScoreConfig(SpeedModeScoreConfig speedModeScoreConfig) {
            this.speedModeScoreConfig = speedModeScoreConfig;
        }

        public Long getRematchTimeout() {
            return rematchTimeout;
        }

        public void setRematchTimeout(Long rematchTimeout) {
            this.rematchTimeout = rematchTimeout;
        }

        public Boolean getAllowJoining() {
            return allowJoining;
        }

        public Boolean getForceTurnComplete() {
            return forceTurnComplete;
        }

        public int getGamePlayturnTime() {
            return gamePlayturnTime;
        }

        public long getTurnTime() {
            return turnTime;
        }

        public void setChat(boolean chat) {
            this.chat = chat;
        }

        public String getEncryptionKey() {
            return encryptionKey;
        }

        public boolean isChat() {
            return chat;
        }

        public int getType() {
            return type;
        }

        public void setIs_kyc_block(int is_kyc_block) {
            this.is_kyc_block = is_kyc_block;
        }

        public void setIs_state_valid(boolean is_valid_state) {
            this.is_valid_state = is_valid_state;
        }

        public void setIs_email_block(int is_email_block) {
            this.is_email_block = is_email_block;
        }

        public int getAttempt_no() {
            return attempt_no;
        }

        public int getIs_email_block() {
            return is_email_block;
        }

        public int getIs_kyc_block() {
            return is_kyc_block;
        }

        public boolean isIs_state_valid() {
            return is_valid_state;
        }

        public void setPrivate(boolean aPrivate) {
            isPrivate = aPrivate;
        }

        public void setEncryptionKey(String encryptionKey) {
            this.encryptionKey = encryptionKey;
        }

        public String getChatMsg() {
            return chatMsg;
        }

        public void setChatMsg(String chatMsg) {
            this.chatMsg = chatMsg;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setAttempt_no(int attempt_no) {
            this.attempt_no = attempt_no;
        }
    }


    /**
     * Inner class naming the leading player. The points arrive as a String, and the three fields
     * have getters only.
     */
    public class TopUser implements Serializable {

        @Expose
        @SerializedName("topUserId")
        String topUserId;

        @Expose
        @SerializedName("topUserName")
        String topUserName;


        @Expose
        @SerializedName("topUserPoints")
        String topUserPoints;

        public String getTopUserId() {
            return topUserId;
        }

        public String getTopUserName() {
            return topUserName;
        }

        public String getTopUserPoints() {
            return topUserPoints;
        }
    }

    /**
     * Point values for speed-mode events: squares moved, first and second coin reaching home,
     * capturing and being captured. Each is a boxed Integer and is null when its key is missing.
     */
    public class SpeedModeScoreConfig implements Serializable {

        @Expose
        @SerializedName("perSquareMoved")
        Integer perSquareMoved;

        @Expose
        @SerializedName("secondCoinInHome")
        Integer secondCoinInHome;

        @Expose
        @SerializedName("firstCoinInHome")
        Integer firstCoinInHome;

        @Expose
        @SerializedName("gotCaptured")
        Integer gotCaptured;

        @Expose
        @SerializedName("onCapture")
        Integer onCapture;

        public Integer getPerSquareMoved() {
            return perSquareMoved;
        }

        public Integer getSecondCoinInHome() {
            return secondCoinInHome;
        }

        public Integer getFirstCoinInHome() {
            return firstCoinInHome;
        }

        public Integer getGotCaptured() {
            return gotCaptured;
        }

        public Integer getOnCapture() {
            return onCapture;
        }
    }

}
