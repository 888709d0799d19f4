/*
 * Gson-filled payload with a name, a number and an integer aadharVerified value from the reply,
 * plus contestId and joinedId strings.
 */
package com.dratevik.quickludo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AadharOtpData {

    @SerializedName("aadharName")
    @Expose
    public String aadharName;
    @SerializedName("aadharNumber")
    @Expose
    public String aadharNumber;
    @SerializedName("aadharVerified")
    @Expose
    public int aadharVerified;
    @SerializedName("contestId")
    @Expose
    public String contestId;
    @SerializedName("joinedId")
    @Expose
    public String joinedId;

    /**
     * Only joinedId has an accessor; the other fields are public and are read directly.
     */
    public String getJoinedId() {
        return joinedId;
    }
}
