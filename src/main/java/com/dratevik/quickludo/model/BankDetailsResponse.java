/*
 * Wraps a BankDetailsData payload with the success flag, errorType and message; Gson fills each
 * public field by the serialized name shown above it.
 */
package com.dratevik.quickludo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BankDetailsResponse{

    @SerializedName("data")
    @Expose
    public BankDetailsData data;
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
