/*
 * Maps a reply whose data is a list of categories, each pairing a cat label with its LudoPot list;
 * success and message sit beside that list at top level.
 */
package com.dratevik.quickludo.model;

import java.io.Serializable;
import java.util.ArrayList;

import com.dratevik.quickludo.game.ludo.model.LudoPot;

import com.google.gson.annotations.SerializedName;

public class PotDataResponse {
    @SerializedName("data")
    ArrayList<Data> data;

    public ArrayList<Data> getData() {
        return data;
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
    /**
     * One category entry; getPots returns the list Gson built rather than a copy, so changing it
     * changes this response.
     */
    public class Data implements Serializable {

        @SerializedName("cat")
        String cat;

        public String getCat() {
            return cat;
        }

        @SerializedName("pots")
        ArrayList<LudoPot> pots;

        public ArrayList<LudoPot> getPots() {
            return pots;
        }
    }

}
