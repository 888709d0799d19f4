/*
 * Handles the response to a team-detail request. On a true status, it turns each element of the
 * data array into a PlayerModel with the fragment's Gson, appends them to playerList, and opens a
 * bottom sheet titled with teamName. fragment and playerList must be set before the result
 * arrives, or the calls on them throw.
 */
package app.teams;

import com.cylaza.Model.PlayerModel;
import com.cylaza.util.BottomSheetTeam;
import com.cylaza.util.GetApiResult;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import app.contest.LeaderBoardFragment;

/**
 * Result of a TEMP_TEMP_DETAIL_BY_ID request from the leaderboard: fills playerList with the
 * team's players and shows them in a BottomSheetTeam.
 */
public class TeamHost implements GetApiResult {

    public LeaderBoardFragment fragment;
    public ArrayList<PlayerModel> playerList;
    public String teamName;
    public String teamId;

    @Override
    public void onSuccessResult(JSONObject result, int code) {
        if (!result.optBoolean("status")) {
            return;
        }
        JSONArray data = result.optJSONArray("data");
        if (data != null) {
            for (int i = 0; i < data.length(); i++) {
                playerList.add(fragment.gson.fromJson(data.optJSONObject(i).toString(), PlayerModel.class));
            }
        }
        // Also runs when data is absent, so the sheet then shows whatever playerList already held.
        new BottomSheetTeam(fragment.mContext, teamName, "", playerList, true)
                .show(fragment.getChildFragmentManager(), "BottomSheetTeam");
    }

    @Override
    public void onFailureResult(String message, int code) {
    }
}
