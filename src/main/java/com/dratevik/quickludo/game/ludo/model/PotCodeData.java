/*
 * Holds one discount code offered for a pot, as Gson maps it from JSON, with amounts, counts and
 * dates kept as strings exactly as received. LudoPot keeps a list of these, and both classes are
 * Serializable so they can be serialized together. isSelected is the only field with no JSON
 * annotation; it starts false and changes only through setSelected. discount_json is the one array
 * field, and its getter and setter hand over the array reference itself.
 */
package com.dratevik.quickludo.game.ludo.model;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PotCodeData implements Serializable
{
    /**
     * Not annotated, so it comes from code through setSelected rather than from the code's JSON
     * fields.
     */
    private boolean isSelected;

    @Expose
    @SerializedName("discount_amount")
    private String discountAmount;

    @Expose
    @SerializedName("description")
    private String description;

    /**
     * maxClaimed and currentClaimed are strings; nothing here parses or compares them.
     */
    @Expose
    @SerializedName("max_claimed")
    private String maxClaimed;

    @Expose
    @SerializedName("current_claimed")
    private String currentClaimed;

    @Expose
    @SerializedName("code")
    private String code;

    @Expose
    @SerializedName("pot_id")
    private String potId;

    @Expose
    @SerializedName("coupon_id")
    private String couponId;

    @Expose
    @SerializedName("start_date")
    private String startDate;

    @Expose
    @SerializedName("end_date")
    private String endDate;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("heading")
    private String heading;

    @Expose
    @SerializedName("min_amount")
    private String minAmount;

    /**
     * Package-private primitive array; getDiscount_json returns this same array, so changes made
     * through it show up in the object.
     */
    @Expose
    @SerializedName("discount_json")
    int[] discount_json;

    public int[] getDiscount_json() {
        return discount_json;
    }

    public void setDiscount_json(int[] discount_json) {
        this.discount_json = discount_json;
    }

    public String getHeading() {
        return heading;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getMinAmount() {
        return minAmount;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public String getCode() {
        return code;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getCurrentClaimed() {
        return currentClaimed;
    }

    public String getDescription() {
        return description;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getMaxClaimed() {
        return maxClaimed;
    }

    public String getName() {
        return name;
    }

    public String getPotId() {
        return potId;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setCurrentClaimed(String currentClaimed) {
        this.currentClaimed = currentClaimed;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public void setMaxClaimed(String maxClaimed) {
        this.maxClaimed = maxClaimed;
    }

    public void setMinAmount(String minAmount) {
        this.minAmount = minAmount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPotId(String potId) {
        this.potId = potId;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
