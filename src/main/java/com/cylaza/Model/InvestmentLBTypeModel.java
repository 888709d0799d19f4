package com.cylaza.Model;

/**
 * Fantasy data class a leaderboard type, handed to InvestmentLeaderboardActivity on a tap (Gson fields as snake_case JSON keys).
 */
public class InvestmentLBTypeModel {
}
