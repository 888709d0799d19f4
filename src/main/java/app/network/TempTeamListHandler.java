/*
 * Handles the answer to a team list request for the player-stats fragment held in target. On a
 * true status it builds a detail request from the fragment's stored match and user and posts it
 * with the team array attached. On failure it stops the pull-to-refresh spinner.
 */
package app.network;

import com.cylaza.Session.BaseFragment;
import com.cylaza.util.ApiManager;
import com.cylaza.util.GetApiResult;
import com.cylaza.util.HttpRestClient;
import com.cylaza.util.LogUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.contest.PlayerStatsFragment2;
import app.handler.DataHandler;

/**
 * Result of a TEMP_TEAM_LIST request. Kind 25: the player-stats screen's teams; on success their
 * players are asked for with TEMP_TEAM_DETAIL_LIST, handled by DataHandler kind 8.
 */
public final class TempTeamListHandler implements GetApiResult {

    public final Object target;
    public final int kind;

    public TempTeamListHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onSuccessResult(JSONObject result, int code) {
        PlayerStatsFragment2 fragment = (PlayerStatsFragment2) target;
        LogUtil.e(BaseFragment.TAG, "TEMP_TEAM_LIST: " + result);
        // A false or missing status ends here without sending the second request and leaves the
        // refresh indicator as it is.
        if (!result.optBoolean("status")) {
            return;
        }
        // May be null when the response has no data array; it is passed on unchanged.
        JSONArray data = result.optJSONArray("data");
        JSONObject params = new JSONObject();
        // If a put throws, the exception is printed and the request still goes out with whichever
        // keys were already added.
        try {
            params.put("match_id", fragment.preferences.getMatchModel().getId());
            params.put("user_id", fragment.preferences.getUserModel().getId());
            params.put("con_display_type", fragment.preferences.getMatchModel().getConDisplayType());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The team array travels inside the DataHandler, not on the fragment, and the call passes
        // false for its second argument.
        HttpRestClient.postJSON(fragment.mContext, false, ApiManager.TEMP_TEAM_DETAIL_LIST, params,
                new DataHandler(8, fragment, data));
    }

    @Override
    public void onFailureResult(String message, int code) {
        PlayerStatsFragment2 fragment = (PlayerStatsFragment2) target;
        // Only the spinner is stopped; a missing refresh layout or one that is not refreshing is
        // left alone.
        if (fragment.refreshLayout != null && fragment.refreshLayout.isRefreshing()) {
            fragment.refreshLayout.setRefreshing(false);
        }
    }
}
