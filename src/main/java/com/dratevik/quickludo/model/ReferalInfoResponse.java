/*
 * Parses a referral info reply: success, message and error type at top level, with data holding a
 * list of Referal entries, each giving bonus, cashback and deposit strings and an int type.
 */
package com.dratevik.quickludo.model;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReferalInfoResponse {

    /**
     * Data and Referal are non-static inner classes, so code outside Gson can only create them
     * through an instance of ReferalInfoResponse.
     */
    public class Data {
        @Expose
        @SerializedName("list")
        ArrayList<Referal> list;

        public ArrayList<Referal> getList() {
            return list;
        }
    }
    public class Referal{

        @Expose
        @SerializedName("bonus")
        String bonus;
        @Expose
        @SerializedName("cashback")
        String cashback;

        public String getBonus() {
            return bonus;
        }

        public String getCashback() {
            return cashback;
        }

        public String getDeposit() {
            return deposit;
        }

        public int getType() {
            return type;
        }

        /**
         * type is a primitive int and reads 0 when missing, while the string amounts read null
         * instead.
         */
        @Expose
        @SerializedName("deposit")
        String deposit;
        @Expose
        @SerializedName("type")
        int type;
    }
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
}
