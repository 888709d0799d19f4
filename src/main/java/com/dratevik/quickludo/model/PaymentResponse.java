/*
 * Reply that sets up a payment: success, errorType and message give the outcome, and data carries
 * checksum, base64Body, url, apiEndPoint and transactionId as strings. All values are read-only,
 * and data is null when absent, so check it before reading any field.
 */
package com.dratevik.quickludo.model;

import com.google.gson.annotations.SerializedName;

public class PaymentResponse {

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
        @SerializedName("checksum")
        String checksum;
        /**
         * Kept as the encoded text; nothing in this class decodes or checks it against the
         * checksum.
         */
        @SerializedName("base64Body")
        String base64Body;
        @SerializedName("url")
        String url;
        @SerializedName("apiEndPoint")
        String apiEndPoint;
        @SerializedName("transactionId")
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
