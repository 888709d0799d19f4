/*
 * One match as read from JSON: sport, the two teams with their short names and team_axi/team_bxi
 * values, league, squad, display type, start times and status. Every field is a String, including
 * ids, times and status, so any comparison or arithmetic needs parsing by the caller. Keys absent
 * from the JSON leave fields null.
 */
package com.cylaza.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Fantasy data class MatchModel (Gson fields as snake_case JSON keys).
 */
public class MatchModel {

    @SerializedName("sport_id")
    private String sportId;
    /**
     * Only these annotations tie team_axi to teamAXi and team_bxi to teamBXi; renaming the Java
     * field keeps the mapping, while changing the key string breaks it.
     */
    @SerializedName("team_axi")
    private String teamAXi;
    @SerializedName("team_bxi")
    private String teamBXi;
    @SerializedName("team1_sname")
    private String team1Sname;
    @SerializedName("team2_sname")
    private String team2Sname;
    @SerializedName("team1")
    private String team1;
    @SerializedName("team2")
    private String team2;
    @SerializedName("id")
    private String id;
    @SerializedName("con_display_type")
    private String conDisplayType;
    /**
     * Same key name as the "league_id" extras read by MoreContestListActivity and
     * PlayerStatsActivity, held as text here too.
     */
    @SerializedName("league_id")
    private String leagueId;
    @SerializedName("match_squad")
    private String matchSquad;
    /**
     * The two start-time strings are kept side by side; neither is parsed here, so their format is
     * whatever the JSON supplies.
     */
    @SerializedName("regular_match_start_time")
    private String regularMatchStartTime;
    @SerializedName("safe_match_start_time")
    private String safeMatchStartTime;
    /**
     * Kept as text, so status checks must compare strings and allow for null when the key is
     * absent.
     */
    @SerializedName("match_status")
    private String matchStatus;

    public String getSportId() {
        return sportId;
    }

    public void setSportId(String sportId) {
        this.sportId = sportId;
    }

    public String getTeamAXi() {
        return teamAXi;
    }

    public void setTeamAXi(String teamAXi) {
        this.teamAXi = teamAXi;
    }

    public String getTeamBXi() {
        return teamBXi;
    }

    public void setTeamBXi(String teamBXi) {
        this.teamBXi = teamBXi;
    }

    public String getTeam1Sname() {
        return team1Sname;
    }

    public void setTeam1Sname(String team1Sname) {
        this.team1Sname = team1Sname;
    }

    public String getTeam2Sname() {
        return team2Sname;
    }

    public void setTeam2Sname(String team2Sname) {
        this.team2Sname = team2Sname;
    }

    public String getTeam1() {
        return team1;
    }

    public void setTeam1(String team1) {
        this.team1 = team1;
    }

    public String getTeam2() {
        return team2;
    }

    public void setTeam2(String team2) {
        this.team2 = team2;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getConDisplayType() {
        return conDisplayType;
    }

    public void setConDisplayType(String conDisplayType) {
        this.conDisplayType = conDisplayType;
    }

    public String getLeagueId() {
        return leagueId;
    }

    public void setLeagueId(String leagueId) {
        this.leagueId = leagueId;
    }

    public String getMatchSquad() {
        return matchSquad;
    }

    public void setMatchSquad(String matchSquad) {
        this.matchSquad = matchSquad;
    }

    public String getRegularMatchStartTime() {
        return regularMatchStartTime;
    }

    public void setRegularMatchStartTime(String regularMatchStartTime) {
        this.regularMatchStartTime = regularMatchStartTime;
    }

    public String getSafeMatchStartTime() {
        return safeMatchStartTime;
    }

    public void setSafeMatchStartTime(String safeMatchStartTime) {
        this.safeMatchStartTime = safeMatchStartTime;
    }

    public String getMatchStatus() {
        return matchStatus;
    }

    public void setMatchStatus(String matchStatus) {
        this.matchStatus = matchStatus;
    }
}
