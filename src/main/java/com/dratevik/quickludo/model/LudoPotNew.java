/*
 * Plain holder for a pot in which every value, numbers and winner_list included, is kept as a
 * String, and is_private as a boolean. With no setters or constructor, its fields can only be
 * filled by code in this package or by reflection. The keys on the getter annotations equal the
 * field names, so keys and fields line up by name.
 */
package com.dratevik.quickludo.model;

import com.google.gson.annotations.SerializedName;

public class LudoPotNew {

    String baseamount;

    String createdDate;

    String game_mode;

    String isMultipleWinner;
    boolean is_private;
    String maxUsers;
    String noOfWinners;
    String pot_id;
    String winAmount;
    /**
     * Held as text; callers that need numbers or structure must parse these strings themselves.
     */
    String winner_list;

    @SerializedName("baseamount")
    public String getBaseamount() {
        return baseamount;
    }

    @SerializedName("createdDate")
    public String getCreatedDate() {
        return createdDate;
    }

    @SerializedName("game_mode")
    public String getGame_mode() {
        return game_mode;
    }

    @SerializedName("isMultipleWinner")
    public String getIsMultipleWinner() {
        return isMultipleWinner;
    }

    @SerializedName("maxUsers")
    public String getMaxUsers() {
        return maxUsers;
    }

    @SerializedName("noOfWinners")
    public String getNoOfWinners() {
        return noOfWinners;
    }

    @SerializedName("pot_id")
    public String getPot_id() {
        return pot_id;
    }

    @SerializedName("winAmount")
    public String getWinAmount() {
        return winAmount;
    }

    @SerializedName("winner_list")
    public String getWinner_list() {
        return winner_list;
    }

    @SerializedName("is_private")
    public boolean isIs_private() {
        return is_private;
    }
}
