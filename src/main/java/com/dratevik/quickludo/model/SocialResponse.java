/*
 * Represents a social sign-in reply whose data carries a token, user id, mobile and email flags,
 * verification state and walkthrough flags, next to success, message and error type.
 */
package com.dratevik.quickludo.model;

import com.google.gson.annotations.SerializedName;

public class SocialResponse {
    /**
     * The walkthrough fields have no annotation on them, so Gson binds them by field name, and the
     * keys must read walkthroughOnline and walkthroughTournament.
     */
    public class Data {
        @SerializedName("walkthroughOnline")
        public boolean isWalkthroughOnline() {
            return walkthroughOnline;
        }

        @SerializedName("walkthroughTournament")
        public boolean isWalkthroughTournament() {
            return walkthroughTournament;
        }

    boolean walkthroughOnline,walkthroughTournament;


        public boolean getMobile() {
            return mobile;
        }

        public String getToken() {
            return token;
        }

        public String getUserId() {
            return userId;
        }

        public boolean isEmailExist() {
            return emailExist;
        }

        public boolean isOtpVerified() {
            return otpVerified;
        }

        @SerializedName("otpVerified")
        boolean otpVerified;


        /**
         * mobile is a boolean here, so getMobile reports a flag rather than a number; every flag
         * in Data reads false when its key is missing.
         */
        @SerializedName("mobile")
        boolean mobile;
        @SerializedName("emailExist")
        boolean emailExist;
        @SerializedName("token")
        String token;
        @SerializedName("userId")
        String userId;



    }
    @SerializedName("data")
    Data data;

    public Data getData() {
        return data;
    }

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
}
