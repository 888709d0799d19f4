package com.dratevik.quickludo.model;

import java.io.Serializable;
import java.util.ArrayList;

import com.dratevik.quickludo.game.ludo.model.LudoPot;

import k9.c_2;

/**
 * Wraps the pot lists, grouped by category. Each entry in data pairs a cat label with the pots
 * that belong to it.
 */
public class PotDataResponse {
    @c_2("data")
    ArrayList<Data> data;

    /**
     * Is null when the response has no "data" key. Callers check for that before they iterate.
     */
    public ArrayList<Data> getData() {
        return data;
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
     * Implements Serializable, but as an inner class it holds a reference to the outer
     * PotDataResponse, and that class is not Serializable. Java serialization of a Data instance
     * therefore fails.
     */
    public class Data implements Serializable {

        @c_2("cat")
        String cat;

        public String getCat() {
            return cat;
        }

        @c_2("pots")
        ArrayList<LudoPot> pots;

        public ArrayList<LudoPot> getPots() {
            return pots;
        }
    }

}
