package com.dratevik.quickludo.model;

import k9.c_2;

/**
 * Login reply; data may be null when success is false.
 */
public class OtpResponse {
    OtpData data;
    int errorType;
    String message;
    boolean success;

    @c_2("data")
    public OtpData getData() {
        return data;
    }

    @c_2("errorType")
    public int getErrorType() {
        return errorType;
    }

    @c_2("message")
    public String getMessage() {
        return message;
    }

    @c_2("success")
    public boolean isSuccess() {
        return success;
    }
}
