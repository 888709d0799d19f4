/*
 * Gson envelope with success, errorType and message around a CaptchaData payload; data stays null
 * when the reply has no "data" key.
 */
package com.dratevik.quickludo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CaptchaResponse {

    @SerializedName("data")
    @Expose
    public CaptchaData data;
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
