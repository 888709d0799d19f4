/*
 * Reply from a pay call: success, a String code and a message give the outcome, and data nests
 * merchantId, merchantTransactionI and an InstrumentResponse with intentUrl and type. Everything
 * is read-only through getters, and each nested object is null when its key is missing, so
 * reaching intentUrl means checking data and then instrumentResponse.
 */
package com.dratevik.quickludo.model;

import com.google.gson.annotations.SerializedName;

public class PayApiResponse {

    @SerializedName("data")
    Data data;
    @SerializedName("success")
    boolean success;
    /**
     * code is a String here, unlike the int errorType in the sibling envelopes.
     */
    @SerializedName("code")
    String code;
    @SerializedName("message")
    String message;

    public String getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public class Data
    {
        @SerializedName("instrumentResponse")
        InstrumentResponse instrumentResponse;
        @SerializedName("merchantId")
        String merchantId;
        @SerializedName("merchantTransactionI")
        String merchantTransactionI;

        public InstrumentResponse getInstrumentResponse() {
            return instrumentResponse;
        }

        public String getMerchantId() {
            return merchantId;
        }

        public String getMerchantTransactionI() {
            return merchantTransactionI;
        }
    }

    public class InstrumentResponse
    {
        @SerializedName("intentUrl")
        String intentUrl;
        @SerializedName("type")
        String type;

        public String getIntentUrl() {
            return intentUrl;
        }

        public String getType() {
            return type;
        }
    }
}
