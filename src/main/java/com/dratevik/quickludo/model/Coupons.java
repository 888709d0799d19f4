/*
 * One coupon offer with deposit, bonus and cashback amounts, bonus and cashback percentages, a
 * multiple, a name and a type, each filled by Gson from the key shown.
 */
package com.dratevik.quickludo.model;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Coupons implements Serializable {

    @SerializedName("deposit")
    @Expose
    public int deposit;
    /**
     * The JSON keys "getBonus" and "getCashback" are used directly as field names; these are
     * fields, not methods.
     */
    @SerializedName("getBonus")
    @Expose
    public int getBonus;
    @SerializedName("getCashback")
    @Expose
    public int getCashback;
    @SerializedName("id")
    @Expose
    public int id;
    @SerializedName("multiple")
    @Expose
    public int multiple;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("percentageBonus")
    @Expose
    public int percentageBonus;
    @SerializedName("percentageCashback")
    @Expose
    public int percentageCashback;
    @SerializedName("type")
    @Expose
    public int type;

    /**
     * Unlike the other fields it has no annotation; it defaults to false, and Gson fills it only
     * from a JSON key named isSelected.
     */
    public boolean isSelected;
}
