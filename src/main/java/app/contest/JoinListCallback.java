/*
 * Turns one reply of the joined-contest request into list rows. Every success stamps the load time
 * and stops the pull spinner. A true status then parses each array item into a ContestModel and
 * appends it, and the paging fields decide the next request. A failure only stops the spinner and
 * leaves the rows and offset as they were.
 */
package app.contest;

import android.view.View;

import com.cylaza.Model.ContestModel;
import com.cylaza.util.GetApiResult;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Takes a page of the joined-contest list: appends it to the fragment's contests, moves the paging
 * offset and shows the list or the empty layout.
 */
public final class JoinListCallback implements GetApiResult {

    public final JoinedContestFragment fragment;

    public JoinListCallback(JoinedContestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccessResult(JSONObject response, int code) {
        JoinedContestFragment fragment = this.fragment;
        // Stamped on every reply that reaches here, even one with a false status.
        fragment.lastLoadedAt = System.currentTimeMillis();
        if (fragment.refreshLayout != null && fragment.refreshLayout.isRefreshing()) {
            fragment.refreshLayout.setRefreshing(false);
        }
        if (response.optBoolean("status")) {
            JSONArray dataArray = response.optJSONArray("data");
            if (dataArray != null) {
                Gson gson = new Gson();
                for (int index = 0; index < dataArray.length(); index++) {
                    JSONObject item = dataArray.optJSONObject(index);
                    // Appended, never replaced: rows from earlier pages stay, and nothing here
                    // clears the list.
                    fragment.contests.add(gson.fromJson(item.toString(), ContestModel.class));
                }
                fragment.adapter.notifyDataSetChanged();
                // A short page ends paging; a full page moves the offset on by one page.
                if (dataArray.length() < fragment.limit) {
                    fragment.hasMore = false;
                } else {
                    // With limit 20, a first page of 20 moves offset from 0 to 20. A later page of
                    // 7 leaves offset at 20 and stops paging.
                    fragment.offset += fragment.limit;
                    fragment.hasMore = true;
                }
            }
        }
        // Judged on all rows so far, not on this page, so an empty later page keeps the list
        // visible.
        if (fragment.contests.size() > 0) {
            fragment.contestList.setVisibility(View.VISIBLE);
            fragment.noDataLayout.setVisibility(View.GONE);
        } else {
            fragment.contestList.setVisibility(View.GONE);
            fragment.noDataLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onFailureResult(String message, int code) {
        if (fragment.refreshLayout != null && fragment.refreshLayout.isRefreshing()) {
            fragment.refreshLayout.setRefreshing(false);
        }
    }
}
