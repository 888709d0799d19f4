package com.dratevik.quickludo.model;

import k9.c_2;

/**
 * Annotations sit on getters, not fields; data is null when the key is absent.
 */
public class initSdkResponse {

    boolean success;
    Data data ;
    int errorType ;
    String message;

    public initSdkResponse() {
    }
    @c_2("success")
    public boolean isSuccess() {
        return success;
    }

    @c_2("data")
    public Data getData() {
        return data;
    }

    @c_2("errorType")
    public int getErrorType() {
        return errorType;
    }

    @c_2("message")
    public String getMessage() {
        return message;
    }

    /**
     * Non-static inner class, so an instance needs an enclosing initSdkResponse; code is null
     * until filled.
     */
    public  class Data{
        String code ;

        public Data() {
        }
        @c_2("code")
        public String getCode() {
            return code;
        }
    }
}
