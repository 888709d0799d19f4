/*
 * One player's state in a match as read from JSON: id, short name, type, team, image, total points
 * and player_percent as strings, plus a check flag and corvc. The accessors only read and write
 * the fields.
 */
package com.cylaza.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Fantasy data class MatchPlayerStateModel (Gson fields as snake_case JSON keys).
 */
public class MatchPlayerStateModel {

    @SerializedName("player_id")
    private String playerId;
    /**
     * False when the key is absent; setCheck changes only this object, not the JSON it came from.
     */
    @SerializedName("check")
    private boolean check;
    /**
     * corvc is a plain string with no checks; any value the JSON holds is kept.
     */
    @SerializedName("corvc")
    private String corvc;
    @SerializedName("player_sname")
    private String playerSname;
    /**
     * Points arrive as a string, so sums or sorting need parsing first; string order differs from
     * numeric order, e.g. "9" sorts after "10".
     */
    @SerializedName("total_point")
    private String totalPoint;
    @SerializedName("player_type")
    private String playerType;
    @SerializedName("team_id")
    private String teamId;
    /**
     * The accessors keep the snake_case name getPlayer_percent, unlike the other fields here.
     */
    @SerializedName("player_percent")
    private String player_percent;
    @SerializedName("player_image")
    private String playerImage;

    public String getPlayerId() {
        return playerId;
    }

    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getCorvc() {
        return corvc;
    }

    public void setCorvc(String corvc) {
        this.corvc = corvc;
    }

    public String getPlayerSname() {
        return playerSname;
    }

    public void setPlayerSname(String playerSname) {
        this.playerSname = playerSname;
    }

    public String getTotalPoint() {
        return totalPoint;
    }

    public void setTotalPoint(String totalPoint) {
        this.totalPoint = totalPoint;
    }

    public String getPlayerType() {
        return playerType;
    }

    public void setPlayerType(String playerType) {
        this.playerType = playerType;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getPlayer_percent() {
        return player_percent;
    }

    public void setPlayer_percent(String player_percent) {
        this.player_percent = player_percent;
    }

    public String getPlayerImage() {
        return playerImage;
    }

    public void setPlayerImage(String playerImage) {
        this.playerImage = playerImage;
    }
}
