/*
 * Envelope for a mobile verification reply: success, errorType and message describe the outcome,
 * and data carries only the newUser flag. Primitives default to false or 0 when their keys are
 * absent, but data is null, so check it before calling isNewUser().
 */
package com.dratevik.quickludo.model;

import com.google.gson.annotations.SerializedName;

public class MobileVerifyResponse {

    @SerializedName("data")
    Data data;
    @SerializedName("success")
    boolean success;
    @SerializedName("errorType")
    int errorType;
    @SerializedName("message")
    String message;

    public Data getData() {
        return data;
    }

    public int getErrorType() {
        return errorType;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public class Data
    {
        @SerializedName("newUser")
        boolean newUser;

        public boolean isNewUser() {
            return newUser;
        }
    }
}
