/*
 * Names of server endpoints, which HttpRestClient appends to BASE_URL, plus image folder names and
 * three mutable global flags.
 */
package com.cylaza.util;

/**
 * Fantasy API names and image folders.
 */
public class ApiManager {

    /**
     * Folder segments end in "/" so that imageBase + folder + name joins without any extra
     * separator.
     */
    public static final String DOCUMENTS = "documents/";
    public static final String TEAM_IMG = "team_img/";
    /**
     * Endpoint names are bare path segments: postJSON with SCORE_CARD posts to BASE_URL +
     * "score_card".
     */
    public static final String TEMP_TEAM_LIST = "temp_team_list";
    public static final String TEMP_TEAM_DETAIL_LIST = "temp_team_detail_list";
    public static final String TEMP_TEMP_DETAIL_BY_ID = "temp_team_detail_by_id";
    public static final String JOIN_CONTEST_LIST_BY_ID = "join_contest_list_by_id";
    public static final String PLAYER_LEADERBOARD = "player_leaderboard";
    public static final String leaderboardCategoryList = "leaderboard_category_list";
    public static final String LEADERBOARD = "leaderboard";
    public static final String MATCH_LIST = "match_list";
    public static final String SCORE_CARD = "score_card";
    public static final String SPORT_LIST = "sport_list";
    public static final String CONTEST_LIST = "contest_list";
    public static final String PLAYER_LIST = "player_list";
    public static final String CREATE_TEAM = "create_team";
    /**
     * These three are mutable statics shared by every screen, so a change made by one caller is
     * seen by all.
     */
    public static boolean IS_MULTIJOIN = true;
    public static boolean isPagerSwipe = true;
    public static boolean isTabLoad = false;
}
