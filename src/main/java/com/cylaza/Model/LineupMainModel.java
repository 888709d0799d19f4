/*
 * Groups a titled section with an int type and two separate PlayerModel lists, all filled by Gson
 * from JSON.
 */
package com.cylaza.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Fantasy data class LineupMainModel (Gson fields as snake_case JSON keys).
 */
public class LineupMainModel {

    /**
     * 0 when the key is absent, so a type of 0 cannot be told apart from a missing one.
     */
    @SerializedName("type")
    private int type;
    /**
     * Either list may be null on its own when its key is absent; the getters return the lists
     * themselves, so edits through them change this model.
     */
    @SerializedName("player_model_list1")
    private List<PlayerModel> playerModelList1;
    @SerializedName("player_model_list2")
    private List<PlayerModel> playerModelList2;
    @SerializedName("title")
    private String title;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<PlayerModel> getPlayerModelList1() {
        return playerModelList1;
    }

    public void setPlayerModelList1(List<PlayerModel> playerModelList1) {
        this.playerModelList1 = playerModelList1;
    }

    public List<PlayerModel> getPlayerModelList2() {
        return playerModelList2;
    }

    public void setPlayerModelList2(List<PlayerModel> playerModelList2) {
        this.playerModelList2 = playerModelList2;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
