/*
 * Envelope for a PAN call: success, errorType and message report the outcome, and data holds the
 * PanCardData, which is null when absent.
 */
package com.dratevik.quickludo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PanCardResponse {
    @Expose
    @SerializedName("data")
    public PanCardData data;

    @Expose
    @SerializedName("errorType")
    public int errorType;

    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("success")
    public boolean success;


}
