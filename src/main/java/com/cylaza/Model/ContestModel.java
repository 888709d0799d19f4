/*
 * Holds one contest section as Gson reads it from JSON: a header (title, image, id, type,
 * sub_title, is_view_all) and a list of ContestDatum rows, each with its own NewOfferModal offers.
 * Gson fills the private fields by reflection, so the setters matter only to code that builds or
 * edits a model by hand. Keys missing from the JSON leave fields at Java defaults: null for
 * strings and lists, 0 for type.
 */
package com.cylaza.Model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Fantasy data class ContestModel (Gson fields as snake_case JSON keys).
 */
public class ContestModel {

    @SerializedName("title")
    private String title;
    @SerializedName("image")
    private String image;
    @SerializedName("id")
    private String id;
    /**
     * Read into an int; a JSON value that cannot be read as an int makes the whole parse fail.
     */
    @SerializedName("type")
    private int type;
    @SerializedName("sub_title")
    private String subTitle;
    /**
     * Kept as the raw string, so callers compare text rather than a boolean.
     */
    @SerializedName("is_view_all")
    private String is_view_all;
    /**
     * Gson builds an ArrayList for this List-typed field; the field is null, not empty, when the
     * key is absent.
     */
    @SerializedName("contest_data")
    private List<ContestDatum> contestData;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getIs_view_all() {
        return is_view_all;
    }

    public void setIs_view_all(String is_view_all) {
        this.is_view_all = is_view_all;
    }

    /**
     * Returns the field itself, not a copy, so changes to the list change this model.
     */
    public List<ContestDatum> getContestData() {
        return contestData;
    }

    public void setContestData(List<ContestDatum> contestData) {
        this.contestData = contestData;
    }

    /** One ContestDatum entry. */
    public static class ContestDatum {

        /**
         * ContestDatum is static, so Gson creates each row without an outer ContestModel instance;
         * apart from the offer list, every field of a row is an unparsed string.
         */
        @SerializedName("is_flexi")
        private String is_flexi;
        @SerializedName("con_player_entry")
        private String conPlayerEntry;
        @SerializedName("default_bonus")
        private String defaultBonus;
        @SerializedName("id")
        private String id;
        /**
         * Declared as ArrayList rather than List, so the setter accepts only an ArrayList; null
         * when the key is absent.
         */
        @SerializedName("new_offer_temp_list")
        private ArrayList<NewOfferModal> newOfferTempList;
        @SerializedName("lb_id")
        private String lb_id;
        @SerializedName("joined_team_temp_team_id")
        private String joinedTeamTempTeamId;
        @SerializedName("sport_id")
        private String sportId;

        public String getIs_flexi() {
            return is_flexi;
        }

        public void setIs_flexi(String is_flexi) {
            this.is_flexi = is_flexi;
        }

        public String getConPlayerEntry() {
            return conPlayerEntry;
        }

        public void setConPlayerEntry(String conPlayerEntry) {
            this.conPlayerEntry = conPlayerEntry;
        }

        public String getDefaultBonus() {
            return defaultBonus;
        }

        public void setDefaultBonus(String defaultBonus) {
            this.defaultBonus = defaultBonus;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public ArrayList<NewOfferModal> getNewOfferTempList() {
            return newOfferTempList;
        }

        public void setNewOfferTempList(ArrayList<NewOfferModal> newOfferTempList) {
            this.newOfferTempList = newOfferTempList;
        }

        public String getLb_id() {
            return lb_id;
        }

        public void setLb_id(String lb_id) {
            this.lb_id = lb_id;
        }

        public String getJoinedTeamTempTeamId() {
            return joinedTeamTempTeamId;
        }

        public void setJoinedTeamTempTeamId(String joinedTeamTempTeamId) {
            this.joinedTeamTempTeamId = joinedTeamTempTeamId;
        }

        public String getSportId() {
            return sportId;
        }

        public void setSportId(String sportId) {
            this.sportId = sportId;
        }
    }
}
