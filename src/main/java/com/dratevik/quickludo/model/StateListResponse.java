package com.dratevik.quickludo.model;

import java.util.ArrayList;

import k9.c_2;

/**
 * List of states. Each entry has a numeric id and a name.
 */
public class StateListResponse {
    @c_2("data")
    ArrayList<Data> data;

    public ArrayList<Data> getData() {
        return data;
    }

    @c_2("errorType")
    int errorType;

    public int getErrorType() {
        return errorType;
    }

    @c_2("message")
    String message;

    public String getMessage() {
        return message;
    }

    @c_2("success")
    boolean success;

    public boolean isSuccess() {
        return success;
    }
    /**
     * Inner class. An absent id reads as 0.
     */
    public class Data {
        @c_2("id")
        int id;
        @c_2("name")
        String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
