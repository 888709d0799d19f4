/*
 * Carries one player's game and account state: identity, scores, dice and coin positions, turn and
 * click flags, power-ups and balances. Gson annotations map it from JSON. It can pass between
 * Android components as a Parcelable or through Java serialization. The two paths differ. The
 * parcel holds only seventeen fields in a fixed order, so the rest (score, rank, position,
 * power-up data, balances and others) returns to its initial value after a parcel round trip.
 * Nested Positon and PowerUp describe where a coin stands and a power-up's number and charges.
 */
package com.dratevik.quickludo.game.LudoModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class UserData implements Parcelable, Serializable {

        /**
         * Written to and read from the parcel, unlike timeOutCnt just below.
         */
        int userNo;
        /**
         * This is a separate field from timeoutCnt further down. getTimeOutCnt and setTimeOutCnt
         * use this one, while getTimeoutCnt, setTimeoutCnt and the parcel use the other, so the
         * two can hold different values.
         */
        int timeOutCnt;
        /**
         * score, rank and winAmt are Strings, so any numeric use needs parsing by the caller.
         */
        String score;
        String rank;
        String baseAmout;
        String winAmt;
        int bestScore;
        String userId;
        String userName;
        String userImage;
        int index;
        int totalScore;
        String totalPoints;
        int won;
        boolean winner;
        String color;
        /**
         * Starts as an empty list, so getPosition returns a list even on objects built by the
         * constructors here, including the Parcel one.
         */
        ArrayList<Positon> position = new ArrayList<>();
        /**
         * Boxed Integer, like moves and cohort_id below. The value is null when not supplied
         * rather than 0, and unboxing it without a check throws.
         */
        @Expose
        @SerializedName("discounted_base_amt")
        Integer discounted_base_amt;
        @Expose
        @SerializedName("moves")
        Integer moves;
        @Expose
        @SerializedName("cohort_id")
        Integer cohort_id;
        /**
         * No setter in this class writes these balances. They are filled only by reflection-based
         * mapping, or they stay null.
         */
        String userCashback, userDeposit, userWinning, userBonus;
        int usersIndex;
        int timeoutCnt;
        /**
         * Written with writeLong, so it keeps its full long range through the parcel.
         */
        long time;
        int diceNo;
        int coinAPosition;
        int coinBPosition;
        boolean turn;
        @Expose
        @SerializedName("isR")
        boolean isR ;

        boolean diceClick, coinClick, moveCoin;
        /**
         * Boxed and never initialised, so getShowChat returns null until setShowChat runs.
         */
        private Boolean showChat;

        public UserData() {
        }

        /**
         * Boxes the primitive turn, so the result is never null, only true or false.
         */
        @SerializedName("turn")
        public Boolean getTurn() {
            return turn;
        }

        public String getBaseAmout() {
            return baseAmout;
        }

        public Integer getDiscounted_base_amt() {
            return discounted_base_amt;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(userId);
            dest.writeInt(userNo);
            dest.writeInt(won);
            dest.writeInt(totalScore);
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

        /**
         * Android finds this static field by name to rebuild a UserData from a parcel.
         */
        public static final Parcelable.Creator<UserData> CREATOR = new Parcelable.Creator<UserData>() {
            @Override
            public UserData createFromParcel(Parcel in) {
                return new UserData(in);
            }

            @Override
            public UserData[] newArray(int size) {
                // Returns an array of nulls for the framework to fill.
                return new UserData[size];
            }
        };

        /**
         * Every other field keeps its initial value: zeros, nulls, an empty position list, code
         * false and an empty rematchMsg.
         */
        public UserData(String userId, String userName) {
            this.userId = userId;
            this.userName = userName;
        }

        /**
         * Reads in exactly the order writeToParcel writes. Any nonzero byte counts as true. Fields
         * not read here keep their initial values.
         */
        public UserData(Parcel in) {
            userId = in.readString();
            userNo = in.readInt();
            won = in.readInt();
            totalScore = in.readInt();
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

        @SerializedName("userId")
        public String getUserId() {
            return userId;
        }

        @SerializedName("userName")
        public String getUserName() {
            return userName;
        }

        @SerializedName("userImage")
        public String getUserImage() {
            return userImage;
        }

        @SerializedName("rank")
        public String getRank() {
            return rank;
        }

        /**
         * Returns the live list, not a copy, so edits by the caller change this object.
         */
        @SerializedName("position")
        public ArrayList<Positon> getPosition() {
            return position;
        }

        @SerializedName("totalScore")
        public int getTotalScore() {
            return totalScore;
        }

        @SerializedName("score")
        public String getScore() {
            return score;
        }

        @SerializedName("bestScore")
        public int getBestScore() {
            return bestScore;
        }

        /**
         * Reads timeOutCnt, not the parceled timeoutCnt returned by getTimeoutCnt.
         */
        public int getTimeOutCnt() {
            return timeOutCnt;
        }

        @SerializedName("userNo")
        public int getUserNo() {
            return userNo;
        }

        @SerializedName("totalPoints")
        public String getTotalPoints() {
            return totalPoints;
        }

        @SerializedName("won")
        public int getWon() {
            return won;
        }

        @SerializedName("diceNo")
        public int getDiceNo() {
            return diceNo;
        }

        @SerializedName("time")
        public long getTime() {
            return time;
        }

        @SerializedName("index")
        public int getIndex() {
            return index;
        }

        @SerializedName("winner")
        public boolean isWinner() {
            return winner;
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

        @SerializedName("coinAPosition")
        public int getCoinAPosition() {
            return coinAPosition;
        }

        @SerializedName("coinBPosition")
        public int getCoinBPosition() {
            return coinBPosition;
        }

        @SerializedName("timeoutCnt")
        public int getTimeoutCnt() {
            return timeoutCnt;
        }

        @SerializedName("winAmt")
        public String getWinAmt() {
            return winAmt;
        }

        public String getUserCashback() {
            return userCashback;
        }

        public String getUserDeposit() {
            return userDeposit;
        }

        public String getUserWinning() {
            return userWinning;
        }

        public String getUserBonus() {
            return userBonus;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserImage(String userImage) {
            this.userImage = userImage;
        }

        /**
         * Changes the parceled timeoutCnt, not the timeOutCnt field read by getTimeOutCnt.
         */
        public void setTimeoutCnt(int timeoutCnt) {
            this.timeoutCnt = timeoutCnt;
        }

        public Integer getMoves() {
            return moves;
        }

        @Expose
        @SerializedName("powerUp")
        String powerUp;
        @Expose
        @SerializedName("powerCnt")
        int powerCnt;
        /**
         * May be null when absent. getPowerCharges hands back this same array, so writes into it
         * change this object.
         */
        @Expose
        @SerializedName("powerCharges")
        int[] powerCharges;
        public Boolean getShowChat() {
            return showChat;
        }

        public void setShowChat(Boolean showChat) {
            this.showChat = showChat;
        }

        public String getPowerUp() {
            return powerUp;
        }

        public int[] getPowerCharges() {
            return powerCharges;
        }

        public int getPowerCnt() {
            return powerCnt;
        }

        public Integer getCohort_id() {
            return cohort_id;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getColor() {
            return color;
        }

        /**
         * Non-static inner class, so each Positon is bound to a UserData instance. home and place
         * are boxed and can be null, while begin, safeRoute and coin default to false and 0.
         */
        public class Positon implements Serializable {

            @Expose
            @SerializedName("begin")
            boolean begin;

            @Expose
            @SerializedName("safeRoute")
            boolean safeRoute;

            Boolean home;
            Integer place;
            int coin;

            @SerializedName("home")
            public Boolean getHome() {
                return home;
            }

            @SerializedName("place")
            public Integer getPlace() {
                return place;
            }

            @SerializedName("coin")
            public int getCoin() {
                return coin;
            }

            public boolean isBegin() {
                return begin;
            }

            public boolean isSafeRoute() {
                return safeRoute;
            }

        }

        /**
         * Has getters only, so number and charges stay 0 unless filled by reflection-based
         * mapping.
         */
        public class PowerUp {
            @Expose
            @SerializedName("number")
            int number;
            @Expose
            @SerializedName("charges")
            int charges;

            public int getCharges() {
                return charges;
            }

            public int getNumber() {
                return number;
            }
        }

        /**
         * Defaults to false and is not in the parcel, so it reads false again after a parcel round
         * trip.
         */
        private boolean code = false;

        public boolean isCode() {
            return code;
        }

        public void setCode(boolean code) {
            this.code = code;
        }

        public String getRematchMsg() {
            return rematchMsg;
        }

        public void setRematchMsg(String rematchMsg) {
            this.rematchMsg = rematchMsg;
        }

        /**
         * Starts as an empty string rather than null. It is not parceled either, so it returns to
         * empty after unparceling.
         */
        private String rematchMsg = "";

        public void setBaseAmout(String baseAmout) {
            this.baseAmout = baseAmout;
        }

        /**
         * A getter and setter pair over the isR field, which the JSON key isR fills.
         */
        public boolean isR() {
            return isR;
        }

        public void setR(boolean r) {
            isR = r;
        }

        public void setUserNo(int userNo) {
            this.userNo = userNo;
        }

    /**
     * Sets timeOutCnt only. The parceled timeoutCnt changes through setTimeoutCnt.
     */
    public void setTimeOutCnt(int timeOutCnt) {
        this.timeOutCnt = timeOutCnt;
    }

    public void setScore(String score) {
        this.score = score;
    }

    /**
     * usersIndex is a separate field from index. Only index is parceled, so usersIndex returns to
     * 0 after a parcel round trip.
     */
    public int getUsersIndex() {
        return usersIndex;
    }

    public void setUsersIndex(int usersIndex) {
        this.usersIndex = usersIndex;
    }
}
