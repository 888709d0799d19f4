/*
 * Builds a list above a save button in code and fills the list from the players passed as JSON in
 * its arguments. It keeps the captain and vice-captain ids, which other code sets and then reports
 * through updateCaptainState. Saving posts the match, the team arguments, the two ids and every
 * player id in one JSON request. The views are built before initFragment is called and are kept in
 * fields that initControl and initClick read.
 */
package app.contest;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylaza.Model.PlayerModel;
import com.cylaza.Session.BaseFragment;
import com.cylaza.util.ApiManager;
import com.cylaza.util.HttpRestClient;

import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.adapters.ContentAdapter;
import app.version.CancelCallback;

/**
 * Captain and vice-captain choice for a new or edited team; save is enabled once both are set and
 * sends the team (its reply: CancelCallback's captain branch).
 */
public class CaptainSelectFragment extends BaseFragment {

    public TextView timerText;
    /**
     * Static, so it is shared by every instance and outlives this fragment.
     */
    public static int position;
    public Dialog timeOverDialog;
    public int sortType;
    public View saveButton;
    /**
     * Empty means not chosen yet; the save check treats empty and null alike through
     * TextUtils.isEmpty.
     */
    public String captainId = "";
    public String viceCaptainId = "";
    /**
     * Static, like position, so one value is shared across instances.
     */
    public static int currentIndex;
    public RecyclerView playerList;
    public List<PlayerModel> players;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        playerList = new RecyclerView(inflater.getContext());
        Button save = new Button(inflater.getContext());
        save.setText("Save Team");
        saveButton = save;
        // Height 0 with weight 1 lets the list fill all the space the button leaves.
        root.addView(playerList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(saveButton);
        initFragment(root);
        return root;
    }

    @Override
    public void initControl(View view) {
        // Arrays.asList gives a fixed-size list backed by the parsed array, so players cannot be
        // added or removed afterwards.
        players = Arrays.asList(gson.fromJson(getArguments().getString("selected_list"), PlayerModel[].class));
        playerList.setLayoutManager(new LinearLayoutManager(mContext));
        playerList.setAdapter(new ContentAdapter(mContext, players, preferences, this, 2));
        // Runs once at setup, so save starts disabled unless both ids were already set.
        refreshSelection();
    }

    @Override
    public void initClick() {
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveTeam();
            }
        });
    }

    /**
     * Sends the team: its players, captain and vice-captain for the stored match.
     */
    public void saveTeam() {
        // Disabled before sending so a second tap cannot post the team again; nothing in this
        // method enables it again.
        saveButton.setEnabled(false);
        JSONObject object = new JSONObject();
        try {
            object.put("user_id", preferences.getUserModel().getId());
            object.put("match_id", preferences.getMatchModel().getId());
            object.put("con_display_type", preferences.getMatchModel().getConDisplayType());
            object.put("team_type", getArguments().getInt("team_type"));
            // Only newEditInstance stores a temp team id; a new team sends the default instead.
            object.put("temp_team_id", getArguments().getString("temp_team_id", ""));
            object.put("captain_id", captainId);
            object.put("vice_captain_id", viceCaptainId);
            JSONArray ids = new JSONArray();
            // Player ids are sent in the list's order.
            for (PlayerModel player : players) {
                ids.put(player.getId());
            }
            object.put("players", ids);
        } catch (JSONException e) {
            // A JSON error is only printed; the request still goes out with whatever fields were
            // put before the failure.
            e.printStackTrace();
        }
        // The reply goes to CancelCallback with this fragment and 23.
        HttpRestClient.postJSON(mContext, true, ApiManager.CREATE_TEAM, object, new CancelCallback(this, 23));
    }

    /**
     * Save is possible once both a captain and a vice-captain are chosen.
     */
    public void refreshSelection() {
        // For example, a captain chosen with no vice-captain leaves save disabled; both ids must
        // be non-empty.
        saveButton.setEnabled(!TextUtils.isEmpty(captainId) && !TextUtils.isEmpty(viceCaptainId));
    }

    public void updateCaptainState() {
        // Entry point for other code after the captain or vice-captain changes; it only re-checks
        // the save button.
        refreshSelection();
    }

    /**
     * New team: the selected players as JSON, the team type and the extra selection data.
     */
    public static CaptainSelectFragment newInstance(String selectedList, int teamType, String extraData) {
        CaptainSelectFragment fragment = new CaptainSelectFragment();
        Bundle bundle = new Bundle();
        bundle.putString("selected_list", selectedList);
        bundle.putInt("team_type", teamType);
        bundle.putString("extra_data", extraData);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Edit of an existing team: also its previous selection and temp team id.
     */
    public static CaptainSelectFragment newEditInstance(int teamType, String selectedList, String existingList, String tempTeamId, String extraData) {
        // Adds to the bundle that newInstance made, so both forms share the keys that initControl
        // and saveTeam read.
        CaptainSelectFragment fragment = newInstance(selectedList, teamType, extraData);
        fragment.getArguments().putString("existing_list", existingList);
        fragment.getArguments().putString("temp_team_id", tempTeamId);
        return fragment;
    }
}
