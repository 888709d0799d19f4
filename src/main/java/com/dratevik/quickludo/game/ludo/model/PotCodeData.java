package com.dratevik.quickludo.game.ludo.model;

import java.io.Serializable;

import k9.a;
import k9.c_2;

/**
 * Coupon entry for a pot. Every JSON value, including numeric ones, is kept as a string, so
 * callers must parse them themselves.
 */
public class PotCodeData implements Serializable
{
    /**
     * isSelected is not mapped from JSON. It starts false and changes only through setSelected,
     * and it travels with the object when the object is serialized.
     */
    private boolean isSelected;

    @a
    @c_2("discount_amount")
    private String discountAmount;

    @a
    @c_2("description")
    private String description;

    /**
     * Claim counts and minimum amount are strings. Comparing them as text orders "10" before "9",
     * so convert them to numbers before comparing.
     */
    @a
    @c_2("max_claimed")
    private String maxClaimed;

    @a
    @c_2("current_claimed")
    private String currentClaimed;

    @a
    @c_2("code")
    private String code;

    @a
    @c_2("pot_id")
    private String potId;

    @a
    @c_2("coupon_id")
    private String couponId;

    @a
    @c_2("start_date")
    private String startDate;

    @a
    @c_2("end_date")
    private String endDate;

    @a
    @c_2("name")
    private String name;

    @a
    @c_2("heading")
    private String heading;

    @a
    @c_2("min_amount")
    private String minAmount;

    /**
     * A JSON array mapped to a primitive int array. It stays null when the key is absent, and
     * non-integer entries cannot be stored in it.
     */
    @a
    @c_2("discount_json")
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
