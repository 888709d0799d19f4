/*
 * Gson model of an authentication reply with success and status flags, a numeric error_type and a
 * message. Primitive fields read false or 0 when their keys are absent, and only error_type can be
 * changed after deserialisation.
 */
package com.dratevik.quickludo.game.LudoModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LudoAuthResponse {
    @Expose
    @SerializedName("success")
    private boolean success;
    @Expose
    @SerializedName("status")
    private boolean status;
    @Expose
    @SerializedName("error_type")
    private int error_type;

    @Expose
    @SerializedName("message")
    private String message;

    public boolean getSuccess() {
        return success;
    }

    public boolean getStatus() {
        return status;
    }

    public int getError_type() {
        return error_type;
    }

    public String getMessage() {
        return message;
    }


    public void setError_type(int error_type) {
        this.error_type = error_type;
    }



}
