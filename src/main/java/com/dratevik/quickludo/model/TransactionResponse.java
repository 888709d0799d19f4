/*
 * Holds a parsed transaction-list reply: a success flag, an error code and message, and a list of
 * Data rows carrying amounts, balances, dates and type codes. When Gson reads the reply, its
 * SerializedName annotations bind each JSON key to the field beside it, and the getters return
 * those values unchecked and unconverted. Callers should check isSuccess and getErrorType before
 * using getData.
 */
package com.dratevik.quickludo.model;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class TransactionResponse {

    @SerializedName("data")
    ArrayList<Data> data;
    @SerializedName("errorType")
    int errorType;
    @SerializedName("message")
    String message;
    @SerializedName("success")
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
     * Non-static inner class, so each Data is tied to an enclosing TransactionResponse. Money and
     * date values stay as raw JSON strings, so a value like "120.50" must be parsed before any
     * sum.
     */
    public class Data {
        @SerializedName("afterBalance")
        String afterBalance;
        @SerializedName("balance")
        String balance;
        @SerializedName("baseAmount")
        String baseAmount;
        @SerializedName("bonus")
        String bonus;
        @SerializedName("cashback")
        String cashback;
        @SerializedName("commissionCashback")
        String commissionCashback;
        @SerializedName("createdDate")
        String createdDate;
        @SerializedName("deposit")
        String deposit;
        @SerializedName("gameMode")
        String gameMode;
        @SerializedName("id")
        String id;
        @SerializedName("influencer")
        double influencer;
        @SerializedName("prizePool")
        String prizePool;
        @SerializedName("status")
        int status;
        @SerializedName("subType")
        int subType;
        @SerializedName("totalBonus")
        String totalBonus;
        @SerializedName("totalCashback")
        String totalCashback;
        @SerializedName("totalDeposit")
        String totalDeposit;
        @SerializedName("totalWinning")
        String totalWinning;
        @SerializedName("type")
        int type;
        @SerializedName("winning")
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
