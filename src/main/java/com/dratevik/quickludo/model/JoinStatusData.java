/*
 * Holds a parsed reply listing a room id, the users in it, this user's number, a remaining time
 * and a win amount, plus status, code, error and block fields. Gson fills it through the implicit
 * no-arg constructor, so the initialisers apply when keys are absent: users starts empty, type
 * starts at 0 and is_valid_state starts true.
 */
package com.dratevik.quickludo.model;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JoinStatusData {

    /**
     * Empty list by default, so getUsers returns null only if the reply sends an explicit JSON
     * null; the same list object is returned to callers.
     */
    ArrayList<UserData> users = new ArrayList<>();
    String roomId;
    int userNo;

    @Expose
    @SerializedName("message")
    String message;


    @Expose
    @SerializedName("error_code")
    String error_code;

    @Expose
    @SerializedName("error_type")
    String error_type;


    public int getIs_email_block() {
        return is_email_block;
    }

    @Expose
    @SerializedName("is_email_block")
    int is_email_block;
    String msg;
    int timeRemaining;
    int winAmt;

    @Expose
    @SerializedName("type")
    Integer type = 0;


    @SerializedName("matchStatus")
    public int getMatchStatus() {
        return matchStatus;
    }

    int matchStatus;

    boolean status;

    @Expose
    @SerializedName("is_kyc_block")
    int is_kyc_block;

    @SerializedName("code")
    public int getCode() {
        return code;
    }

    int code;

    @SerializedName("users")
    public ArrayList<UserData> getUsers() {
        return users;
    }

    @SerializedName("roomId")
    public String getRoomId() {
        return roomId;
    }

    @SerializedName("userNo")
    public int getUserNo() {
        return userNo;
    }

    @SerializedName("msg")
    public String getMsg() {
        return msg;
    }

    @SerializedName("timeRemaining")
    public int getTimeRemaining() {
        return timeRemaining;
    }

    @SerializedName("winAmt")
    public int getWinAmt() {
        return winAmt;
    }

    @SerializedName("status")
    public boolean isStatus() {
        return status;
    }



    public String getError_code() {
        return error_code;
    }


    public int getIs_kyc_block() {
        return is_kyc_block;
    }

    @Expose
    @SerializedName("is_valid_state")
    boolean is_valid_state = true;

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
