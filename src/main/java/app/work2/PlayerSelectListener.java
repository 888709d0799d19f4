/*
 * Routes several UI and network callbacks to one target object, casting it to a screen type chosen
 * by the callback and, where a callback serves more than one screen, by kind.
 * onNavigationItemSelected, onResult, onRefresh and onSuccess act on a single screen type each,
 * except that onSuccess with kind 15 acts on the pay screen. onConfigureTab, onFailureResult and
 * onSuccessResult switch on kind: 18 for the match tabs and 20 for the match list, and every other
 * value falls to a default screen. The target passed to the constructor must have the runtime type
 * that its kind and the callback in use expect, or the cast throws ClassCastException.
 */
package app.work2;

import app.contest.LeaderBoardFragment;
import app.contest.LeagueInnerTabsFragment;
import contest.MatchListFragment;
import contest.MatchTabsFragment;
import app.contest.PlayerPickerFragment2;

import app.callbacks.AppHelpers;
import app.ui.AppHelper;
import app.ui.ResultCallback;
import app.compare.ContestNavigator;
import app.state.AppState;

import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratevik.quickludo.ActivityHome;
import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.SplashActivity;
import com.dratevik.quickludo.game.PointLudo.ActivityPointSpeedLudoBoard;
import com.cylaza.Model.MatchModel;
import com.cylaza.Model.ScoreModel;
import com.cylaza.Session.BaseFragment;
import com.cylaza.util.ConstantUtil;
import com.cylaza.util.GetApiResult;
import com.cylaza.util.LogUtil;
import com.google.android.gms.internal.measurement.o5_2;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PlayerSelectListener implements
        com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener, OnSuccessListener, ResultCallback, com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy, androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener,
        GetApiResult {

    /**
     * The screen or activity that each callback casts and changes. Its type must agree with kind.
     */
    public final Object target;
    /**
     * Selects the branch in the multi-screen callbacks. The values tested are 15, 18 and 20, and
     * all other values take the default branches.
     */
    public final int kind;

    /**
     * Maps bottom navigation ids to ViewPager pages: item0 to 0, item1 to 1, home to 2, item3 to
     * 3, item4 to 4. Any other id leaves the page as it is.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.item4) {
            ((ActivityHome) target).binding.viewPager.setCurrentItem(4);
        } else if (itemId == R.id.home) {
            ((ActivityHome) target).binding.viewPager.setCurrentItem(2);
        } else if (itemId == R.id.item3) {
            ((ActivityHome) target).binding.viewPager.setCurrentItem(3);
            // Only item3 also writes the shared AppState.selectedTab, setting it to 10. The other
            // items leave it untouched.
            AppState.selectedTab = 10;
        } else if (itemId == R.id.item1) {
            ((ActivityHome) target).binding.viewPager.setCurrentItem(1);
        } else if (itemId == R.id.item0) {
            ((ActivityHome) target).binding.viewPager.setCurrentItem(0);
        }
        // Returning false tells NavigationBarView not to show the tapped item as selected,
        // whichever page was chosen.
        return false;
    }

    /**
     * No check ties obj to i here, so a mismatch shows up only later, when a callback casts
     * target.
     */
    public PlayerSelectListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Used when target is an ActivityPointSpeedLudoBoard; it only switches that board into full
     * screen.
     */
    @Override
    public void onResult() {
        ((ActivityPointSpeedLudoBoard) target).enableFullScreen();
    }

    @Override
    public void onConfigureTab(com.google.android.material.tabs.TabLayout.Tab roleLabelView, int i) {
        // Kind 18 reads titles from MatchTabsFragment and any other kind from
        // LeagueInnerTabsFragment. The position i indexes tabTitles directly, so the list needs at
        // least as many entries as the mediator creates tabs.
        switch (kind) {
            case 18 -> roleLabelView.setText((CharSequence) ((MatchTabsFragment) target).tabTitles.get(i));
            default -> roleLabelView.setText((CharSequence) ((LeagueInnerTabsFragment) target).tabTitles.get(i));
        }
    }

    /**
     * A failed request only stops the pull-to-refresh spinner. The message str and code i are not
     * used.
     */
    @Override
    public void onFailureResult(String str, int i) {
        switch (kind) {
            case 20:
                SwipeRefreshLayout swipeRefreshLayout = ((MatchListFragment) target).swipeRefresh;
                // The spinner is stopped only if the view exists and is still refreshing. Both
                // paths return without touching the match list.
                if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                    return;
                }
                return;
            default:
                ((PlayerPickerFragment2) target).swipeRefresh.setRefreshing(false);
                return;
        }
    }

    /**
     * Restores LeaderBoardFragment's paging state to its start: an empty entries list, page 0,
     * offset 0, hasMore true, not loading and an empty pendingItems list. loadData then runs after
     * the reset, so the reload begins from the first page rather than appending to old entries.
     */
    @Override
    public void onRefresh() {
        ((LeaderBoardFragment) target).entries = new ArrayList<>();
        ((LeaderBoardFragment) target).pageIndex = 0;
        ((LeaderBoardFragment) target).hasMore = true;
        ((LeaderBoardFragment) target).isLoading = false;
        ((LeaderBoardFragment) target).offset = 0;
        ((LeaderBoardFragment) target).pendingItems = new ArrayList<>();
        if (((LeaderBoardFragment) target).preferences.getMatchModel() != null) {
            ((LeaderBoardFragment) target).preferences.getMatchModel().getMatchStatus().equalsIgnoreCase("pending");
        }
        ((LeaderBoardFragment) target).loadData();
    }

    @Override
    public void onSuccess(Object obj) {
        // Kind 15: the UPI app picked on the pay screen; its package is what the payment is sent to
        if (kind == 15) {
            ((com.dratevik.quickludo.activities.ActivityPay) target).paymentAmount = ((com.dratevik.quickludo.model.UPIApplicationInfo) obj).getPackageName();
            return;
        }
        // For every kind other than 15, obj is Firebase's PendingDynamicLinkData and target is
        // SplashActivity. A null result means no link arrived, and nothing is done.
        com.google.firebase.dynamiclinks.PendingDynamicLinkData pendingDynamicLinkData = (com.google.firebase.dynamiclinks.PendingDynamicLinkData) obj;
        if (pendingDynamicLinkData != null) {
            Uri uri = pendingDynamicLinkData.getLink();
            SplashActivity splashActivity = (SplashActivity) this.target;
            int i = SplashActivity.POST_NOTIFICATIONS_REQUEST;
            if (uri != null) {
                // The full link is shown in a short toast before its parameters are read.
                Toast.makeText(splashActivity, "" + uri.toString(), Toast.LENGTH_SHORT).show();
                // getQueryParameter returns null when a parameter is absent, and that null is
                // passed on to saveString. Values are stored under the keys "referral", "campaign"
                // and "trackerName", which differ from the URL names utmCampaign and
                // utmTrackerName.
                String queryParameter = uri.getQueryParameter("referral");
                String queryParameter2 = uri.getQueryParameter("utmCampaign");
                String queryParameter3 = uri.getQueryParameter("utmTrackerName");
                AppHelper.getInstance();
                AppHelper.saveString("referral", queryParameter);
                AppHelper.getInstance();
                AppHelper.saveString("campaign", queryParameter2);
                AppHelper.getInstance();
                AppHelper.saveString("trackerName", queryParameter3);
            }
        }
    }

    /**
     * Kind 20 handles a match list response for MatchListFragment. Every other kind handles a
     * score response for PlayerPickerFragment2.
     */
    @Override
    public void onSuccessResult(JSONObject jSONObject, int i) {
        switch (kind) {
            case 20:
                // The spinner is stopped before the response is inspected, so it stops even when
                // the status check fails.
                SwipeRefreshLayout swipeRefreshLayout = ((MatchListFragment) target).swipeRefresh;
                if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                String TAG = BaseFragment.TAG;
                // The data array is parsed only when this call, given the response, a log prefix,
                // TAG and the key "status", returns true.
                if (o5_2.w(jSONObject, new StringBuilder("onSuccessResult: "), TAG, "status")) {
                    JSONArray optJSONArray = jSONObject.optJSONArray("data");
                    if (optJSONArray.length() != 0) {
                        // Each element of data is parsed by Gson into a MatchModel and appended to
                        // matches. The list is not cleared here, so a second response adds to what
                        // the first one loaded.
                        for (int i2 = 0; i2 < optJSONArray.length(); i2++) {
                            try {
                                MatchModel matchModelData = ((MatchListFragment) target).gson.fromJson(optJSONArray.getJSONObject(i2).toString(), MatchModel.class);
                                ((MatchListFragment) target).matches.add(matchModelData);
                            } catch (JSONException e) {
                                // An element that cannot be read as a JSONObject is logged and
                                // skipped, and the loop goes on with the next element.
                                e.printStackTrace();
                            }
                        }
                        // On later responses the existing adapter gets the same matches list and
                        // redraws everything. On the first response a ContestNavigator is created
                        // with a third argument of 0, given a linear layout and attached to
                        // recyclerView.
                        MatchListFragment matchListFragment = ((MatchListFragment) target);
                        ContestNavigator gameSpeedAdapter = matchListFragment.adapter;
                        if (gameSpeedAdapter != null) {
                            gameSpeedAdapter.items = matchListFragment.matches;
                            gameSpeedAdapter.notifyDataSetChanged();
                        } else {
                            matchListFragment.adapter = new ContestNavigator(matchListFragment.mContext, matchListFragment.matches, 0);
                            AppHelpers.setupLinearLayout(((MatchListFragment) target).recyclerView);
                            ((MatchListFragment) target).recyclerView.setAdapter(((MatchListFragment) target).adapter);
                        }
                    }
                }
                // Runs whether or not the status check passed, so the empty state reflects
                // whatever matches already holds.
                MatchListFragment matchListFragment2 = ((MatchListFragment) target);
                LogUtil.d("selSports", matchListFragment2.sportId);
                // Converts sportId into a placeholder slot: "1" to 0 (cricket), "2" to 1
                // (football), "3" to 2 (baseball), "4" to 3 (basketball), "5" to 4 (volleyball),
                // "7" to 5 (kabaddi). Any other id, such as "6", gives -1, which returns without
                // changing visibility.
                int indx = matchListFragment2.sportId.equals("1") ? 0 : matchListFragment2.sportId.equals("2") ? 1 : matchListFragment2.sportId.equals("3") ? 2 : matchListFragment2.sportId.equals("4") ? 3 : matchListFragment2.sportId.equals("5") ? 4 : matchListFragment2.sportId.equals("7") ? 5 : -1;
                // In every case a non-empty list shows recyclerView and hides emptyLayout. An
                // empty list hides the list and shows the sport's placeholder image.
                switch (indx) {
                    case 0:
                        if (matchListFragment2.matches.size() > 0) {
                            matchListFragment2.recyclerView.setVisibility(View.VISIBLE);
                            matchListFragment2.emptyLayout.setVisibility(View.GONE);
                            return;
                        }
                        matchListFragment2.recyclerView.setVisibility(View.GONE);
                        matchListFragment2.emptyLayout.setVisibility(View.VISIBLE);
                        matchListFragment2.emptyImage.setImageResource(R.drawable.cricket_placeholder);
                        matchListFragment2.emptyText.setText(matchListFragment2.getResources().getString(R.string.no_record_found));
                        return;
                    case 1:
                        if (matchListFragment2.matches.size() > 0) {
                            matchListFragment2.recyclerView.setVisibility(View.VISIBLE);
                            matchListFragment2.emptyLayout.setVisibility(View.GONE);
                            return;
                        }
                        matchListFragment2.recyclerView.setVisibility(View.GONE);
                        matchListFragment2.emptyLayout.setVisibility(View.VISIBLE);
                        matchListFragment2.emptyImage.setImageResource(R.drawable.football_placeholder);
                        matchListFragment2.emptyText.setText(matchListFragment2.getResources().getString(R.string.no_record_found));
                        return;
                    case 2:
                        if (matchListFragment2.matches.size() > 0) {
                            matchListFragment2.recyclerView.setVisibility(View.VISIBLE);
                            matchListFragment2.emptyLayout.setVisibility(View.GONE);
                            return;
                        }
                        matchListFragment2.recyclerView.setVisibility(View.GONE);
                        matchListFragment2.emptyLayout.setVisibility(View.VISIBLE);
                        matchListFragment2.emptyImage.setImageResource(R.drawable.baseball_placeholder);
                        matchListFragment2.emptyText.setText(matchListFragment2.getResources().getString(R.string.no_record_found));
                        return;
                    case 3:
                        if (matchListFragment2.matches.size() > 0) {
                            matchListFragment2.recyclerView.setVisibility(View.VISIBLE);
                            matchListFragment2.emptyLayout.setVisibility(View.GONE);
                            return;
                        }
                        matchListFragment2.recyclerView.setVisibility(View.GONE);
                        matchListFragment2.emptyLayout.setVisibility(View.VISIBLE);
                        matchListFragment2.emptyImage.setImageResource(R.drawable.basketball_placeholder);
                        matchListFragment2.emptyText.setText(matchListFragment2.getResources().getString(R.string.no_record_found));
                        return;
                    case 4:
                        if (matchListFragment2.matches.size() > 0) {
                            matchListFragment2.recyclerView.setVisibility(View.VISIBLE);
                            matchListFragment2.emptyLayout.setVisibility(View.GONE);
                            return;
                        }
                        // The volleyball case sets only the image, so emptyText keeps whatever
                        // text it already had.
                        matchListFragment2.recyclerView.setVisibility(View.GONE);
                        matchListFragment2.emptyLayout.setVisibility(View.VISIBLE);
                        matchListFragment2.emptyImage.setImageResource(R.drawable.vollyball_placeholder);
                        return;
                    case 5:
                        if (matchListFragment2.matches.size() > 0) {
                            matchListFragment2.recyclerView.setVisibility(View.VISIBLE);
                            matchListFragment2.emptyLayout.setVisibility(View.GONE);
                            return;
                        }
                        matchListFragment2.recyclerView.setVisibility(View.GONE);
                        matchListFragment2.emptyLayout.setVisibility(View.VISIBLE);
                        matchListFragment2.emptyImage.setImageResource(R.drawable.kabaddi_placeholder);
                        matchListFragment2.emptyText.setText(matchListFragment2.getResources().getString(R.string.no_record_found));
                        return;
                    default:
                        return;
                }
            // The spinner is stopped first. A false status, a missing data object, data without
            // "innings", or an empty innings array each end in showContent(false).
            default:
                try {
                    ((PlayerPickerFragment2) target).swipeRefresh.setRefreshing(false);
                    LogUtil.e(BaseFragment.TAG, "onSuccessResult Score: " + jSONObject.toString());
                    if (jSONObject.optBoolean("status")) {
                        JSONObject optJSONObject = jSONObject.optJSONObject("data");
                        if (optJSONObject != null && optJSONObject.has("innings")) {
                            JSONArray optJSONArray2 = optJSONObject.optJSONArray("innings");
                            if (optJSONArray2 != null && optJSONArray2.length() > 0) {
                                // ConstantUtil.score_list is static and shared beyond this
                                // fragment. It is cleared only once a non-empty innings array is
                                // known, then refilled with one ScoreModel per innings entry, in
                                // order.
                                ConstantUtil.score_list.clear();
                                for (int i3 = 0; i3 < optJSONArray2.length(); i3++) {
                                    ScoreModel scoreModel = ((PlayerPickerFragment2) target).gson.fromJson(optJSONArray2.optJSONObject(i3).toString(), ScoreModel.class);
                                    ConstantUtil.score_list.add(scoreModel);
                                }
                                // The callback, when it is set, receives that same shared list,
                                // not a copy.
                                if (((PlayerPickerFragment2) target).callback != null) {
                                    ((PlayerPickerFragment2) target).callback.onFragmentAction(ConstantUtil.score_list);
                                }
                                ((PlayerPickerFragment2) target).refreshView();
                                PlayerPickerFragment2.setScoreItems((PlayerPickerFragment2) target, new ArrayList<>());
                                ((PlayerPickerFragment2) target).showContent(true);
                                return;
                            }
                            ((PlayerPickerFragment2) target).showContent(false);
                            return;
                        }
                        ((PlayerPickerFragment2) target).showContent(false);
                        return;
                    }
                    ((PlayerPickerFragment2) target).showContent(false);
                    return;
                } catch (JsonSyntaxException e2) {
                    int x = PlayerPickerFragment2.REQUEST_CODE;
                    ((PlayerPickerFragment2) target).showContent(false);
                    e2.printStackTrace();
                    return;
                }
        }
    }


}
