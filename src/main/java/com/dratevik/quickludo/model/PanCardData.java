/*
 * PAN details from Gson: panVerified is an int that reads 0 when missing, and panName and
 * panNumber are strings.
 */
package com.dratevik.quickludo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PanCardData {

    @Expose
    @SerializedName("panVerified")
    public int panVerified;

    @Expose
    @SerializedName("panName")
    public String panName;

    @Expose
    @SerializedName("panNumber")
    public String panNumber;

}
