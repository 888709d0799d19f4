/*
 * Shows a match's score card and leaderboard in a pull-to-refresh column. Loading starts with
 * loadScoreCard, whose reply goes to PlayerSelectListener kind 19, while a pull goes to
 * AnimatorBuilder kind 25. Results come back through the static setters, which swap in the new
 * lists and then redraw, show or hide the content.
 */
package app.contest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cylaza.Model.PlayerModel;
import com.cylaza.Model.ScoreModel;
import com.cylaza.Session.BaseFragment;
import com.cylaza.util.ApiManager;
import com.cylaza.util.HttpRestClient;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.adapter.MultiTypeAdapter;
import app.work2.PlayerSelectListener;
import network.AnimatorBuilder;

/**
 * Score card and team leaderboard of a match (PlayerSelectListener default kind, DataHandler).
 */
public class PlayerPickerFragment2 extends BaseFragment {

    public static int REQUEST_CODE = 101;
    public String noDataLayout;
    public MultiTypeAdapter placeholderFilter;
    public RecyclerView teamList;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Both names point to the one SwipeRefreshLayout built in onCreateView.
     */
    public SwipeRefreshLayout swipeRefresh;
    public String selectedPlayerId;
    public FragmentActionListener callback;
    public List leaderboardItems = new ArrayList<>();
    public List scoreItems = new ArrayList<>();
    public List<PlayerModel> playerDetails = new ArrayList<>();
    /**
     * The column that holds teamList; showContent hides all of it at once.
     */
    public View contentView;

    /**
     * Receives the score list once a score card is loaded.
     */
    public interface FragmentActionListener {
        void onFragmentAction(ArrayList<ScoreModel> scores);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        swipeRefresh = new SwipeRefreshLayout(inflater.getContext());
        swipeRefreshLayout = swipeRefresh;
        LinearLayout content = new LinearLayout(inflater.getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        teamList = new RecyclerView(inflater.getContext());
        content.addView(teamList);
        // Kept so showContent can hide or show the whole column, not just the list.
        contentView = content;
        swipeRefresh.addView(content);
        initFragment(swipeRefresh);
        return swipeRefresh;
    }

    @Override
    public void initControl(View view) {
        // The score card loads as soon as the view is set up.
        loadScoreCard();
    }

    @Override
    public void initClick() {
        // A pull goes to AnimatorBuilder kind 25, not to the handler used for the first load.
        swipeRefresh.setOnRefreshListener(new AnimatorBuilder(this, 25));
    }

    /**
     * Shows the given leaderboard rows (an empty list when the team has none).
     */
    public static void loadLeaderboard(PlayerPickerFragment2 fragment, List result) {
        // Takes the caller's list itself, not a copy, and does not tell the adapter.
        fragment.leaderboardItems = result;
        // An empty result hides the column, and any row shows it.
        fragment.showContent(!result.isEmpty());
    }

    public static void setScoreItems(PlayerPickerFragment2 fragment, List items) {
        // Only stores the list; nothing is redrawn or shown.
        fragment.scoreItems = items;
    }

    public static void showPlayerDetails(PlayerPickerFragment2 fragment, List<PlayerModel> players) {
        fragment.playerDetails = players;
        // Redraws at once, unlike the other two setters.
        fragment.refreshView();
    }

    /**
     * Asks for the match's score card; the reply is handled by PlayerSelectListener's default kind.
     */
    public void loadScoreCard() {
        JSONObject object = new JSONObject();
        try {
            object.put("match_id", preferences.getMatchModel().getId());
            object.put("user_id", preferences.getUserModel().getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The second argument is false while a pull refresh is running and true otherwise.
        HttpRestClient.postJSON(mContext, !swipeRefresh.isRefreshing(), ApiManager.SCORE_CARD, object,
                new PlayerSelectListener(this, 19));
    }

    public void refreshView() {
        // Does nothing until teamList has an adapter.
        if (teamList != null && teamList.getAdapter() != null) {
            teamList.getAdapter().notifyDataSetChanged();
        }
    }

    public void showContent(boolean show) {
        if (contentView != null) {
            // Uses GONE, so the hidden column leaves no empty space.
            contentView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
}
