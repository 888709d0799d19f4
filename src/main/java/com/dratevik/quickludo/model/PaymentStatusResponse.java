package com.dratevik.quickludo.model;

import k9.c_2;

/**
 * Response to a payment status check. The server reports the outcome in success, message and
 * errorType, and data carries the payment state.
 */
public class PaymentStatusResponse {
    @c_2("data")
    Data data;

    public Data getData() {
        return data;
    }

    @c_2("errorType")
    int errorType;

    public int getErrorType() {
        return errorType;
    }

    @c_2("message")
    String message;

    public String getMessage() {
        return message;
    }

    @c_2("success")
    boolean success;

    public boolean isSuccess() {
        return success;
    }

    /**
     * Inner (non-static) class. An instance exists only inside a PaymentStatusResponse, and the
     * deserializer has to create it through that outer instance.
     */
    public class Data {
        @c_2("status")
        String status;

        public String getStatus() {
            return status;

        }
    }
}
