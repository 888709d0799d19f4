/*
 * One entry of a leaderboard list as read from JSON: an id, a title and an image string under
 * lb_list_image_quick_ludo, all kept as raw strings.
 */
package com.cylaza.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Fantasy data class LeaderboardListModel (Gson fields as snake_case JSON keys).
 */
public class LeaderboardListModel {

    /**
     * The field and its accessors keep the JSON key's snake_case name, unlike lbListTitle.
     */
    @SerializedName("lb_list_image_quick_ludo")
    private String lb_list_image_quick_ludo;
    @SerializedName("id")
    private String id;
    @SerializedName("lb_list_title")
    private String lbListTitle;

    public String getLb_list_image_quick_ludo() {
        return lb_list_image_quick_ludo;
    }

    public void setLb_list_image_quick_ludo(String lb_list_image_quick_ludo) {
        this.lb_list_image_quick_ludo = lb_list_image_quick_ludo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLbListTitle() {
        return lbListTitle;
    }

    public void setLbListTitle(String lbListTitle) {
        this.lbListTitle = lbListTitle;
    }
}
