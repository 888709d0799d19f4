package com.dratevik.quickludo.model;

import k9.c_2;

/**
 * Every value except is_private is kept as text, so numeric fields must be parsed by the caller;
 * keys are bound on the getters, not the fields.
 */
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
    String winner_list;

    @c_2("baseamount")
    public String getBaseamount() {
        return baseamount;
    }

    @c_2("createdDate")
    public String getCreatedDate() {
        return createdDate;
    }

    @c_2("game_mode")
    public String getGame_mode() {
        return game_mode;
    }

    @c_2("isMultipleWinner")
    public String getIsMultipleWinner() {
        return isMultipleWinner;
    }

    @c_2("maxUsers")
    public String getMaxUsers() {
        return maxUsers;
    }

    @c_2("noOfWinners")
    public String getNoOfWinners() {
        return noOfWinners;
    }

    @c_2("pot_id")
    public String getPot_id() {
        return pot_id;
    }

    @c_2("winAmount")
    public String getWinAmount() {
        return winAmount;
    }

    @c_2("winner_list")
    public String getWinner_list() {
        return winner_list;
    }

    @c_2("is_private")
    public boolean isIs_private() {
        return is_private;
    }
}
