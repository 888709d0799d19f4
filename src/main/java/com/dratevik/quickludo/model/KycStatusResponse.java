/*
 * Wraps a KYC status reply: public errorType, success and message fields, plus a KycStatusData
 * record in data, which stays null when the reply has no data key.
 */
package com.dratevik.quickludo.model;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KycStatusResponse implements Serializable {
    @Expose
    @SerializedName("errorType")
    public int errorType;

    @Expose
    @SerializedName("success")
    public boolean success;

    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("data")
    public KycStatusData data;

}
