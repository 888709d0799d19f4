package com.dratevik.quickludo.model;

import k9.c_2;

/**
 * Payment request data; checksum, base64Body and url are returned as sent and not checked here.
 */
public class PaymentResponse {

    @c_2("data")
    Data data;
    @c_2("success")
    boolean success;
    @c_2("errorType")
    int errorType;
    @c_2("message")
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

    /**
     * Fields are strings; base64Body is still encoded and needs decoding before its content can be
     * read.
     */
    public class Data
    {
        @c_2("checksum")
        String checksum;
        @c_2("base64Body")
        String base64Body;
        @c_2("url")
        String url;
        @c_2("apiEndPoint")
        String apiEndPoint;
        @c_2("transactionId")
        String transactionId;

        public String getApiEndPoint() {
            return apiEndPoint;
        }

        public String getBase64Body() {
            return base64Body;
        }

        public String getChecksum() {
            return checksum;
        }

        public String getTransactionId() {
            return transactionId;
        }

        public String getUrl() {
            return url;
        }
    }
}
