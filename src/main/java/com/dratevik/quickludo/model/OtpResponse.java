/*
 * Envelope for an OTP call whose data is an OtpData. It has no setters, and data stays null when
 * the key is missing, so callers check success and data before reading the token.
 */
package com.dratevik.quickludo.model;

import com.google.gson.annotations.SerializedName;

public class OtpResponse {
    OtpData data;
    int errorType;
    String message;
    boolean success;

    @SerializedName("data")
    public OtpData getData() {
        return data;
    }

    @SerializedName("errorType")
    public int getErrorType() {
        return errorType;
    }

    @SerializedName("message")
    public String getMessage() {
        return message;
    }

    @SerializedName("success")
    public boolean isSuccess() {
        return success;
    }
}
