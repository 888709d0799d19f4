/*
 * Gson-bound record for a live contest: public contestId, joinedId, type and count fields.
 * Serializable, so Java serialization can copy it whole.
 */
package com.dratevik.quickludo.model;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LiveContestModel implements Serializable {



    @Expose
    @SerializedName("contestId")
    public int contestId;

    @Expose
    @SerializedName("joinedId")
    public String joinedId;

    @Expose
    @SerializedName("type")
    public int type;

    @Expose
    @SerializedName("count")
    public int count;


}
