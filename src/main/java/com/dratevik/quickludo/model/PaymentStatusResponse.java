/*
 * Holds a Gson-parsed payment status reply: a success flag, message and error type at top level,
 * with the payment status string nested under data.
 */
package com.dratevik.quickludo.model;

import com.google.gson.annotations.SerializedName;

public class PaymentStatusResponse {
    @SerializedName("data")
    Data data;

    public Data getData() {
        return data;
    }

    @SerializedName("errorType")
    int errorType;

    public int getErrorType() {
        return errorType;
    }

    @SerializedName("message")
    String message;

    public String getMessage() {
        return message;
    }

    @SerializedName("success")
    boolean success;

    public boolean isSuccess() {
        return success;
    }

    /**
     * When the reply has no data key, getData returns null, so check success or null before
     * calling getStatus.
     */
    public class Data {
        @SerializedName("status")
        String status;

        public String getStatus() {
            return status;

        }
    }
}
