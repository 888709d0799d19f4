/*
 * Carries the reply to a join or status request: a match status, the time remaining, users, a room
 * id and a win amount, plus error details such as block flags, an error type and an error code.
 * The unannotated fields are read by Gson only when it is not limited to @Expose fields. With that
 * limit on, only type, message, the two block flags, the error fields and is_valid_state get
 * filled. is_valid_state is the only field with a setter, so outside code can change nothing else.
 */
package com.dratevik.quickludo.game.ludo.model;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JoinStatusData {
    boolean status;
    int matchStatus;
    int timeRemaining;
    ArrayList<UserData> users = new ArrayList<>();
    int userNo;
    String roomId;
    String msg;
    int code;
    int winAmt;


    /**
     * Boxed and preset to 0, so an absent key reads as 0, while an explicit JSON null makes
     * getType return null.
     */
    @Expose
    @SerializedName("type")
    Integer type=0;
    @Expose
    @SerializedName("message")
    String message;
    @Expose
    @SerializedName("is_kyc_block")
    int is_kyc_block;
    @Expose
    @SerializedName("is_email_block")
    int is_email_block;
    @Expose
    @SerializedName("error_type")
    String error_type;
    @Expose
    @SerializedName("error_code")
    String error_code;
    /**
     * Defaults to true, so a reply without this key counts as valid; it is read through
     * isIs_state_valid and written through setIs_state_valid, whose names differ from the field
     * and its key.
     */
    @Expose
    @SerializedName("is_valid_state")
    boolean is_valid_state=true;

    @SerializedName("code")
    public int getCode() {
        return code;
    }

    public String getError_code() {
        return error_code;
    }

    public String getError_type() {
        return error_type;
    }

    public int getIs_email_block() {
        return is_email_block;
    }

    public int getIs_kyc_block() {
        return is_kyc_block;
    }

    @SerializedName("matchStatus")
    public int getMatchStatus() {
        return matchStatus;
    }

    public String getMessage() {
        return message;
    }

    @SerializedName("msg")
    public String getMsg() {
        return msg;
    }

    @SerializedName("roomId")
    public String getRoomId() {
        return roomId;
    }

    @SerializedName("timeRemaining")
    public int getTimeRemaining() {
        return timeRemaining;
    }

    public Integer getType() {
        return type;
    }

    @SerializedName("userNo")
    public int getUserNo() {
        return userNo;
    }

    @SerializedName("users")
    public ArrayList<UserData> getUsers() {
        return users;
    }

    @SerializedName("winAmt")
    public int getWinAmt() {
        return winAmt;
    }

    public boolean isIs_state_valid() {
        return is_valid_state;
    }

    @SerializedName("status")
    public boolean isStatus() {
        return status;
    }

    public void setIs_state_valid(boolean is_state_valid) {
        this.is_valid_state = is_state_valid;
    }
}
