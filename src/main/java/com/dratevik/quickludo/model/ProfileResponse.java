package com.dratevik.quickludo.model;

import java.io.Serializable;

import k9.c_2;

/**
 * Profile payload. The counts and money values arrive as strings, so callers parse them before
 * doing any arithmetic.
 */
public class ProfileResponse implements Serializable {
    @c_2("data")
    Data data;

    public Data getData() {
        return data;
    }

    @c_2("errorType")
    int errorType;

    public int getErrorType() {
        return errorType;
    }

    @c_2("message")
    String message;

    public String getMessage() {
        return message;
    }

    @c_2("success")
    boolean success;

    public boolean isSuccess() {
        return success;
    }

    /**
     * Non-static inner class that implements Serializable. Serializing it also pulls in the outer
     * ProfileResponse, which implements Serializable as well.
     */
    public class Data implements Serializable {

        /**
         * The h-prefixed pairs split wins and played counts by two-player and four-player games,
         * going by the names.
         */
        @c_2("hTwoWin")
        String hTwoWin;

        public String gethTwoWin() {
            return hTwoWin;
        }

        @c_2("hTwoPlayed")
        String hTwoPlayed;

        public String gethTwoPlayed() {
            return hTwoPlayed;
        }

        @c_2("hFourWin")
        String hFourWin;

        public String gethFourWin() {
            return hFourWin;
        }

        @c_2("hFourPlayed")
        String hFourPlayed;

        public String gethFourPlayed() {
            return hFourPlayed;
        }


        @c_2("gender")
        String gender;

        public String getGender() {
            return gender;
        }

        @c_2("referralCode")
        String referralCode;

        public String getReferralCode() {
            return referralCode;
        }

        @c_2("image")
        String image;

        public String getImage() {
            return image;
        }

        @c_2("nameUpdate")
        boolean nameUpdate;

        public boolean isNameUpdate() {
            return nameUpdate;
        }

        @c_2("emailVerified")
        boolean emailVerified;

        public boolean isEmailVerified() {
            return emailVerified;
        }

        @c_2("otpVerified")
        boolean otpVerified;

        public boolean isOtpVerified() {
            return otpVerified;
        }

        @c_2("pincode")
        String pincode;

        public String getPincode() {
            return pincode;
        }


        @c_2("wallet")
        String wallet;

        public String getWallet() {
            return wallet;
        }

        /**
         * The t-prefixed values are totals. They are strings, so a missing key gives null, not
         * zero.
         */
        @c_2("tPlayed")
        String tPlayed;

        public String gettPlayed() {
            return tPlayed;
        }

        /**
         * The getter is declared before its field. Order has no effect in Java.
         */
        public String gettWin() {
            return tWin;
        }

        @c_2("tWin")
        String tWin;

        @c_2("tCashInvest")
        String tCashInvest;

        public String gettCashInvest() {
            return tCashInvest;
        }

        @c_2("tCashWin")
        String tCashWin;

        public String gettCashWin() {
            return tCashWin;
        }

        @c_2("state")
        String state;

        public String getState() {
            return state;
        }

        @c_2("address")
        String address;

        public String getAddress() {
            return address;
        }


        @c_2("city")
        String city;

        public String getCity() {
            return city;
        }

        /**
         * An int status code, not a boolean, even though the getter is named isKycStatus. It
         * returns 0 when the key is absent.
         */
        @c_2("kycStatus")
        int kycStatus;

        public int isKycStatus() {
            return kycStatus;
        }

        @c_2("name")
        String name;

        public String getName() {
            return name;
        }

        @c_2("email")
        String email;

        public String getEmail() {
            return email;
        }

        @c_2("mobile")
        String mobile;

        public String getMobile() {
            return mobile;
        }

        @c_2("dob")
        String dob;

        public String getDob() {
            return dob;
        }

        @c_2("id")
        String id;

        public String getId() {
            return id;
        }

        /**
         * The JSON keys quickCnt and classicCnt map onto fields with different names. The c_2
         * value is what binds them, so it must stay.
         */
        @c_2("quickCnt")
        int quickCount;

        public int getQuickCount() {
            return quickCount;
        }

        @c_2("classicCnt")
        int classicCount;

        public int getClassicCount() {
            return classicCount;
        }


    }

}
