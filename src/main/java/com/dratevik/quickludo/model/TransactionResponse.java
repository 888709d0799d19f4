package com.dratevik.quickludo.model;

import java.util.ArrayList;

import k9.c_2;

/**
 * Response envelope whose data member is a list of entries; success, errorType and message come
 * from the same payload as data, so check isSuccess before reading data, which stays null when the
 * key is absent.
 */
public class TransactionResponse {

    @c_2("data")
    ArrayList<Data> data;
    @c_2("errorType")
    int errorType;
    @c_2("message")
    String message;
    @c_2("success")
    boolean success;

    public ArrayList<Data> getData() {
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
     * Non-static inner class, so each instance is tied to an outer TransactionResponse; it is only
     * filled by deserialization here, never constructed by hand.
     */
    public class Data {
        @c_2("afterBalance")
        String afterBalance;
        @c_2("balance")
        String balance;
        @c_2("baseAmount")
        String baseAmount;
        @c_2("bonus")
        String bonus;
        @c_2("cashback")
        String cashback;
        @c_2("commissionCashback")
        String commissionCashback;
        /**
         * createdDate is kept as the raw string; no parsing or time zone is applied here.
         */
        @c_2("createdDate")
        String createdDate;
        @c_2("deposit")
        String deposit;
        @c_2("gameMode")
        String gameMode;
        @c_2("id")
        String id;
        /**
         * Unlike the other amounts, influencer is a double, so an absent key reads as 0.0 rather
         * than null.
         */
        @c_2("influencer")
        double influencer;
        @c_2("prizePool")
        String prizePool;
        /**
         * status, subType and type are ints with no mapping in this class; an absent key reads as
         * 0, which callers cannot tell apart from a sent 0.
         */
        @c_2("status")
        int status;
        @c_2("subType")
        int subType;
        @c_2("totalBonus")
        String totalBonus;
        @c_2("totalCashback")
        String totalCashback;
        @c_2("totalDeposit")
        String totalDeposit;
        @c_2("totalWinning")
        String totalWinning;
        @c_2("type")
        int type;
        @c_2("winning")
        String winning;

        public String getAfterBalance() {
            return afterBalance;
        }

        public String getBalance() {
            return balance;
        }

        public String getBaseAmount() {
            return baseAmount;
        }

        public String getBonus() {
            return bonus;
        }

        public String getCashback() {
            return cashback;
        }

        public String getCommissionCashback() {
            return commissionCashback;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public String getDeposit() {
            return deposit;
        }

        public String getGameMode() {
            return gameMode;
        }

        public String getId() {
            return id;
        }

        public double getInfluencer() {
            return influencer;
        }

        public String getPrizePool() {
            return prizePool;
        }

        public int getStatus() {
            return status;
        }

        public int getSubType() {
            return subType;
        }

        public String getTotalBonus() {
            return totalBonus;
        }

        public String getTotalCashback() {
            return totalCashback;
        }

        public String getTotalDeposit() {
            return totalDeposit;
        }

        public String getTotalWinning() {
            return totalWinning;
        }

        public int getType() {
            return type;
        }

        public String getWinning() {
            return winning;
        }

    }
}
