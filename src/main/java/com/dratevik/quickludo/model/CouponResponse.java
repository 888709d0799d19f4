/*
 * Serializable envelope around CouponData; errorType and success are boxed here, so they are null
 * rather than 0 or false when the reply omits them.
 */
package com.dratevik.quickludo.model;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CouponResponse implements Serializable {

    @SerializedName("data")
    @Expose
    public CouponData data;
    @SerializedName("errorType")
    @Expose
    public Integer errorType;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("success")
    @Expose
    public Boolean success;
}
