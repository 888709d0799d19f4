package com.dratevik.quickludo.model;

import k9.c_2;

/**
 * Result of a mobile number check; data may be null, so check it before calling isNewUser().
 */
public class MobileVerifyResponse {

    @c_2("data")
    Data data;
    @c_2("success")
    boolean success;
    @c_2("errorType")
    int errorType;
    @c_2("message")
    String message;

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

    public class Data
    {
        @c_2("newUser")
        boolean newUser;

        public boolean isNewUser() {
            return newUser;
        }
    }
}
