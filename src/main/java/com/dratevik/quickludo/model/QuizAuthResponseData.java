/*
 * Wraps a quiz sign-in reply, adding parsed user data and an error type to BaseResponse, and can
 * also be built directly to carry a local error message.
 */
package com.dratevik.quickludo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuizAuthResponseData extends BaseResponse {
    @Expose
    @SerializedName("data")
    private QuizUserData data;
    String errorMsg;
    @Expose
    @SerializedName("error_type")
    private int error_type;

    public QuizAuthResponseData(String errorHandler){
        this.errorMsg = errorHandler;
        this.data = null;
    }

    public QuizAuthResponseData(){
        this.errorMsg = "";
    }

    public QuizUserData getData() {
        return data;
    }

    public String getErrorHandler() {
        return errorMsg;
    }

    public int getError_type() {
        return error_type;
    }

    public void setData(QuizUserData data) {
        this.data = data;
    }
}
