/*
 * Models the profile reply: success, message and error type wrap a Data object holding identity,
 * contact and address details, verification flags, the wallet and game statistics. The outer class
 * and its inner Data both implement Serializable, so a parsed profile can be written whole through
 * Java serialization.
 */
package com.dratevik.quickludo.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ProfileResponse implements Serializable {
    @SerializedName("data")
    Data data;

    public Data getData() {
        return data;
    }

    /**
     * errorType is a primitive int, so it reads 0 when the reply omits it.
     */
    @SerializedName("errorType")
    int errorType;

    public int getErrorType() {
        return errorType;
    }

    @SerializedName("message")
    String message;

    public String getMessage() {
        return message;
    }

    @SerializedName("success")
    boolean success;

    public boolean isSuccess() {
        return success;
    }

    /**
     * As a non-static inner class, each Data keeps a hidden reference to its ProfileResponse; Java
     * serialization of a Data therefore also writes the enclosing response, which works because
     * that class is Serializable too.
     */
    public class Data implements Serializable {

        /**
         * The hTwo and hFour win and played counts arrive as strings, so callers must parse them
         * before any arithmetic and handle null when a key is missing.
         */
        @SerializedName("hTwoWin")
        String hTwoWin;

        public String gethTwoWin() {
            return hTwoWin;
        }

        @SerializedName("hTwoPlayed")
        String hTwoPlayed;

        public String gethTwoPlayed() {
            return hTwoPlayed;
        }

        @SerializedName("hFourWin")
        String hFourWin;

        public String gethFourWin() {
            return hFourWin;
        }

        @SerializedName("hFourPlayed")
        String hFourPlayed;

        public String gethFourPlayed() {
            return hFourPlayed;
        }


        @SerializedName("gender")
        String gender;

        public String getGender() {
            return gender;
        }

        @SerializedName("referralCode")
        String referralCode;

        public String getReferralCode() {
            return referralCode;
        }

        @SerializedName("image")
        String image;

        public String getImage() {
            return image;
        }

        /**
         * These three flags are primitive booleans: a missing key reads as false, the same as an
         * explicit false.
         */
        @SerializedName("nameUpdate")
        boolean nameUpdate;

        public boolean isNameUpdate() {
            return nameUpdate;
        }

        @SerializedName("emailVerified")
        boolean emailVerified;

        public boolean isEmailVerified() {
            return emailVerified;
        }

        @SerializedName("otpVerified")
        boolean otpVerified;

        public boolean isOtpVerified() {
            return otpVerified;
        }

        @SerializedName("pincode")
        String pincode;

        public String getPincode() {
            return pincode;
        }


        /**
         * wallet is a string; parse it rather than treating it as a number, and expect null when
         * it is absent.
         */
        @SerializedName("wallet")
        String wallet;

        public String getWallet() {
            return wallet;
        }

        /**
         * tPlayed, tWin, tCashInvest and tCashWin are string totals; the getter placed above the
         * tWin field makes no difference, since Gson binds tWin through its annotation.
         */
        @SerializedName("tPlayed")
        String tPlayed;

        public String gettPlayed() {
            return tPlayed;
        }

        public String gettWin() {
            return tWin;
        }

        @SerializedName("tWin")
        String tWin;

        @SerializedName("tCashInvest")
        String tCashInvest;

        public String gettCashInvest() {
            return tCashInvest;
        }

        @SerializedName("tCashWin")
        String tCashWin;

        public String gettCashWin() {
            return tCashWin;
        }

        @SerializedName("state")
        String state;

        public String getState() {
            return state;
        }

        @SerializedName("address")
        String address;

        public String getAddress() {
            return address;
        }


        @SerializedName("city")
        String city;

        public String getCity() {
            return city;
        }

        /**
         * kycStatus is an int despite the is-prefixed getter, so callers compare it as a number; a
         * missing key yields 0.
         */
        @SerializedName("kycStatus")
        int kycStatus;

        public int isKycStatus() {
            return kycStatus;
        }

        @SerializedName("name")
        String name;

        public String getName() {
            return name;
        }

        @SerializedName("email")
        String email;

        public String getEmail() {
            return email;
        }

        @SerializedName("mobile")
        String mobile;

        public String getMobile() {
            return mobile;
        }

        @SerializedName("dob")
        String dob;

        public String getDob() {
            return dob;
        }

        @SerializedName("id")
        String id;

        public String getId() {
            return id;
        }

        /**
         * The JSON keys quickCnt and classicCnt map to fields with longer names; the fields can be
         * renamed freely, but the annotation values must stay as they are.
         */
        @SerializedName("quickCnt")
        int quickCount;

        public int getQuickCount() {
            return quickCount;
        }

        @SerializedName("classicCnt")
        int classicCount;

        public int getClassicCount() {
            return classicCount;
        }


    }

}
