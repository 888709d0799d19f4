package com.dratevik.quickludo.model;

import java.io.Serializable;

import k9.c_2;

/**
 * Wallet envelope; unlike the other responses it has setters, so its fields may be changed after
 * parsing.
 */
public class WalletResponse implements Serializable {
    @c_2("data")
    Data data;
    @c_2("errorType")
    int errorType;
    @c_2("message")
    String message;
    @c_2("success")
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
     * Static nested class, so it serializes without an outer WalletResponse.
     */
    public static class Data implements Serializable {

        @c_2("cashback")
        String cashback;
        @c_2("commissionCashback")
        String commissionCashback;
        @c_2("deposit")
        String deposit;
        /**
         * influencer is a String here but a double in TransactionResponse.Data, for the same key
         * name.
         */
        @c_2("influencer")
        String influencer;
        @c_2("bonus")
        String bonus;

        @c_2("total")
        String total;

        @c_2("referralCode")
        String referralCode;

        @c_2("referedEarn")
        String referedEarn;
        @c_2("wtdCashback")
        String wtdCashback;

        @c_2("winning")
        String winning;
        @c_2("upiAddress")
        String upiAddress;
        @c_2("minAmountToWithdraw")
        String minAmountToWithdraw;

        /**
         * Some fields are public and have no getter, such as taxPaidAmount, pg, totalWithdrawal
         * and totalDeposit, so they are read directly.
         */
        @c_2("taxPaidAmount")
        public String taxPaidAmount;

        @c_2("tdsFreeMinWithdraw")
        String tdsFreeMinWithdraw;

        @c_2("dob")
       public String dob;

        @c_2("city")
       public String city;
        @c_2("email")
       public String email;

        /**
         * tdsCashback is boxed, so getTdsCashback can return null; unboxing it directly would
         * throw.
         */
        @c_2("tdsCashback")
        Boolean tdsCashback;
        @c_2("tdsFreeMinAmt")
        String tdsFreeMinAmt;

        /**
         * kycVerified, depositKyc, withdrawKyc and pg are ints with no mapping in this class;
         * absent keys read as 0 and firstDeposit as false.
         */
        @c_2("firstDeposit")
       public boolean firstDeposit;

        @c_2("kycVerified")
       public int kycVerified;

        @c_2("depositKyc")
       public int depositKyc;

        @c_2("withdrawKyc")
       public int withdrawKyc;

        @c_2("stateName")
       public String stateName;

        @c_2("totalWithdrawal")
       public String totalWithdrawal;

        @c_2("pg")
       public int pg;

        @c_2("totalDeposit")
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
         * Getter spelling differs from the field, and the key is spelled "referedEarn".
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
