/*
 * Gson envelope whose data field is a list of BannerData entries, next to success, errorType and
 * message; data is null if the JSON has no "data" key.
 */
package com.dratevik.quickludo.model;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BannerResponse {

    @SerializedName("data")
    @Expose
    public ArrayList<BannerData> data;
    @SerializedName("errorType")
    @Expose
    public int errorType;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("success")
    @Expose
    public boolean success;
}
