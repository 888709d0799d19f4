/*
 * Holds one parsed win result, a won count, an int type code and a text line, exposed read-only
 * through getters after the no-argument constructor.
 */
package com.dratevik.quickludo.model;

import com.google.gson.annotations.SerializedName;

public class Winning {

    int won;
    int type;
    String text;

    public Winning() {
    }

    @SerializedName("won")
    public int getWon() {
        return won;
    }

    @SerializedName("type")
    public int getType() {
        return type;
    }


    @SerializedName("text")
    public String getText() {
        return text;
    }

}
