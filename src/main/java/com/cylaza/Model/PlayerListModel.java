/*
 * A user's team as read from JSON, in two parts: first a c_ group and a vc_ group of eight
 * mirrored player fields plus team short names and two text lines, then team data such as id,
 * name, match, user, points, a PlayerModel list, the counts wk_count, bat_count, ar_count,
 * bowl_count and cr_count, the credit total and flags. Fields declared after the first accessors
 * are ordinary members; Java and Gson ignore declaration order. Nearly every value is a String, so
 * numbers need parsing by the caller.
 */
package com.cylaza.Model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Fantasy data class PlayerListModel (Gson fields as snake_case JSON keys).
 */
public class PlayerListModel {

    /**
     * The c_ fields and the vc_ fields below form two parallel sets (name, sname, avg_point, rank,
     * img, xi, type and team id), each with its own getter and setter.
     */
    @SerializedName("c_player_name")
    private String c_player_name;
    @SerializedName("c_player_sname")
    private String c_player_sname;
    /**
     * Average points and rank are strings; a numeric order needs parsing, since as text "9" sorts
     * after "10".
     */
    @SerializedName("c_player_avg_point")
    private String c_player_avg_point;
    @SerializedName("c_player_rank")
    private String c_player_rank;
    @SerializedName("c_player_img")
    private String c_player_img;
    @SerializedName("c_player_xi")
    private String c_player_xi;
    @SerializedName("c_player_type")
    private String c_player_type;
    /**
     * The key is cteam_id but the field is cTeam_id and the accessors are getCTeam_id/setCTeam_id;
     * only the annotation ties them, so any rename must keep it.
     */
    @SerializedName("cteam_id")
    private String cTeam_id;
    @SerializedName("vc_player_name")
    private String vc_player_name;
    @SerializedName("vc_player_sname")
    private String vc_player_sname;
    @SerializedName("vc_player_avg_point")
    private String vc_player_avg_point;
    @SerializedName("vc_player_rank")
    private String vc_player_rank;
    @SerializedName("vc_player_img")
    private String vc_player_img;
    @SerializedName("vc_player_xi")
    private String vc_player_xi;
    @SerializedName("vc_player_type")
    private String vc_player_type;
    /**
     * Mirrors cTeam_id: key vcteam_id, field vCTeam_id, accessors getVCTeam_id/setVCTeam_id.
     */
    @SerializedName("vcteam_id")
    private String vCTeam_id;
    @SerializedName("team1_sname")
    private String team1_sname;
    @SerializedName("team2_sname")
    private String team2_sname;
    /**
     * other_text and other_text2 are free strings; nothing here checks or formats them.
     */
    @SerializedName("other_text")
    private String other_text;
    @SerializedName("other_text2")
    private String other_text2;

    /**
     * Getters return the stored references and setters replace them; no accessor validates, trims
     * or copies.
     */
    public String getC_player_name() {
        return c_player_name;
    }

    public void setC_player_name(String c_player_name) {
        this.c_player_name = c_player_name;
    }

    public String getC_player_sname() {
        return c_player_sname;
    }

    public void setC_player_sname(String c_player_sname) {
        this.c_player_sname = c_player_sname;
    }

    public String getC_player_avg_point() {
        return c_player_avg_point;
    }

    public void setC_player_avg_point(String c_player_avg_point) {
        this.c_player_avg_point = c_player_avg_point;
    }

    public String getC_player_rank() {
        return c_player_rank;
    }

    public void setC_player_rank(String c_player_rank) {
        this.c_player_rank = c_player_rank;
    }

    public String getC_player_img() {
        return c_player_img;
    }

    public void setC_player_img(String c_player_img) {
        this.c_player_img = c_player_img;
    }

    public String getC_player_xi() {
        return c_player_xi;
    }

    public void setC_player_xi(String c_player_xi) {
        this.c_player_xi = c_player_xi;
    }

    public String getC_player_type() {
        return c_player_type;
    }

    public void setC_player_type(String c_player_type) {
        this.c_player_type = c_player_type;
    }

    /**
     * The capital C follows the field name cTeam_id, so JavaBeans introspection reports this
     * property as CTeam_id.
     */
    public String getCTeam_id() {
        return cTeam_id;
    }

    public void setCTeam_id(String cTeam_id) {
        this.cTeam_id = cTeam_id;
    }

    public String getVc_player_name() {
        return vc_player_name;
    }

    public void setVc_player_name(String vc_player_name) {
        this.vc_player_name = vc_player_name;
    }

    public String getVc_player_sname() {
        return vc_player_sname;
    }

    public void setVc_player_sname(String vc_player_sname) {
        this.vc_player_sname = vc_player_sname;
    }

    public String getVc_player_avg_point() {
        return vc_player_avg_point;
    }

    public void setVc_player_avg_point(String vc_player_avg_point) {
        this.vc_player_avg_point = vc_player_avg_point;
    }

    public String getVc_player_rank() {
        return vc_player_rank;
    }

    public void setVc_player_rank(String vc_player_rank) {
        this.vc_player_rank = vc_player_rank;
    }

    public String getVc_player_img() {
        return vc_player_img;
    }

    public void setVc_player_img(String vc_player_img) {
        this.vc_player_img = vc_player_img;
    }

    public String getVc_player_xi() {
        return vc_player_xi;
    }

    public void setVc_player_xi(String vc_player_xi) {
        this.vc_player_xi = vc_player_xi;
    }

    public String getVc_player_type() {
        return vc_player_type;
    }

    public void setVc_player_type(String vc_player_type) {
        this.vc_player_type = vc_player_type;
    }

