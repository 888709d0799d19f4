/*
 * Holds one player's row as Gson maps it between JSON and Java. Each field is bound to the key
 * named in its @SerializedName, so the annotation value, not the Java field name, must match the
 * server's key. Every field except selected is a String, so flags, points and percentages arrive
 * as text and callers must compare or parse them. A key missing from the reply leaves its field
 * null, or false for selected.
 */
package com.cylaza.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Fantasy data class PlayerModel (Gson fields as snake_case JSON keys).
 */
public class PlayerModel {

    /**
     * Bound to "player_id" and kept apart from id further down, so one reply may fill either of
     * them, both, or neither.
     */
    @SerializedName("player_id")
    private String playerId;
    /**
     * A String rather than a boolean, so callers compare its text; CustomUtil.stringEqualsIgnore
     * returns false when this is null, instead of throwing.
     */
    @SerializedName("is_captain")
    private String isCaptain;
    /**
     * A flag sent as text under its own key, set and read independently of isCaptain.
     */
    @SerializedName("is_wise_captain")
    private String isWiseCaptain;
    @SerializedName("temp_team_id")
    private String tempTeamId;
    @SerializedName("player_rank")
    private String playerRank;
    @SerializedName("team_id")
    private String teamId;
    @SerializedName("playing_xi")
    private String playingXi;
    /**
     * The underscore field names here and in their getters and setters (getOther_text,
     * getCap_percent and so on) are the accessor names callers use; the JSON key is fixed by the
     * annotation alone.
     */
    @SerializedName("other_text")
    private String other_text;
    @SerializedName("other_text2")
    private String other_text2;
    @SerializedName("player_name")
    private String playerName;
    @SerializedName("player_sname")
    private String playerSname;
    /**
     * Numeric text; CustomUtil.convertFloat turns " 7.5 " into 7.5f and null or "abc" into 0f.
     */
    @SerializedName("player_avg_point")
    private String playerAvgPoint;
    @SerializedName("player_image")
    private String playerImage;
    @SerializedName("player_type")
    private String playerType;
    /**
     * Also text: convertFloat("42") gives 42.0f, so compute on the parsed value rather than on
     * this string.
     */
    @SerializedName("total_points")
    private String totalPoints;
    /**
     * Percentages are text too and are not range-checked here; parse them before any comparison.
     */
    @SerializedName("cap_percent")
    private String cap_percent;
    @SerializedName("wise_cap_percent")
    private String wise_cap_percent;
    @SerializedName("player_percent")
    private String player_percent;
    /**
     * A second identifier under the plain "id" key, separate from playerId.
     */
    @SerializedName("id")
    private String id;
    /**
     * The one boolean field. It is still bound to "selected", so Gson reads it from a reply that
     * has that key and writes it out again when the object is serialized.
     */
    @SerializedName("selected")
    private boolean selected;

    public String getPlayerId() {
        return playerId;
    }

    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }

    public String getIsCaptain() {
        return isCaptain;
    }

    public void setIsCaptain(String isCaptain) {
        this.isCaptain = isCaptain;
    }

    public String getIsWiseCaptain() {
        return isWiseCaptain;
    }

    public void setIsWiseCaptain(String isWiseCaptain) {
        this.isWiseCaptain = isWiseCaptain;
    }

    public String getTempTeamId() {
        return tempTeamId;
    }

    public void setTempTeamId(String tempTeamId) {
        this.tempTeamId = tempTeamId;
    }

    public String getPlayerRank() {
        return playerRank;
    }

    public void setPlayerRank(String playerRank) {
        this.playerRank = playerRank;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getPlayingXi() {
        return playingXi;
    }

    public void setPlayingXi(String playingXi) {
        this.playingXi = playingXi;
    }

    public String getOther_text() {
        return other_text;
    }

    public void setOther_text(String other_text) {
        this.other_text = other_text;
    }

    public String getOther_text2() {
        return other_text2;
    }

    public void setOther_text2(String other_text2) {
        this.other_text2 = other_text2;
    }

    public String getPlayerName() {
        return playerName;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public String getPlayerSname() {
        return playerSname;
    }

    public void setPlayerSname(String playerSname) {
        this.playerSname = playerSname;
    }

    public String getPlayerAvgPoint() {
        return playerAvgPoint;
    }

    public void setPlayerAvgPoint(String playerAvgPoint) {
        this.playerAvgPoint = playerAvgPoint;
    }

    public String getPlayerImage() {
        return playerImage;
    }

    public void setPlayerImage(String playerImage) {
        this.playerImage = playerImage;
    }

    public String getPlayerType() {
        return playerType;
    }

    public void setPlayerType(String playerType) {
        this.playerType = playerType;
    }

    public String getTotalPoints() {
        return totalPoints;
    }

    public void setTotalPoints(String totalPoints) {
        this.totalPoints = totalPoints;
    }

    public String getCap_percent() {
        return cap_percent;
    }

    public void setCap_percent(String cap_percent) {
        this.cap_percent = cap_percent;
    }

    public String getWise_cap_percent() {
        return wise_cap_percent;
    }

    public void setWise_cap_percent(String wise_cap_percent) {
        this.wise_cap_percent = wise_cap_percent;
    }

    public String getPlayer_percent() {
        return player_percent;
    }

    public void setPlayer_percent(String player_percent) {
        this.player_percent = player_percent;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
