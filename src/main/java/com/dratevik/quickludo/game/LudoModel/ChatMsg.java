/*
 * Gson model for one chat message, filled by the constructor or by Gson and read only through
 * getters.
 */
package com.dratevik.quickludo.game.LudoModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Payload of a board chat message: sender, text and receiver.
 */
public class ChatMsg {

    @Expose
    @SerializedName("sender")
    String sender;

    @Expose
    @SerializedName("msg")
    String msg;

    /**
     * The JSON key is spelled "reciever"; only that exact key fills this field.
     */
    @Expose
    @SerializedName("reciever")
    String reciever;

    public ChatMsg(String sender, String msg, String reciever) {
        this.sender = sender;
        this.msg = msg;
        this.reciever = reciever;
    }

    public String getMsg() {
        return msg;
    }

    public String getReciever() {
        return reciever;
    }

    public String getSender() {
        return sender;
    }
}
