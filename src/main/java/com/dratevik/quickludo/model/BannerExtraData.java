/*
 * Serializable detail block for a banner, holding amounts, counts, start and end times, a popup
 * image, a redirect link, winner entries and a list of inner Data rows. Gson fills the public
 * fields by serialized name. The inner Data class adds a selection flag next to its bonus, deposit
 * and realMoney values. Java serialization of this object only succeeds if every reachable element
 * is Serializable, including the TournDetailResponse.WinnerList entries.
 */
package com.dratevik.quickludo.model;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BannerExtraData implements Serializable {

    /**
     * The field and the inner class share the name Data; Java reads it as the type in positions
     * such as ArrayList<Data> and as this field in expressions, so getData spells out
     * BannerExtraData.Data.
     */
    @SerializedName("data")
    @Expose
    public ArrayList<Data> Data;
    @SerializedName("amount")
    @Expose
    public int amount;
    @SerializedName("baseAmount")
    @Expose
    public int baseAmount;
    @SerializedName("bestCount")
    @Expose
    public int bestCount;
    @SerializedName("bonus")
    @Expose
    public int bonus;
    @SerializedName("compressed")
    @Expose
    public int compressed;
    @SerializedName("discount")
    @Expose
    public int discount;
    @SerializedName("endTime")
    @Expose
    public String endTime;
    @SerializedName("firstTimeShow")
    @Expose
    public boolean firstTimeShow;
    @SerializedName("id")
    @Expose
    public int id;
    @SerializedName("joinedUsers")
    @Expose
    public int joinedUsers;
    @SerializedName("maxTries")
    @Expose
    public int maxTries;
    @SerializedName("noOfUsers")
    @Expose
    public int noOfUsers;
    @SerializedName("noOfWinners")
    @Expose
    public int noOfWinners;
    @SerializedName("poolPrize")
    @Expose
    public int poolPrize;
    @SerializedName("popupImgUrl")
    @Expose
    public String popupImgUrl;
    @SerializedName("redirect_url")
    @Expose
    public String redirect_url;
    @SerializedName("startTime")
    @Expose
    public String startTime;
    @SerializedName("status")
    @Expose
    public int status;
    @SerializedName("title")
    @Expose
    public String title;
    /**
     * Elements reuse the winner type nested in TournDetailResponse; the list is null when the JSON
     * has no "winnerList" key.
     */
    @SerializedName("winnerList")
    @Expose
    public ArrayList<TournDetailResponse.WinnerList> winnerLists;

    public ArrayList<BannerExtraData.Data> getData() {
        return Data;
    }

    public boolean isFirstTimeShow() {
        return firstTimeShow;
    }

    /**
     * Non-static inner class, so Java serialization of a row also writes the BannerExtraData that
     * encloses it.
     */
    public class Data implements Serializable {

        /**
         * Package-private fields, read through the getters and written through the setters below.
         */
        @SerializedName("bonus")
        int bonus;

        @SerializedName("deposit")
        int deposit;

        @SerializedName("realMoney")
        int realMoney;

        public int getBonus() {
            return bonus;
        }

        public int getDeposit() {
            return deposit;
        }

        public int getRealMoney() {
            return realMoney;
        }

        public Boolean getSelected() {
            return isSelected;
        }

        public void setBonus(int bonus) {
            this.bonus = bonus;
        }

        public void setDeposit(int deposit) {
            this.deposit = deposit;
        }

        public void setRealMoney(int realMoney) {
            this.realMoney = realMoney;
        }

        public void setSelected(Boolean selected) {
            isSelected = selected;
        }

        /**
         * Selection state kept apart from the server values; setSelected stores the Boolean as
         * given, null included, and getSelected returns it unchanged.
         */
        public Boolean isSelected = false;
    }
}
