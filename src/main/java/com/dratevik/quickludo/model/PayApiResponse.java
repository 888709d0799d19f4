package com.dratevik.quickludo.model;

import k9.c_2;

/**
 * Payment start reply; code is text here, unlike the int errorType in other responses.
 */
public class PayApiResponse {

    @c_2("data")
    Data data;
    @c_2("success")
    boolean success;
    @c_2("code")
    String code;
    @c_2("message")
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
        @c_2("instrumentResponse")
        InstrumentResponse instrumentResponse;
        @c_2("merchantId")
        String merchantId;
        /**
         * Key spelled "merchantTransactionI"; the getter must match this spelling for the value to
         * be read.
         */
        @c_2("merchantTransactionI")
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

    /**
     * intentUrl may be null unless type says an intent is returned.
     */
    public class InstrumentResponse
    {
        @c_2("intentUrl")
        String intentUrl;
        @c_2("type")
        String type;

        public String getIntentUrl() {
            return intentUrl;
        }

        public String getType() {
            return type;
        }
    }
}