    public String getVCTeam_id() {
        return vCTeam_id;
    }

    public void setVCTeam_id(String vCTeam_id) {
        this.vCTeam_id = vCTeam_id;
    }

    public String getTeam1_sname() {
        return team1_sname;
    }

    public void setTeam1_sname(String team1_sname) {
        this.team1_sname = team1_sname;
    }

    public String getTeam2_sname() {
        return team2_sname;
    }

    public void setTeam2_sname(String team2_sname) {
        this.team2_sname = team2_sname;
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

    /**
     * Team fields start here; each key differs from the c_/vc_ keys above, and Gson rejects a
     * class in which two fields share one serialized name, so a new field needs a new key.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("temp_team_name")
    private String tempTeamName;
    @SerializedName("match_id")
    private String matchId;
    @SerializedName("contest_display_type_id")
    private String contestDisplayTypeId;
    @SerializedName("user_id")
    private String userId;
    /**
     * total_point is a String while total_points below is a float; they are separate keys, and
     * both can be present with different values.
     */
    @SerializedName("total_point")
    private String totalPoint;
    /**
     * Gson builds an ArrayList of PlayerModel from the array; null, not empty, when the key is
     * absent, and the getter hands out that same list.
     */
    @SerializedName("player_detail_list")
    private ArrayList<PlayerModel> playerDetailList;
    /**
     * team1_count and team2_count are strings; adding "6" and "5" as strings gives "65", so parse
     * them before adding.
     */
    @SerializedName("team1_count")
    private String team1_count;
    @SerializedName("team2_count")
    private String team2_count;
    /**
     * Text, not a number; parse it before any arithmetic.
     */
    @SerializedName("credit_total")
    private String creditTotal;
    /**
     * wk_count, bat_count, ar_count, bowl_count and cr_count are independent strings; nothing here
     * checks that they add up to any total.
     */
    @SerializedName("wk_count")
    private String wk_count;
    @SerializedName("bat_count")
    private String bat_count;
    @SerializedName("ar_count")
    private String ar_count;
    @SerializedName("bowl_count")
    private String bowl_count;
    @SerializedName("cr_count")
    private String cr_count;
    /**
     * is_joined and is_selected are strings, unlike the boolean checked below; a test must compare
     * text and allow for null when the key is absent.
     */
    @SerializedName("is_joined")
    private String isJoined;
    @SerializedName("is_selected")
    private String isSelected;
    /**
     * The only float field: 0.0 when the key is absent, which looks the same as a real zero.
     */
    @SerializedName("total_points")
    private float total_points;
    @SerializedName("lineup_count")
    private String lineup_count;
    /**
     * Boolean under the key "checked"; false when absent, and setChecked changes only this object.
     */
    @SerializedName("checked")
    private boolean checked;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTempTeamName() {
        return tempTeamName;
    }

    public void setTempTeamName(String tempTeamName) {
        this.tempTeamName = tempTeamName;
    }

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public String getContestDisplayTypeId() {
        return contestDisplayTypeId;
    }

    public void setContestDisplayTypeId(String contestDisplayTypeId) {
        this.contestDisplayTypeId = contestDisplayTypeId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTotalPoint() {
        return totalPoint;
    }

    public void setTotalPoint(String totalPoint) {
        this.totalPoint = totalPoint;
    }

    public ArrayList<PlayerModel> getPlayerDetailList() {
        return playerDetailList;
    }

    public void setPlayerDetailList(ArrayList<PlayerModel> playerDetailList) {
        this.playerDetailList = playerDetailList;
    }

    public String getTeam1_count() {
        return team1_count;
    }

    public void setTeam1_count(String team1_count) {
        this.team1_count = team1_count;
    }

    public String getTeam2_count() {
        return team2_count;
    }

    public void setTeam2_count(String team2_count) {
        this.team2_count = team2_count;
    }

    public String getCreditTotal() {
        return creditTotal;
    }

    public void setCreditTotal(String creditTotal) {
        this.creditTotal = creditTotal;
    }

    public String getWk_count() {
        return wk_count;
    }

    public void setWk_count(String wk_count) {
        this.wk_count = wk_count;
    }

    public String getBat_count() {
        return bat_count;
    }

    public void setBat_count(String bat_count) {
        this.bat_count = bat_count;
    }

    public String getAr_count() {
        return ar_count;
    }

    public void setAr_count(String ar_count) {
        this.ar_count = ar_count;
    }

    public String getBowl_count() {
        return bowl_count;
    }

    public void setBowl_count(String bowl_count) {
        this.bowl_count = bowl_count;
    }

    public String getCr_count() {
        return cr_count;
    }

    public void setCr_count(String cr_count) {
        this.cr_count = cr_count;
    }

    /**
     * getIsJoined and getIsSelected return the raw strings; they are not boolean tests.
     */
    public String getIsJoined() {
        return isJoined;
    }

    public void setIsJoined(String isJoined) {
        this.isJoined = isJoined;
    }

    public String getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(String isSelected) {
        this.isSelected = isSelected;
    }

    /**
     * The snake_case accessor names follow the field, so getTotal_points and getTotalPoint return
     * two different values.
     */
    public float getTotal_points() {
        return total_points;
    }

    public void setTotal_points(float total_points) {
        this.total_points = total_points;
    }

    public String getLineup_count() {
        return lineup_count;
    }

    public void setLineup_count(String lineup_count) {
        this.lineup_count = lineup_count;
    }

    /**
     * isChecked uses the boolean getter form; the other flags use getIs names and return strings.
     */
    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
