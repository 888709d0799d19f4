/*
 * Shows the contests the current user has joined for the selected match in a vertical list with
 * pull-to-refresh. initControl binds the views, resets paging state and gives the adapter the
 * fragment's own contests list, so whatever fills that list is what the adapter draws. onResume
 * sends one paged POST built from the user and match in preferences, and the reply goes to a
 * callback that holds this fragment. The refresh, scroll and adapter listeners are each
 * constructed with this fragment.
 */
package app.contest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratevik.quickludo.R;
import com.cylaza.Session.BaseFragment;
import com.cylaza.Session.FFApp;
import com.cylaza.util.ApiManager;
import com.cylaza.util.HttpRestClient;
import com.cylaza.util.LogUtil;
import app.compare.ContestListAdapter;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class JoinedContestFragment extends BaseFragment {

    public static final int DEFAULT_VALUE = 0;
    public RecyclerView contestList;
    public SwipeRefreshLayout refreshLayout;
    public LinearLayout noDataLayout;
    public final String type = "1";
    public boolean canLoadMore;
    /**
     * The same list instance is handed to the adapter, so assigning a new list to this field would
     * leave the adapter drawing the old one.
     */
    public ArrayList contests;
    public ContestListAdapter adapter;
    /**
     * Sent as the paging window with limit; with offset 0 and limit 100 the request asks for the
     * first 100 joined contests.
     */
    public int offset;
    public int limit;
    public boolean hasMore;
    public long lastLoadedAt = 0L;
    public boolean dataRequested = false;

    public JoinedContestFragment() {

    }

    @Override
    public final void initClick() {
        // This listener is a separate instance from the one initControl gives the adapter.
        refreshLayout.setOnRefreshListener(new RefreshListener(this));
    }

    @Override
    public final void initControl(View view) {

        contestList = view.findViewById(R.id.after_joined_team_contest_list);
        refreshLayout = view.findViewById(R.id.refresh_my_contest);
        noDataLayout = view.findViewById(R.id.layNoDataDuo);

        // Reset on every view build, so a rebuilt view starts again from offset 0 and its first
        // visible resume fetches again.
        offset = DEFAULT_VALUE;
        limit = 100;
        hasMore = true;
        canLoadMore = true;
        dataRequested = false;

        contests = new ArrayList();

        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        contestList.setLayoutManager(linearLayoutManager);

        RefreshListener listener = new RefreshListener(this);
        ContestListAdapter contestAdapter = new ContestListAdapter();
        contestAdapter.context = mContext;
        contestAdapter.contests = contests;
        contestAdapter.preferences = FFApp.getMyPreferences();
        contestAdapter.listener = listener;
        adapter = contestAdapter;

        contestList.setAdapter(contestAdapter);

        // The scroll listener gets the same layout manager set on the list, plus this fragment.
        contestList.addOnScrollListener(new ScrollListener(this, linearLayoutManager, 0));
    }

    public final void loadJoinedContests() {
        JSONObject jsonObject = new JSONObject();

        try {

            jsonObject.put("user_id", preferences.getUserModel().getId());
            jsonObject.put("match_id", preferences.getMatchModel().getId());
            jsonObject.put("con_display_type", preferences.getMatchModel().getConDisplayType());
            jsonObject.put("offset", offset);
            jsonObject.put("limit", limit);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Logs the whole request body, user id included, at error level.
        LogUtil.e("resp",jsonObject.toString());

        // The loader is only shown when the request is not a pull-to-refresh
        HttpRestClient.postJSON(mContext, !refreshLayout.isRefreshing(), ApiManager.JOIN_CONTEST_LIST_BY_ID, jsonObject,
                new JoinListCallback(this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Not attached here; the fragment manager adds the returned view to the container.
        View view = inflater.inflate(R.layout.fragment_match_my_contest, container, false);
        initFragment(view);
        return view;
    }

    @Override
    public final void onResume() {

        // Fetches only on the first resume while visible after the view is built; dataRequested stays
        // true until the view is rebuilt, so later resumes never reload, and a resume while not
        // visible issues no request and leaves the flag false.
        if (isVisible() && dataRequested == false) {
            // Set before the request starts, so a resume while the call is still pending does not
            // send a second one.
            dataRequested = true;
            loadJoinedContests();
        }

        super.onResume();
    }
}
