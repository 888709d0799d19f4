/*
 * Carries a pot listing reply: LudoPot data plus flags for private, online and pacchisi pots, a
 * room id and an info URL. Gson fills the fields by their declared names, so keys such as RoomId
 * and info_url must match them exactly, case included.
 */
package com.dratevik.quickludo.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PotResponse {

    /**
     * Primitive booleans read as false when their key is missing, so a false flag cannot tell an
     * absent key from an explicit off.
     */
    boolean success, private_pots, online_pots, pacchisi_pots;
    List<LudoPot> data;
    String message,RoomId,info_url;

    @SerializedName("data")
    public List<LudoPot> getData() {
        return data;
    }

    @SerializedName("info_url")
    public String getInfo_url() {
        return info_url;
    }

    @SerializedName("message")
    public String getMessage() {
        return message;
    }

    @SerializedName("RoomId")
    public String getRoomId() {
        return RoomId;
    }

    @SerializedName("online_pots")
    public boolean isOnline_pots() {
        return online_pots;
    }

    @SerializedName("pacchisi_pots")
    public boolean isPacchisi_pots() {
        return pacchisi_pots;
    }

    @SerializedName("private_pots")
    public boolean isPrivate_pots() {
        return private_pots;
    }

    @SerializedName("success")
    public boolean isSuccess() {
        return success;
    }

}
