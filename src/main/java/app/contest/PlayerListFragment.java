/*
 * Requests the user's teams for the stored match, with the match's display type, as soon as the
 * view is set up; a selection is kept only as a row index.
 */
package app.contest;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cylaza.Session.BaseFragment;
import com.cylaza.util.ApiManager;
import com.cylaza.util.HttpRestClient;

import org.json.JSONException;
import org.json.JSONObject;

import network.AnimatorBuilder;

/**
 * The user's teams for a contest; the TEMP_TEAM_LIST reply is handled by AnimatorBuilder kind 21.
 * A tap on a row (ContestClickListener kind 3) selects that team.
 */
public class PlayerListFragment extends BaseFragment {

    public static int listMode;
    public Dialog loadingDialog;
    /**
     * Stays -1 until a row is chosen; it holds a row position, not a team id.
     */
    public int selectedIndex = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = new FrameLayout(inflater.getContext());
        initFragment(root);
        return root;
    }

    @Override
    public void initControl(View view) {
        // The team list loads as soon as the view is set up.
        loadTeamList(this);
    }

    @Override
    public void initClick() {
    }

    public static void loadTeamList(PlayerListFragment fragment) {
        JSONObject object = new JSONObject();
        try {
            object.put("match_id", fragment.preferences.getMatchModel().getId());
            object.put("user_id", fragment.preferences.getUserModel().getId());
            object.put("con_display_type", fragment.preferences.getMatchModel().getConDisplayType());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Passes false as the second argument, unlike the true that fetchPlayers sends.
        HttpRestClient.postJSON(fragment.mContext, false, ApiManager.TEMP_TEAM_LIST, object, new AnimatorBuilder(fragment, 21));
    }

    public void selectPlayer(int index) {
        // Only records the position; nothing is redrawn or sent here.
        selectedIndex = index;
    }
}
