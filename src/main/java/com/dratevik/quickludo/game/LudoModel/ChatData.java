/*
 * Gson model of a chat message: a nested ChatMsg payload, a numeric type and a msg string, each
 * bound to the JSON key in its SerializedName annotation and read or replaced through plain
 * getters and setters. Absent keys leave the field null.
 */
package com.dratevik.quickludo.game.LudoModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChatData {


    @Expose
    @SerializedName("data")
    ChatMsg data;

    @Expose
    @SerializedName("type")
    Integer type;


    @Expose
    @SerializedName("msg")
    String msg;


    // Getter and setter

    public ChatMsg getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public Integer getType() {
        return type;
    }

    public void setData(ChatMsg data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setType(Integer type) {
        this.type = type;
    }


}
