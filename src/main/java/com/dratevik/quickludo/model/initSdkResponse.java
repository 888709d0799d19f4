/*
 * Holds a parsed init reply: success flag, error code, message and a nested Data carrying one code
 * string. The SerializedName annotations sit on the getters, and their keys repeat the field
 * names.
 */
package com.dratevik.quickludo.model;

import com.google.gson.annotations.SerializedName;

public class initSdkResponse {

    boolean success;
    Data data ;
    int errorType ;
    String message;

    public initSdkResponse() {
    }
    @SerializedName("success")
    public boolean isSuccess() {
        return success;
    }

    @SerializedName("data")
    public Data getData() {
        return data;
    }

    @SerializedName("errorType")
    public int getErrorType() {
        return errorType;
    }

    @SerializedName("message")
    public String getMessage() {
        return message;
    }

    public  class Data{
        String code ;

        public Data() {
        }
        @SerializedName("code")
        public String getCode() {
            return code;
        }
    }
}
