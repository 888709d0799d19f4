/*
 * Serializable payload of CouponResponse: a list of Coupons plus GST settings given as an active
 * flag and integer mode, charges and cashback values. Only gstCashback has a getter, and the other
 * fields are read directly.
 */
package com.dratevik.quickludo.model;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CouponData implements Serializable {

    @SerializedName("coupons")
    @Expose
    public ArrayList<Coupons> coupons;
    @SerializedName("gstActive")
    @Expose
    public boolean gstActive;
    @SerializedName("gstCashback")
    @Expose
    public int gstCashback;
    @SerializedName("gstCharges")
    @Expose
    public int gstCharges;
    @SerializedName("gstMode")
    @Expose
    public int gstMode;

    public int getGstCashback() {
        return gstCashback;
    }
}
