/*
 * Holds the referral dashboard reply. Data carries overall and available commission cashback as
 * strings, a list of commission records with name, amount and datetime, and two lists of Referrals
 * under the referredBy and list keys, each describing a referred user by name, completion date and
 * progress flags. Success, message and error type sit at top level.
 */
package com.dratevik.quickludo.model;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReferalResponse {

    @Expose
    @SerializedName("data")
    Data data;

    public Data getData() {
        return data;
    }

    @Expose
    @SerializedName("errorType")
    int errorType;

    public int getErrorType() {
        return errorType;
    }

    @Expose
    @SerializedName("message")
    String message;

    public String getMessage() {
        return message;
    }

    @Expose
    @SerializedName("success")
    boolean success;

    public boolean isSuccess() {
        return success;
    }


    /**
     * One commission record; amount and datetime stay unparsed strings, so formatting and
     * arithmetic are left to the caller.
     */
    public class Commision implements Serializable {

        @Expose
        @SerializedName("name")
        String name;

        public String getName() {
            return name;
        }

        @Expose
        @SerializedName("amount")
        String amount;

        public String getAmount() {
            return amount;
        }

        @Expose
        @SerializedName("datetime")
        String datetime;

        public String getDatetime() {
            return datetime;
        }
    }

    /**
     * referredBy and list both hold this same type, so code that handles one list can handle the
     * other.
     */
    public class Referrals implements Serializable {

        @Expose
        @SerializedName("name")
        String name;

        public String getName() {
            return name;
        }

        @Expose
        @SerializedName("completedDate")
        String completedDate;

        public String getCompletedDate() {
            return completedDate;
        }

        @Expose
        @SerializedName("otpVerified")
        boolean otpVerified;

        public boolean isOtpVerified() {
            return otpVerified;
        }

        @Expose
        @SerializedName("firstDeposit")
        boolean firstDeposit;

        public boolean isFirstDeposit() {
            return firstDeposit;
        }

        /**
         * The field isKyc and its getter share a name; Gson reads the key isKyc through the
         * annotation, and a missing key gives false like the other flags.
         */
        @Expose
        @SerializedName("isKyc")
        boolean isKyc;

        public boolean isKyc() {
            return isKyc;
        }
    }

    public class Data implements Serializable {

        @Expose
        @SerializedName("overallCommissionCashback")
        String overallCommissionCashback;

        public String getOverallCommissionCashback() {
            return overallCommissionCashback;
        }

        @Expose
        @SerializedName("referredBy")
        ArrayList<Referrals> referredBy;

        public ArrayList<Referrals> getReferredBy() {
            return referredBy;
        }

        /**
         * Each list is null rather than empty when its key is missing, so check it before
         * iterating.
         */
        @Expose
        @SerializedName("referralCommission")
        ArrayList<Commision> referralCommission;

        @Expose
        @SerializedName("list")
        ArrayList<Referrals> list;

        public ArrayList<Referrals> getList() {
            return list;
        }

        public ArrayList<Commision> getReferralCommission() {
            return referralCommission;
        }

        @Expose
        @SerializedName("avlCommissionCashback")
        String avlCommissionCashback;

        public String getAvlCommissionCashback() {
            return avlCommissionCashback;
        }
    }
}
