/*
 * Parses a state list reply: a list of id and name pairs under data, plus success, message and
 * error type.
 */
package com.dratevik.quickludo.model;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class StateListResponse {
    @SerializedName("data")
    ArrayList<Data> data;

    public ArrayList<Data> getData() {
        return data;
    }

    @SerializedName("errorType")
    int errorType;

    public int getErrorType() {
        return errorType;
    }

    @SerializedName("message")
    String message;

    public String getMessage() {
        return message;
    }

    @SerializedName("success")
    boolean success;

    public boolean isSuccess() {
        return success;
    }
    public class Data {
        /**
         * id is a primitive int, so an entry without an id reads 0, while name is null when
         * absent.
         */
        @SerializedName("id")
        int id;
        @SerializedName("name")
        String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
