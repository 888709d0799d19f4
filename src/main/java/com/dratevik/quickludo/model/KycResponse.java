package com.dratevik.quickludo.model;

import k9.c_2;

/**
 * KYC response. errorType is an int here, while GeneralResponse holds errorType as a String.
 */
public class KycResponse {

    @c_2("errorType")
    int errorType;

    @c_2("success")
    boolean success;

    @c_2("message")
    String message;

    /**
     * Null when absent; check getData() before reading the nested fields.
     */
    @c_2("data")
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
     * Inner, not static, class: an instance needs an enclosing KycResponse and keeps a reference
     * to it.
     */
    public class Data {

        @c_2("attempt")
        int attempt;

        @c_2("id")
        int id;

        public int getBankVerified() {
            return bankVerified;
        }

        /**
         * The verification flags are ints here, whereas KycStatusData holds the same names as
         * Strings; do not share parsing code between the two.
         */
        @c_2("bankVerified")
        int bankVerified;

        @c_2("panVerified")
        int panVerified;

        @c_2("aadharVerified")
        int aadharVerified;

        @c_2("bankIfscCode")
        String bankIfscCode;

        @c_2("bankAccountNumber")
        String bankAccountNumber;

        @c_2("bankReason")
        String bankReason;

        @c_2("aadharReason")
        String aadharReason;

        @c_2("panReason")
        String panReason;

        @c_2("dob")
        String dob;

        @c_2("panName")
        String panName;

        @c_2("aadharName")
        String aadharName;

        @c_2("customerName")
        String customerName;

        @c_2("panNumber")
        String panNumber;

        @c_2("aadharNumber")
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
