/*
 * Builds its views in code: a pull-to-refresh list, with an empty-state image and text stacked
 * above it in a FrameLayout, and passes the root to initFragment before returning it. initControl
 * settles the sport id once, and then loadMatches runs. After that, every pull runs the same
 * loadMatches again. Each load empties the shared matches list and then posts user, sport, tab
 * type and league to MATCH_LIST.
 */
package contest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cylaza.Session.BaseFragment;
import com.cylaza.util.ApiManager;
import com.cylaza.util.HttpRestClient;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import app.compare.ContestNavigator;
import app.work2.PlayerSelectListener;

/**
 * One tab (Upcoming, Live or Completed by the "position" argument) of a sport's or league's
 * matches; the reply is handled by PlayerSelectListener kind 20, a pull reloads.
 */
public class MatchListFragment extends BaseFragment {

    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView recyclerView;
    public View emptyLayout;
    public ImageView emptyImage;
    public TextView emptyText;
    /**
     * Raw list shared with whatever fills it. It is emptied at the start of every load, the first
     * one and each pull alike.
     */
    public ArrayList matches = new ArrayList<>();
    public ContestNavigator adapter;
    public String sportId = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        swipeRefresh = new SwipeRefreshLayout(inflater.getContext());
        recyclerView = new RecyclerView(inflater.getContext());
        swipeRefresh.addView(recyclerView);
        LinearLayout empty = new LinearLayout(inflater.getContext());
        empty.setOrientation(LinearLayout.VERTICAL);
        emptyImage = new ImageView(inflater.getContext());
        emptyText = new TextView(inflater.getContext());
        empty.addView(emptyImage);
        empty.addView(emptyText);
        emptyLayout = empty;
        // The list is added first and the empty layout second, so inside the FrameLayout the empty
        // state draws on top of the list.
        root.addView(swipeRefresh);
        root.addView(emptyLayout);
        initFragment(root);
        return root;
    }

    @Override
    public void initControl(View view) {
        if (getArguments() != null) {
            // The bundle's "sport_id" wins, and the stored preference is only the default when
            // that key is missing. With no arguments at all, sportId stays "".
            sportId = getArguments().getString("sport_id", preferences.getPrefString("sport_id"));
        }
        loadMatches();
    }

    @Override
    public void initClick() {
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadMatches();
            }
        });
    }

    public void loadMatches() {
        // The list is cleared before the request goes out, so old rows are gone from here on
        // whether or not a reply arrives.
        matches.clear();
        JSONObject object = new JSONObject();
        try {
            object.put("user_id", preferences.getUserModel().getId());
            object.put("sport_id", sportId);
            // The tab's "position" argument becomes match_type (0 without arguments), and "id"
            // becomes league_id ("" without arguments or key).
            object.put("match_type", getArguments() != null ? getArguments().getInt("position") : 0);
            object.put("league_id", getArguments() != null ? getArguments().getString("id", "") : "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The flag is true on the first load and false during a pull, when the refresh spinner is
        // already showing.
        HttpRestClient.postJSON(mContext, !swipeRefresh.isRefreshing(), ApiManager.MATCH_LIST, object,
                new PlayerSelectListener(this, 20));
    }
}
