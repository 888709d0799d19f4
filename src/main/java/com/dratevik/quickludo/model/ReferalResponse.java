package com.dratevik.quickludo.model;

import java.io.Serializable;
import java.util.ArrayList;

import k9.a;
import k9.c_2;

/**
 * Referral dashboard. It holds the referrals, the commission entries and the cashback totals.
 */
public class ReferalResponse {

    @a
    @c_2("data")
    Data data;

    public Data getData() {
        return data;
    }

    @a
    @c_2("errorType")
    int errorType;

    public int getErrorType() {
        return errorType;
    }

    @a
    @c_2("message")
    String message;

    public String getMessage() {
        return message;
    }

    @a
    @c_2("success")
    boolean success;

    public boolean isSuccess() {
        return success;
    }


    /**
     * One commission credit. amount and datetime are kept as raw strings.
     */
    public class Commision implements Serializable {

        @a
        @c_2("name")
        String name;

        public String getName() {
            return name;
        }

        @a
        @c_2("amount")
        String amount;

        public String getAmount() {
            return amount;
        }

        @a
        @c_2("datetime")
        String datetime;

        public String getDatetime() {
            return datetime;
        }
    }

    /**
     * A referred user, with boolean flags for the stages that user has completed.
     */
    public class Referrals implements Serializable {

        @a
        @c_2("name")
        String name;

        public String getName() {
            return name;
        }

        @a
        @c_2("completedDate")
        String completedDate;

        public String getCompletedDate() {
            return completedDate;
        }

        @a
        @c_2("otpVerified")
        boolean otpVerified;

        public boolean isOtpVerified() {
            return otpVerified;
        }

        @a
        @c_2("firstDeposit")
        boolean firstDeposit;

        public boolean isFirstDeposit() {
            return firstDeposit;
        }

        /**
         * The JSON key is "isKyc", so the field shares its name with the isKyc() getter. That is
         * legal in Java.
         */
        @a
        @c_2("isKyc")
        boolean isKyc;

        public boolean isKyc() {
            return isKyc;
        }
    }

    /**
     * Both referredBy and list hold Referrals entries. Which one a screen reads depends on the
     * caller.
     */
    public class Data implements Serializable {

        @a
        @c_2("overallCommissionCashback")
        String overallCommissionCashback;

        public String getOverallCommissionCashback() {
            return overallCommissionCashback;
        }

        @a
        @c_2("referredBy")
        ArrayList<Referrals> referredBy;

        public ArrayList<Referrals> getReferredBy() {
            return referredBy;
        }

        /**
         * The field is declared before list, but its getter comes after getList. Declaration order
         * has no effect.
         */
        @a
        @c_2("referralCommission")
        ArrayList<Commision> referralCommission;

        @a
        @c_2("list")
        ArrayList<Referrals> list;

        public ArrayList<Referrals> getList() {
            return list;
        }

        public ArrayList<Commision> getReferralCommission() {
            return referralCommission;
        }

        @a
        @c_2("avlCommissionCashback")
        String avlCommissionCashback;

        public String getAvlCommissionCashback() {
            return avlCommissionCashback;
        }
    }
}
