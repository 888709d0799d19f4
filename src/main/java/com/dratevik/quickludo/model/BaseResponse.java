/*
 * Shared reply envelope with boxed error code, event type, message and success fields, so each one
 * is null when missing from the JSON. CodeValidateResponse extends it and adds its own data list.
 */
package com.dratevik.quickludo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaseResponse {
    /**
     * The JSON key here is "error_code" in snake case, unlike the "errorType" key the other
     * responses in this package read.
     */
    @SerializedName("error_code")
    @Expose
    private Integer errorCode;

    @SerializedName("eventType")
    @Expose
    private Integer eventType;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("success")
    @Expose
    private Boolean success;


    public Integer getErrorCode() {
        return errorCode;
    }

    public Integer getEventType() {
        return eventType;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns a Boolean that may be null, so unboxing it in a condition throws
     * NullPointerException when "success" was missing.
     */
    public Boolean getSuccess() {
        return success;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
