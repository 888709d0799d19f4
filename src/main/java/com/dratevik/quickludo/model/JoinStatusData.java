package com.dratevik.quickludo.model;

import java.util.ArrayList;

import k9.a;
import k9.c_2;

/**
 * Join-status model. users starts empty and type starts at 0, so both are safe to read when
 * absent.
 */
public class JoinStatusData {

    /**
     * Never null unless replaced, so getUsers() can be iterated directly.
     */
    ArrayList<UserData> users = new ArrayList<>();
    String roomId;
    int userNo;

    @a
    @c_2("message")
    String message;


    @a
    @c_2("error_code")
    String error_code;

    @a
    @c_2("error_type")
    String error_type;


    public int getIs_email_block() {
        return is_email_block;
    }

    @a
    @c_2("is_email_block")
    int is_email_block;
    String msg;
    int timeRemaining;
    int winAmt;

    /**
     * Boxed but preset to 0, so getType() is not null unless set to null.
     */
    @a
    @c_2("type")
    Integer type = 0;


    @c_2("matchStatus")
    public int getMatchStatus() {
        return matchStatus;
    }

    int matchStatus;

    boolean status;

    @a
    @c_2("is_kyc_block")
    int is_kyc_block;

    @c_2("code")
    public int getCode() {
        return code;
    }

    int code;

    @c_2("users")
    public ArrayList<UserData> getUsers() {
        return users;
    }

    @c_2("roomId")
    public String getRoomId() {
        return roomId;
    }

    @c_2("userNo")
    public int getUserNo() {
        return userNo;
    }

    @c_2("msg")
    public String getMsg() {
        return msg;
    }

    @c_2("timeRemaining")
    public int getTimeRemaining() {
        return timeRemaining;
    }

    @c_2("winAmt")
    public int getWinAmt() {
        return winAmt;
    }

    @c_2("status")
    public boolean isStatus() {
        return status;
    }



    public String getError_code() {
        return error_code;
    }


    public int getIs_kyc_block() {
        return is_kyc_block;
    }

    /**
     * Defaults to true, so the state counts as valid unless it is explicitly set to false.
     */
    @a
    @c_2("is_valid_state")
    boolean is_valid_state = true;

    /**
     * The getter and setter names say "state_valid" while the field is is_valid_state; both refer
     * to the same flag.
     */
    public boolean isIs_state_valid() {
        return is_valid_state;
    }

    public void setIs_state_valid(boolean is_valid_state) {
        this.is_valid_state = is_valid_state;
    }


    public String getMessage() {
        return message;
    }

    public String getError_type() {
        return error_type;
    }

    public Integer getType() {
        return type;
    }


}
