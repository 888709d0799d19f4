/*
 * Gson-filled update details: a mandate flag, the strings of the updateList array, and an integer
 * updateVersion, carried as the data of AppUpdateResponse.
 */
package com.dratevik.quickludo.model;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppUpdateData {

    @SerializedName("mandate")
    @Expose
    public boolean mandate;
    @SerializedName("updateList")
    @Expose
    public ArrayList<String> updateList;
    @SerializedName("updateVersion")
    @Expose
    public int updateVersion;

}
