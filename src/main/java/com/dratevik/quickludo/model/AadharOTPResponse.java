/*
 * Holds a Gson reply whose success flag, errorType and message come with an AadharOtpData payload
 * under the "data" key.
 */
package com.dratevik.quickludo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AadharOTPResponse {

    @SerializedName("data")
    @Expose
    public AadharOtpData data;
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
