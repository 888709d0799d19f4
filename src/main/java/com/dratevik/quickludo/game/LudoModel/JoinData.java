/*
 * Gson model of the reply to a join request. The outer JoinData holds a numeric type, a msg, error
 * code and error type strings, and a Data payload. Data carries the player's identity and token,
 * the list of joined users, the validity and blocking flags, a remaining time and an ImageUrls
 * pair. Fields are read through getters, and only a few have setters, such as msg, type, token and
 * the validity and block flags.
 */
package com.dratevik.quickludo.game.LudoModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class JoinData implements Serializable {


    @Expose
    @SerializedName("data")
    Data data;

    /**
     * Defaults to 0 instead of null, so a reply without a "type" key still unboxes safely through
     * getType.
     */
    @Expose
    @SerializedName("type")
    Integer type = 0;


    @Expose
    @SerializedName("msg")
    String msg;

    /**
     * The error details arrive as strings and have getters only, so only deserialisation sets
     * them.
     */
    @Expose
    @SerializedName("error_code")
    String error_code;

    @Expose
    @SerializedName("error_type")
    String error_type;

    public String getError_code() {
        return error_code;
    }

    public String getError_type() {
        return error_type;
    }

    // Getter and setter


    public Data getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public Integer getType() {
        return type;
    }


    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setType(Integer type) {
        this.type = type;
    }




    /**
     * Static nested class, so Gson can use its no-argument constructor and the field initialisers
     * (is_valid_state true, users empty) apply when a key is absent.
     */
    public static class Data {


        @Expose
        @SerializedName("imageUrls")
        ImageUrls imageUrls;
        @Expose
        @SerializedName("userImage")
        String userImage;

        /**
         * Accessed as isIs_state_valid and setIs_state_valid, whose names differ from both the
         * field and the key.
         */
        @Expose
        @SerializedName("is_valid_state")
        boolean is_valid_state=true;


        @Expose
        @SerializedName("invalid_lb")
        boolean invalid_lb=false;

        /**
         * The accessors for invalidCohortDetails are declared above its field; the JSON key has
         * the same name as the field.
         */
        public boolean isInvalidCohortDetails() {
            return invalidCohortDetails;
        }

        public void setInvalidCohortDetails(boolean invalidCohortDetails) {
            this.invalidCohortDetails = invalidCohortDetails;
        }

        @Expose
        @SerializedName("invalidCohortDetails")
        boolean invalidCohortDetails=false;

        /**
         * An explicit JSON null replaces the empty default, and getUsers then returns null.
         */
        @Expose
        @SerializedName("users")
        ArrayList<UserData> users = new ArrayList<>();
        @Expose
        @SerializedName("userName")
        String userName;
        @Expose
        @SerializedName("userId")
        String userId;



        @Expose
        @SerializedName("token")
        String token;
        /**
         * code and userNo are boxed, so they stay null when their keys are missing.
         */
        @Expose
        @SerializedName("code")
        Integer code;
        @Expose
        @SerializedName("userNo")
        Integer userNo;
        @Expose
        @SerializedName("joinedId")
        String joinedId;

        /**
         * Boxed Float, so it is null when the key is absent; callers must check it before
         * unboxing.
         */
        @Expose
        @SerializedName("winAmt")
        Float winAmt;

        /**
         * The primitive ints here and below, the two block flags and timeRemaining, read 0 when
         * their keys are absent, so 0 looks the same as a missing value.
         */
        @Expose
        @SerializedName("is_email_block")
        int is_email_block;

        @Expose
        @SerializedName("is_kyc_block")
        int is_kyc_block;

        @Expose
        @SerializedName("generateUserId")
        String generateUserId;

        @Expose
        @SerializedName("timeRemaining")
        int timeRemaining;


        public int getIs_email_block() {
            return is_email_block;
        }

        public void setIs_email_block(int is_email_block) {
            this.is_email_block = is_email_block;
        }

        public int getIs_kyc_block() {
            return is_kyc_block;
        }

        public void setIs_kyc_block(int is_kyc_block) {
            this.is_kyc_block = is_kyc_block;
        }

        public String getGenerateUserId() {
            return generateUserId;
        }

        public void setGenerateUserId(String generateUserId) {
            this.generateUserId = generateUserId;
        }

        public int getTimeRemaining() {
            return timeRemaining;
        }

        public void setToken(String token) {
            this.token = token;
        }

        // Getter and setter

        public ArrayList<UserData> getUsers() {
            return users;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserId() {
            return userId;
        }

        public String getToken() {
            return token;
        }

        public Integer getCode() {
            return code;
        }

        public Integer getUserNo() {
            return userNo;
        }

        public String getJoinedId() {
            return joinedId;
        }

        public Float getWinAmt() {
            return winAmt;
        }

        public boolean isInvalid_lb() {
            return invalid_lb;
        }

        public void setInvalid_lb(boolean invalid_lb) {
            this.invalid_lb = invalid_lb;
        }

        /**
         * The getter's name swaps the words of the field is_valid_state; it returns true unless
         * the reply or the setter makes it false.
         */
        public boolean isIs_state_valid() {
            return is_valid_state;
        }

        public void setIs_state_valid(boolean is_valid_state) {
            this.is_valid_state = is_valid_state;
        }

        public String getUserImage() {
            return userImage;
        }

        public ImageUrls getImageUrls() {
            return imageUrls;
        }



    }


    /**
     * Non-static inner class, unlike Data, so each instance is tied to an enclosing JoinData. It
     * holds two image URL strings under the keys "male" and "female", read through getMale and
     * getFemale.
     */
    public class ImageUrls {

        @Expose
        @SerializedName("male")
        String male;



        @Expose
        @SerializedName("female")
        String female;



        public String getFemale() {
            return female;
        }

        public String getMale() {
            return male;
        }
    }
}
