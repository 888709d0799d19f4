package app.contest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratevik.quickludo.R;
import com.cylaza.Model.PlayerModel;
import com.cylaza.Session.BaseFragment;
import com.cylaza.util.ApiManager;
import com.cylaza.util.HttpRestClient;

import java.util.ArrayList;
import java.util.List;

import app.adapter.MultiTypeAdapter;
import app.callbacks.AppHelpers;
import app.handler.DataHandler;
import app.ludo.tasks.ApiResponseHandler;
import app.network.TempTeamListHandler;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists player stats for the current match; the team list loads once per built view, on its first
 * visible resume.
 */
public class PlayerStatsFragment2 extends BaseFragment {

    public ArrayList players = new ArrayList<>();
    public ImageView placeImage;
    public TextView placeText;
    public LinearLayout noDataLayout;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView playerList, teamFilterList;
    public MultiTypeAdapter adapter, secondaryAdapter;
    public String placeFilter = "";
    public static final int DEFAULT_VALUE = 0;
    public long lastLoadTime = DEFAULT_VALUE;
    public boolean loaded = false;
    public String selectedPlayerId;
    public List<PlayerModel> playerDetails = new ArrayList<>();

    @Override
    public void initControl(View root) {
        playerList = root.findViewById(R.id.player_stats_list);
        refreshLayout = root.findViewById(R.id.pull_player_stats);
        noDataLayout = root.findViewById(R.id.layNoData);
        placeImage = root.findViewById(R.id.imgPlace);
        placeText = root.findViewById(R.id.txtPlace);
        TextView selectedByText = root.findViewById(R.id.txtSelBy);
        teamFilterList = root.findViewById(R.id.recyclerTeamFilter);

        // The adapter is bound to this list instance. Reassigning players later, as
        // loadLeaderboard does, leaves the adapter holding the old list.
        players = new ArrayList<>();
        adapter = new MultiTypeAdapter(mContext, players, preferences, 3);
        // A rebuilt view starts with an empty list, so the next visible resume loads it again.
        loaded = false;

        AppHelpers.setupLinearLayout(playerList);
        playerList.setAdapter(adapter);
    }

    @Override
    public void initClick() {
        refreshLayout.setOnRefreshListener(new ApiResponseHandler(this,21));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_match_player_stats,container,false);
        initFragment(root);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();

        if(isVisible()) {
            // The loaded flag is reset only when the view is rebuilt, so returning to the same view
            // does not reload; refreshing goes through the swipe listener.
            if (!loaded) {
                loaded = true;
                loadTeamList();
            }
        }
    }

    public void loadTeamList() {
        final JSONObject jsonObject = new JSONObject();
        // If a put fails, the request is still sent without the fields added after the failure.
        try {
            jsonObject.put("match_id",preferences.getMatchModel().getId());
            jsonObject.put("user_id",preferences.getUserModel().getId());
            jsonObject.put("con_display_type",preferences.getMatchModel().getConDisplayType());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The false flag means no progress dialog is shown for this request.
        HttpRestClient.postJSON(mContext,false, ApiManager.TEMP_TEAM_LIST,jsonObject,new TempTeamListHandler(this,25));

    }

    /**
     * The result is passed through to DataHandler so it can be combined with the leaderboard
     * response.
     */
    public static void loadLeaderboard(PlayerStatsFragment2 playerStatsFragment2, List result) {

        // Replacing the list here does not update the adapter's reference; the handler has to
        // rebind or copy into it.
        playerStatsFragment2.players = new ArrayList<>();
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id",playerStatsFragment2.preferences.getUserModel().getId());
            jsonObject.put("match_id",playerStatsFragment2.preferences.getMatchModel().getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // No progress dialog while the pull-to-refresh indicator is already showing
        boolean showProgressBar = playerStatsFragment2.refreshLayout==null || !playerStatsFragment2.refreshLayout.isRefreshing();


        HttpRestClient.postJSON(playerStatsFragment2.mContext,showProgressBar, ApiManager.PLAYER_LEADERBOARD, jsonObject,new DataHandler(7, playerStatsFragment2,result));
    }

    /**
     * A picked team's players mark the stats rows the way the first team's do: the leaderboard is
     * asked for again with them, and DataHandler kind 7 refills the adapter's list.
     */
    public static void showPlayerDetails(PlayerStatsFragment2 fragment, List<PlayerModel> players) {
        fragment.playerDetails = players;
        loadLeaderboard(fragment, players);
    }
}
