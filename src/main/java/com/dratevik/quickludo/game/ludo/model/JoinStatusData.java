package com.dratevik.quickludo.game.ludo.model;

import java.util.ArrayList;

import k9.a;
import k9.c_2;

/**
 * Join-status reply mixing two key styles: camelCase keys annotated on the getters and snake_case
 * error keys annotated on the fields.
 */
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


    @a
    @c_2("type")
    Integer type=0;
    @a
    @c_2("message")
    String message;
    @a
    @c_2("is_kyc_block")
    int is_kyc_block;
    @a
    @c_2("is_email_block")
    int is_email_block;
    @a
    @c_2("error_type")
    String error_type;
    @a
    @c_2("error_code")
    String error_code;
    /**
     * Defaults to true, so a reply that omits is_valid_state counts as valid.
     */
    @a
    @c_2("is_valid_state")
    boolean is_valid_state=true;

    @c_2("code")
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

    @c_2("matchStatus")
    public int getMatchStatus() {
        return matchStatus;
    }

    public String getMessage() {
        return message;
    }

    @c_2("msg")
    public String getMsg() {
        return msg;
    }

    @c_2("roomId")
    public String getRoomId() {
        return roomId;
    }

    @c_2("timeRemaining")
    public int getTimeRemaining() {
        return timeRemaining;
    }

    public Integer getType() {
        return type;
    }

    @c_2("userNo")
    public int getUserNo() {
        return userNo;
    }

    @c_2("users")
    public ArrayList<UserData> getUsers() {
        return users;
    }

    @c_2("winAmt")
    public int getWinAmt() {
        return winAmt;
    }

    /**
     * The accessor pair uses is_state_valid while the field and JSON key use is_valid_state; both
     * refer to the same flag.
     */
    public boolean isIs_state_valid() {
        return is_valid_state;
    }

    @c_2("status")
    public boolean isStatus() {
        return status;
    }

    public void setIs_state_valid(boolean is_state_valid) {
        this.is_valid_state = is_state_valid;
    }
}
