/*
 * Holds a parsed wallet reply: a success flag, error code, message and one Data object with
 * balances, withdrawal limits, tax and KYC values. The outer class has setters, so a reply can
 * also be built or changed locally. Data mixes package-private fields read through getters with
 * public fields read directly. Both levels implement Serializable, so a whole reply can go into an
 * Intent extra.
 */
package com.dratevik.quickludo.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class WalletResponse implements Serializable {
    @SerializedName("data")
    Data data;
    @SerializedName("errorType")
    int errorType;
    @SerializedName("message")
    String message;
    @SerializedName("success")
    boolean success;

    public Data getData() {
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

    public void setData(Data data) {
        this.data = data;
    }

    public void setErrorType(int errorType) {
        this.errorType = errorType;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Static nested class, so a Data can be created and serialized without an enclosing response.
     * Most amounts are strings and need parsing before arithmetic.
     */
    public static class Data implements Serializable {

        @SerializedName("cashback")
        String cashback;
        @SerializedName("commissionCashback")
        String commissionCashback;
        @SerializedName("deposit")
        String deposit;
        @SerializedName("influencer")
        String influencer;
        @SerializedName("bonus")
        String bonus;

        @SerializedName("total")
        String total;

        @SerializedName("referralCode")
        String referralCode;

        @SerializedName("referedEarn")
        String referedEarn;
        @SerializedName("wtdCashback")
        String wtdCashback;

        @SerializedName("winning")
        String winning;
        @SerializedName("upiAddress")
        String upiAddress;
        @SerializedName("minAmountToWithdraw")
        String minAmountToWithdraw;

        /**
         * taxPaidAmount, totalWithdrawal, pg and totalDeposit have no getter, so callers read
         * these public fields directly.
         */
        @SerializedName("taxPaidAmount")
        public String taxPaidAmount;

        @SerializedName("tdsFreeMinWithdraw")
        String tdsFreeMinWithdraw;

        @SerializedName("dob")
       public String dob;

        @SerializedName("city")
       public String city;
        @SerializedName("email")
       public String email;

        /**
         * Boxed, so getTdsCashback returns null when the key is missing; using it unchecked in a
         * condition throws NullPointerException on unboxing.
         */
        @SerializedName("tdsCashback")
        Boolean tdsCashback;
        @SerializedName("tdsFreeMinAmt")
        String tdsFreeMinAmt;

        @SerializedName("firstDeposit")
       public boolean firstDeposit;

        /**
         * The KYC ints and pg read as 0 when absent; this class gives no meaning to their values.
         */
        @SerializedName("kycVerified")
       public int kycVerified;

        @SerializedName("depositKyc")
       public int depositKyc;

        @SerializedName("withdrawKyc")
       public int withdrawKyc;

        @SerializedName("stateName")
       public String stateName;

        @SerializedName("totalWithdrawal")
       public String totalWithdrawal;

        @SerializedName("pg")
       public int pg;

        @SerializedName("totalDeposit")
       public String totalDeposit;


        public String getCashback() {
            return cashback;
        }

        public String getCommissionCashback() {
            return commissionCashback;
        }

        public String getDeposit() {
            return deposit;
        }

        public String getInfluencer() {
            return influencer;
        }

        public String getBonus() {
            return bonus;
        }

        public String getTotal() {
            return total;
        }

        public String getReferralCode() {
            return referralCode;
        }

        /**
         * Returns the value bound to the "referedEarn" key; the getter's spelling differs in case
         * from the field.
         */
        public String getReferedearn() {
            return referedEarn;
        }

        public String getWtdCashback() {
            return wtdCashback;
        }

        public String getWinning() {
            return winning;
        }

        public String getUpiAddress() {
            return upiAddress;
        }

        public String getMinAmountToWithdraw() {
            return minAmountToWithdraw;
        }


        public String getTdsFreeMinWithdraw() {
            return tdsFreeMinWithdraw;
        }

        public Boolean getTdsCashback() {
            return tdsCashback;
        }

        public String getTdsFreeMinAmt() {
            return tdsFreeMinAmt;
        }

       public String getDob() {
            return dob;
        }

       public String getCity() {
            return city;
        }

       public String getEmail() {
            return email;
        }

       public boolean isFirstDeposit() {
            return firstDeposit;
       }

       public int getKycVerified(){
            return kycVerified ;

       }

       /**
        * These getter names start in lowercase, so callers must use the exact spellings
        * getdepositKyc and getwithdrawKyc.
        */
       public int getdepositKyc(){
            return depositKyc ;
       }

       public int getwithdrawKyc(){
            return withdrawKyc ;
       }

       public String getStateName(){
           return stateName ;
       }
    }


}
