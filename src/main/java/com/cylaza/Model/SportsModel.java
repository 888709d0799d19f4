/*
 * Holds one sport entry of a list reply: its image name, display name, default-display value and
 * id, each a String bound by its JSON key.
 */
package com.cylaza.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Fantasy data class SportsModel (Gson fields as snake_case JSON keys).
 */
public class SportsModel {

    @SerializedName("sport_img")
    private String sportImg;
    @SerializedName("sport_name")
    private String sportName;
    /**
     * A text value and not a boolean, so callers compare its contents.
     */
    @SerializedName("sport_default_display")
    private String sportDefaultDisplay;
    @SerializedName("id")
    private String id;

    public String getSportImg() {
        return sportImg;
    }

    public void setSportImg(String sportImg) {
        this.sportImg = sportImg;
    }

    public String getSportName() {
        return sportName;
    }

    public void setSportName(String sportName) {
        this.sportName = sportName;
    }

    public String getSportDefaultDisplay() {
        return sportDefaultDisplay;
    }

    public void setSportDefaultDisplay(String sportDefaultDisplay) {
        this.sportDefaultDisplay = sportDefaultDisplay;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
