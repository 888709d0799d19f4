/*
 * Gson reply that lists tournament categories: each Datum pairs a category name with its pots,
 * which reuse the TournamentListResponse.PotData type. The fields are public and also have
 * getters, and the getters return the stored references.
 */
package com.dratevik.quickludo.model;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class CategoryTournResponse {
    @SerializedName("data")
    public ArrayList<Datum> data;
    @SerializedName("errorType")
    public int errorType;
    @SerializedName("message")
    public String message;
    @SerializedName("success")
    public boolean success;

    /**
     * Returns the list itself, so any change a caller makes to it changes this response.
     */
    public ArrayList<Datum> getData() {
        return data;
    }

    public int getErrorType() {
        return errorType;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

   /**
    * Non-static inner class, so each Datum holds a hidden reference to its enclosing response.
    */
   public class Datum {
        @SerializedName("cat")
        public String cat;
        @SerializedName("pots")
        public ArrayList<TournamentListResponse.PotData> pots;

        public String getCat() {
            return cat;
        }

        public ArrayList<TournamentListResponse.PotData> getPots() {
            return pots;
        }
    }
}
