package com.dratevik.quickludo.model;

import k9.c_2;

/**
 * Social sign-in result. Inside Data, annotations are mixed: some sit on getters and some on
 * fields.
 */
public class SocialResponse {
    public class Data {
        @c_2("walkthroughOnline")
        public boolean isWalkthroughOnline() {
            return walkthroughOnline;
        }

        @c_2("walkthroughTournament")
        public boolean isWalkthroughTournament() {
            return walkthroughTournament;
        }

    /**
     * These fields have no annotations. They bind only if the deserializer matches on the field
     * names walkthroughOnline and walkthroughTournament.
     */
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

        @c_2("otpVerified")
        boolean otpVerified;


        /**
         * mobile is a boolean flag, not a number. getMobile returns only whether it is present.
         */
        @c_2("mobile")
        boolean mobile;
        @c_2("emailExist")
        boolean emailExist;
        @c_2("token")
        String token;
        @c_2("userId")
        String userId;



    }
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
}
