/*
 * Creates its RecyclerView in onCreateView, then in initControl fills the header adapter's public
 * fields and requests the contests right away. A successful reply replaces the adapter's whole
 * list, while a failure or a false status leaves the current rows. refreshData only clears the
 * pending flags and records a time; it sends no request itself. The request reads the stored user
 * and match, so both must be set before initControl runs.
 */
package app.contest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylaza.Model.ContestModel;
import com.cylaza.Session.BaseFragment;
import com.cylaza.util.ApiManager;
import com.cylaza.util.GetApiResult;
import com.cylaza.util.HttpRestClient;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

import app.compare.ContestHeaderAdapter;

/**
 * Contest list of a match: its sections with their contests (ContestHeaderAdapter); a TEAM_CREATE
 * broadcast (LobbyHandler kind 9) asks it to refresh.
 */
public class ContestListFragment extends BaseFragment {

    public int pageIndex;
    public int refreshDelay;
    /**
     * Set by other code to ask for a refresh; refreshData clears it.
     */
    public boolean shouldRefresh;
    public boolean forceReload;
    /**
     * May lie in the future: the time refreshData ran plus refreshDelay ms.
     */
    public long lastRefreshAt;
    public RecyclerView contestList;
    public ContestHeaderAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contestList = new RecyclerView(inflater.getContext());
        initFragment(contestList);
        return contestList;
    }

    @Override
    public void initControl(View view) {
        // The adapter is made with no arguments, so its context, gson and list are assigned
        // directly.
        adapter = new ContestHeaderAdapter();
        adapter.context = mContext;
        adapter.gson = gson;
        // Starts empty so the first layout has a list to count before the reply arrives.
        adapter.items = new ArrayList<>();
        contestList.setLayoutManager(new LinearLayoutManager(mContext));
        contestList.setAdapter(adapter);
        loadContests();
    }

    @Override
    public void initClick() {
    }

    /**
     * Asks for the stored match's contests and shows the sections of the reply.
     */
    public void loadContests() {
        JSONObject object = new JSONObject();
        try {
            object.put("user_id", preferences.getUserModel().getId());
            object.put("match_id", preferences.getMatchModel().getId());
            object.put("con_display_type", preferences.getMatchModel().getConDisplayType());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpRestClient.postJSON(mContext, true, ApiManager.CONTEST_LIST, object, new GetApiResult() {
            @Override
            public void onSuccessResult(JSONObject result, int code) {
                // optBoolean gives false for a missing key, so a reply without status is ignored
                // just like a false one.
                if (result.optBoolean("status")) {
                    // The whole list is replaced by a fixed-size list over the parsed array, which
                    // is why a full data-set change is signalled.
                    adapter.items = Arrays.asList(gson.fromJson(String.valueOf(result.optJSONArray("data")), ContestModel[].class));
                    adapter.notifyDataSetChanged();
                }
            }

            // Failures are ignored: no message is shown and the earlier rows remain.
            @Override
            public void onFailureResult(String message, int code) {
            }
        });
    }

    /**
     * Takes the pending refresh: paging restarts at pageIndex after refreshDelay ms.
     */
    public void refreshData() {
        // Either flag is enough to take a refresh; both are cleared together, so one call uses up
        // one pending request.
        if (shouldRefresh || forceReload) {
            shouldRefresh = false;
            forceReload = false;
            // For example, a refreshDelay of 2000 records a time 2 s after now.
            lastRefreshAt = System.currentTimeMillis() + refreshDelay;
        }
    }
}
