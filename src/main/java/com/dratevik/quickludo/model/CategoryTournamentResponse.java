/*
 * Reads only the errorType, message and success keys of a reply; message and success are
 * package-private and are read through their getters.
 */
package com.dratevik.quickludo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CategoryTournamentResponse {
    @SerializedName("errorType")
    @Expose
    public int errorType;

    public class Data {

    }

    @SerializedName("message")
    String message;
    @SerializedName("success")
    boolean success;

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }
}
