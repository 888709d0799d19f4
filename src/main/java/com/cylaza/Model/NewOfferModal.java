/*
 * One offer row with team_no, entry_fee, discount_entry_fee and used_bonus, all held as strings
 * exactly as the JSON gives them.
 */
package com.cylaza.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Fantasy data class NewOfferModal (Gson fields as snake_case JSON keys).
 */
public class NewOfferModal {

    @SerializedName("team_no")
    private String team_no;
    /**
     * Nothing here relates it to entry_fee; comparing the two needs both strings parsed, and
     * either may be null when its key is absent.
     */
    @SerializedName("discount_entry_fee")
    private String discount_entry_fee;
    @SerializedName("entry_fee")
    private String entry_fee;
    @SerializedName("used_bonus")
    private String used_bonus;

    public String getTeam_no() {
        return team_no;
    }

    public void setTeam_no(String team_no) {
        this.team_no = team_no;
    }

    public String getDiscount_entry_fee() {
        return discount_entry_fee;
    }

    public void setDiscount_entry_fee(String discount_entry_fee) {
        this.discount_entry_fee = discount_entry_fee;
    }

    public String getEntry_fee() {
        return entry_fee;
    }

    public void setEntry_fee(String entry_fee) {
        this.entry_fee = entry_fee;
    }

    public String getUsed_bonus() {
        return used_bonus;
    }

    public void setUsed_bonus(String used_bonus) {
        this.used_bonus = used_bonus;
    }
}
