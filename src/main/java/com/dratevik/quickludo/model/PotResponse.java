package com.dratevik.quickludo.model;

import java.util.List;

import k9.c_2;

/**
 * Fields have no annotations. The c_2 names sit on the getters instead, so the JSON keys match the
 * field names only by spelling.
 */
public class PotResponse {

    boolean success, private_pots, online_pots, pacchisi_pots;
    List<LudoPot> data;
    /**
     * RoomId and info_url keep the exact JSON spelling. Renaming them breaks field-name matching.
     */
    String message,RoomId,info_url;

    @c_2("data")
    public List<LudoPot> getData() {
        return data;
    }

    @c_2("info_url")
    public String getInfo_url() {
        return info_url;
    }

    @c_2("message")
    public String getMessage() {
        return message;
    }

    @c_2("RoomId")
    public String getRoomId() {
        return RoomId;
    }

    @c_2("online_pots")
    public boolean isOnline_pots() {
        return online_pots;
    }

    @c_2("pacchisi_pots")
    public boolean isPacchisi_pots() {
        return pacchisi_pots;
    }

    @c_2("private_pots")
    public boolean isPrivate_pots() {
        return private_pots;
    }

    @c_2("success")
    public boolean isSuccess() {
        return success;
    }

}
