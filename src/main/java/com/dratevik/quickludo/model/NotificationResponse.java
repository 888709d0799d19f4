/*
 * Envelope for the notification call: success, errorType and message give the outcome, and data
 * holds the NotificationData page, which is null when the key is missing.
 */
package com.dratevik.quickludo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationResponse {
    @Expose
    @SerializedName("data")
    public NotificationData data;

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
