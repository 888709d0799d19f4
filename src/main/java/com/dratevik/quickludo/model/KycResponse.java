/*
 * Holds a parsed KYC reply: an int errorType, a success flag, a message and a nested Data object
 * with bank, pan and aadhar details and their verification states. data is null whenever the reply
 * has no data key. The verification flags here are ints, unlike the string fields of
 * KycStatusData.
 */
package com.dratevik.quickludo.model;

import com.google.gson.annotations.SerializedName;

public class KycResponse {

    @SerializedName("errorType")
    int errorType;

    @SerializedName("success")
    boolean success;

    @SerializedName("message")
    String message;

    /**
     * Null when the reply has no data key, so check the result of getData before calling its
     * getters.
     */
    @SerializedName("data")
    Data data;

    public int getErrorType() {
        return errorType;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    /**
     * Non-static inner class, so creating one with new needs an enclosing KycResponse, as in
     * response.new Data().
     */
    public class Data {

        @SerializedName("attempt")
        int attempt;

        @SerializedName("id")
        int id;

        public int getBankVerified() {
            return bankVerified;
        }

        /**
         * The verification states and the attempt count are ints, and read 0 when their keys are
         * absent.
         */
        @SerializedName("bankVerified")
        int bankVerified;

        @SerializedName("panVerified")
        int panVerified;

        @SerializedName("aadharVerified")
        int aadharVerified;

        @SerializedName("bankIfscCode")
        String bankIfscCode;

        /**
         * Account and document numbers are kept as strings, so any leading zeros in the sent text
         * are kept.
         */
        @SerializedName("bankAccountNumber")
        String bankAccountNumber;

        @SerializedName("bankReason")
        String bankReason;

        @SerializedName("aadharReason")
        String aadharReason;

        @SerializedName("panReason")
        String panReason;

        @SerializedName("dob")
        String dob;

        @SerializedName("panName")
        String panName;

        @SerializedName("aadharName")
        String aadharName;

        @SerializedName("customerName")
        String customerName;

        @SerializedName("panNumber")
        String panNumber;

        @SerializedName("aadharNumber")
        String aadharNumber;


        public int getAttempt() {
            return attempt;
        }

        public int getId() {
            return id;
        }

        public int getPanVerified() {
            return panVerified;
        }

        public int getAadharVerified() {
            return aadharVerified;
        }

        public String getBankIfscCode() {
            return bankIfscCode;
        }

        public String getBankAccountNumber() {
            return bankAccountNumber;
        }

        public String getBankReason() {
            return bankReason;
        }

        public String getAadharReason() {
            return aadharReason;
        }

        public String getPanReason() {
            return panReason;
        }

        public String getDob() {
            return dob;
        }

        public String getPanName() {
            return panName;
        }

        public String getAadharName() {
            return aadharName;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getPanNumber() {
            return panNumber;
        }

        public String getAadharNumber() {
            return aadharNumber;
        }

    }
}
