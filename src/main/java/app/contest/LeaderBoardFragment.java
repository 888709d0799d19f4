/*
 * Loads the leaderboard of the stored match and contest in pages of pageSize rows, into the same
 * list the LeaderBoardBinder draws from. loadData marks isLoading and clears the rows when asking
 * for the first page. updateEmptyState ends the load and hides the list while it has no rows.
 */
package app.contest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cylaza.Model.ContestModel;
import com.cylaza.Session.BaseFragment;
import com.cylaza.util.ApiManager;
import com.cylaza.util.HttpRestClient;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import app.compare.LeaderBoardBinder;
import app.work2.PlayerSelectListener;
import network.AnimatorBuilder;

/**
 * A contest's leaderboard, paged by offset; the reply is handled by AnimatorBuilder, a pull
 * reloads through PlayerSelectListener. In compare mode a tap picks teams into compareList.
 */
public class LeaderBoardFragment extends BaseFragment {

    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView leaderList;
    public LeaderBoardBinder leaderBoardBinder;
    /**
     * Passed to the binder at creation, so it has to be changed in place, not replaced, for the
     * binder to keep drawing these rows.
     */
    public ArrayList leaderBoardList = new ArrayList<>();
    public ArrayList compareList = new ArrayList<>();
    public ArrayList leaders = new ArrayList<>();
    public ArrayList entries = new ArrayList<>();
    public ArrayList pendingItems = new ArrayList<>();
    public ContestModel.ContestDatum contest;
    public boolean isDataLoaded;
    public boolean hasMore = true;
    public boolean isLoading;
    public boolean compareMode;
    public int pageSize = 20;
    public int pageIndex;
    /**
     * Row offset of the next page to ask for; at 0 the next load starts the board over.
     */
    public int offset;
    public int selectedCount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        swipeRefreshLayout = new SwipeRefreshLayout(inflater.getContext());
        leaderList = new RecyclerView(inflater.getContext());
        swipeRefreshLayout.addView(leaderList);
        initFragment(swipeRefreshLayout);
        return swipeRefreshLayout;
    }

    @Override
    public void initControl(View view) {
        leaderBoardBinder = new LeaderBoardBinder(mContext, this, leaderBoardList, preferences);
        leaderList.setLayoutManager(new LinearLayoutManager(mContext));
        leaderList.setAdapter(leaderBoardBinder);
        loadData();
    }

    @Override
    public void initClick() {
        swipeRefreshLayout.setOnRefreshListener(new PlayerSelectListener(this, 0));
    }

    /**
     * Asks for the next page of the contest's leaderboard.
     */
    public void loadData() {
        // Stays true until updateEmptyState clears it.
        isLoading = true;
        // Only a request for the first page drops the old rows; later pages add to them.
        if (offset == 0) {
            leaderBoardList.clear();
        }
        JSONObject object = new JSONObject();
        try {
            object.put("user_id", preferences.getUserModel().getId());
            object.put("match_id", preferences.getMatchModel().getId());
            // Without a contest, the id is sent as an empty string rather than left out.
            object.put("contest_id", contest != null ? contest.getId() : "");
            object.put("offset", offset);
            object.put("limit", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The second argument is false while a pull refresh is running and true otherwise.
        HttpRestClient.postJSON(mContext, !swipeRefreshLayout.isRefreshing(), ApiManager.LEADERBOARD, object,
                new AnimatorBuilder(this, 22));
    }

    /**
     * Hides the list while it has no rows.
     */
    public static void updateEmptyState(LeaderBoardFragment fragment) {
        fragment.isLoading = false;
        // A board with no rows is GONE, so it takes no space.
        fragment.leaderList.setVisibility(fragment.leaderBoardList.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
