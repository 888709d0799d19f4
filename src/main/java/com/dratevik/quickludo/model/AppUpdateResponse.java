/*
 * Gson envelope that pairs success, errorType and message with an AppUpdateData payload; the
 * primitive fields stay false or 0 when their keys are missing.
 */
package com.dratevik.quickludo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppUpdateResponse {

    @SerializedName("data")
    @Expose
    public AppUpdateData data;
    @SerializedName("errorType")
    @Expose
    public int errorType;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("success")
    @Expose
    public boolean success;

}
