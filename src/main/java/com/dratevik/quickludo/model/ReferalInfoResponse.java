package com.dratevik.quickludo.model;

import java.util.ArrayList;

import k9.a;
import k9.c_2;

/**
 * Referral information. data wraps a list of Referal tiers.
 */
public class ReferalInfoResponse {

    public class Data {
        @a
        @c_2("list")
        ArrayList<Referal> list;

        public ArrayList<Referal> getList() {
            return list;
        }
    }
    /**
     * Non-static inner class. The deserializer needs an outer instance to construct it.
     */
    public class Referal{

        @a
        @c_2("bonus")
        String bonus;
        /**
         * bonus, cashback and deposit are strings, so callers must parse them before doing
         * arithmetic.
         */
        @a
        @c_2("cashback")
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

        @a
        @c_2("deposit")
        String deposit;
        /**
         * A primitive int, so an absent key reads as 0.
         */
        @a
        @c_2("type")
        int type;
    }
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
}
