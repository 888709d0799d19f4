/*
 * Routes callbacks from several libraries (Retrofit, Google Play Tasks, swipe-to-refresh, the
 * app's own API and refresh interfaces) through one class, each instance bound to one target
 * object and a numeric kind. Methods whose behaviour depends on the caller switch on kind and cast
 * target to the screen or holder that kind belongs to; the other methods assume a fixed target
 * type. Results flow back into the target's fields, lists, adapters or LiveData, and some paths
 * start a follow-up request. A kind that does not match the target's real class fails with a
 * ClassCastException at the first cast.
 */
package network;

import app.contest.LeaderBoardFragment;
import app.contest.ContestTimerFragment;
import app.contest.PlayerPickerFragment2;
import app.contest.PlayerListFragment;
import app.contest.ContestRefreshFragment;
import app.compat.SessionExpiryHandler;
import app.compare.LeaderBoardBinder;
import repository.ApiRepository;
import app.ui.AppHelper;

import android.util.Log;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.game.ludo.ActivityLudoBoard;
import com.dratevik.quickludo.model.PotDataResponse;
import com.cylaza.Activity.ContestListActivity;
import com.cylaza.Model.LeaderBoardModel;
import com.cylaza.Session.BaseFragment;
import com.cylaza.util.ApiManager;
import com.cylaza.util.ConstantUtil;
import com.cylaza.util.GetApiResult;
import com.cylaza.util.HttpRestClient;
import com.cylaza.util.LogUtil;
import com.google.android.gms.internal.measurement.o5_2;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;

import app.screens.ReferralFragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ui.DialogController;
import app.ui.Refreshable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AnimatorBuilder implements SwipeRefreshLayout.OnRefreshListener, OnFailureListener, OnSuccessListener, Refreshable, Callback, GetApiResult{
    // Selects which of the bundled callbacks this instance serves.
    public final int kind;
    /**
     * Owned by the caller; each method reads or writes the target's fields directly and never
     * replaces it.
     */
    public final Object target;

    public AnimatorBuilder(SessionExpiryHandler sessionExpiryHandler) {
        this.kind = 3;
        // Kind 3 matches no case in onRefresh or onSuccessResult, so those calls would take their
        // default branches.
        this.target = sessionExpiryHandler;
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        // Retrofit network or conversion failures are passed to the repository without the call or
        // the error.
        ApiRepository.onRequestFailed();
    }

    public final void setDialogClickListener(View.OnClickListener onClickListener) {
        ((clicks.ClickHolder) ((dialogs.DialogHolder) this.target).clickHolder).listener = onClickListener;
    }

    public final DialogController setMainClickListener(View.OnClickListener onClickListener) {
        DialogController dialogController = (DialogController) ((dialogs.DialogHolder) this.target).dialog;
        // The dialog layout may lack rl_main, so the listener is set only when the view exists;
        // the controller is returned either way for chaining.
        View mainView = dialogController.root.findViewById(R.id.rl_main);
        if (mainView != null) {
            mainView.setOnClickListener(onClickListener);
        }
        return dialogController;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exception) {
        exception.toString();
        // Runs the same delayed helper action as the success paths.
        AppHelper.getInstance().runDelayed();
    }

    @Override // com.cylaza.util.GetApiResult
    public final void onFailureResult(String message, int code) {
    }

    @Override
    public final void onRefresh() {
        switch (this.kind) {
            case 23:
                // Throttles pull-to-refresh: with a delay of 5,000 ms and a last refresh 2,000 ms
                // ago, the spinner is just stopped and nothing is fetched.
                if (System.currentTimeMillis() - ((ContestRefreshFragment) this.target).lastRefreshTime < ConstantUtil.Refresh_delay) {
                    ((ContestRefreshFragment) this.target).swipeRefreshLayout.setRefreshing(false);
                } else {
                    ((ContestRefreshFragment) this.target).loadData();
                }
                break;
            case 24:
                // The shared flag is cleared before reloading.
                ConstantUtil.isTimeOverShow = false;
                ((ContestTimerFragment) this.target).reload();
                break;
            default:
                String is_score_card_refresh = ((PlayerPickerFragment2) this.target).preferences.getUpdateMaster().getIs_score_card_refresh();
                // The score card is reloaded only when the flag is "no" in any case; every other
                // value just stops the spinner.
                if (!is_score_card_refresh.equalsIgnoreCase("no")) {
                    ((PlayerPickerFragment2) this.target).swipeRefreshLayout.setRefreshing(false);
                } else {
                    // A fresh list is put in the shared field before loading, so old scores are
                    // not mixed into the new card.
                    ConstantUtil.score_list = new ArrayList<>();
                    ((PlayerPickerFragment2) this.target).loadScoreCard();
                }
                break;
        }
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object result) {
        // The Play Tasks result is expected to be a short dynamic link; its text is appended after
        // the referral code read from the screen.
        String link = ((com.google.firebase.dynamiclinks.ShortDynamicLink) result).getShortLink().toString();
        ((ReferralFragment) this.target).shareText = "Hey,\ncome play Ludo like never before on  Dice Hub  and win upto ₹10 Lakhs daily. \n\nUse my referral code " + ((ReferralFragment) this.target).binding.earningText.getText().toString() + " and get upto ₹100 Bonus.\n\n" + link;
        AppHelper.getInstance().runDelayed();
    }

    @Override // com.cylaza.util.GetApiResult
    public final void onSuccessResult(JSONObject response, int code) {
        switch (this.kind) {
            case 21:
                // The follow-up request is sent only when this check on the response passes;
                // otherwise the case ends with no request.
                if (o5_2.w(response, new StringBuilder("TEMP_TEAM_LIST: TAG1"), BaseFragment.TAG, "status")) {
                    PlayerListFragment playerListFragment = (PlayerListFragment) this.target;
                    JSONArray teamArray = response.optJSONArray("data");
                    int mode = PlayerListFragment.listMode;
                    ArrayList teamList = new ArrayList<>();
                    ((ContestListActivity) playerListFragment.mContext).playerListModels = new ArrayList<>();
                    JSONObject request = new JSONObject();
                    try {
                        request.put("match_id", playerListFragment.preferences.getMatchModel().getId());
                        request.put("user_id", playerListFragment.preferences.getUserModel().getId());
                        request.put("con_display_type", playerListFragment.preferences.getMatchModel().getConDisplayType());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    HttpRestClient.postJSON(playerListFragment.mContext, false, ApiManager.TEMP_TEAM_DETAIL_LIST, request,
                            new com.google.common.reflect.v_2(playerListFragment, 22, teamArray, teamList));
                    break;
                }
                break;
            default:
                try {
                    LeaderBoardFragment leaderBoardFragment = (LeaderBoardFragment) this.target;
                    SwipeRefreshLayout swipeRefreshLayout = leaderBoardFragment.swipeRefreshLayout;
                    // setRefreshing(false) is called only while it is refreshing.
                    if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    // Cleared first and set back only on a true status, so a failed response
                    // leaves it false.
                    leaderBoardFragment.isDataLoaded = false;
                    LogUtil.e(BaseFragment.TAG, "onSuccessResult: leader" + response.toString());
                    if (response.optBoolean("status")) {
                        JSONArray dataArray = response.optJSONArray("data");
                        ((LeaderBoardFragment) this.target).isDataLoaded = true;
                        // Items are appended, not replacing the list, so each page adds to the
                        // earlier ones.
                        for (int index = 0; index < dataArray.length(); index++) {
                            JSONObject item = dataArray.optJSONObject(index);
                            ((LeaderBoardFragment) this.target).leaderBoardList.add((LeaderBoardModel) ((LeaderBoardFragment) this.target).gson.fromJson(item.toString(), LeaderBoardModel.class));
                        }
                        Log.e(BaseFragment.TAG, "onSuccessResult: size: " + ((LeaderBoardFragment) this.target).leaderBoardList.size() + "   " + dataArray.length());
                        LeaderBoardBinder leaderBoardBinder = ((LeaderBoardFragment) this.target).leaderBoardBinder;
                        leaderBoardBinder.items = ((LeaderBoardFragment) this.target).leaderBoardList;
                        leaderBoardBinder.notifyDataSetChanged();
                        // With a pageSize of 20, a page of 7 items ends paging; a full page of 20
                        // moves the offset from 0 to 20 and keeps hasMore true.
                        if (((LeaderBoardFragment) this.target).pageSize > dataArray.length()) {
                            ((LeaderBoardFragment) this.target).hasMore = false;
                        } else if (dataArray.length() > 0 && dataArray.length() == ((LeaderBoardFragment) this.target).pageSize) {
                            ((LeaderBoardFragment) this.target).offset += ((LeaderBoardFragment) this.target).pageSize;
                            ((LeaderBoardFragment) this.target).hasMore = true;
                        }
                    }
                    // Runs for both true and false status, but is skipped when a
                    // JsonSyntaxException ends the method.
                    LeaderBoardFragment.updateEmptyState((LeaderBoardFragment) this.target);
                    return;
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    return;
                }
        }
    }

    @Override
    public final void onResponse(Call call, Response eventPayload) {
        AppHelper.getInstance().runDelayed();
        // Retrofit gives a null body for unsuccessful responses, and that null is posted as-is.
        PotDataResponse potDataResponse = (PotDataResponse) eventPayload.body();
        ((androidx.lifecycle.MutableLiveData) ((ApiRepository) this.target).potData).postValue(potDataResponse);
    }

    @Override
    public final void refresh() {
        JSONObject message = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            // The message is a JSON object with a type and a nested data object carrying the
            // joined id, sent through the target's config manager.
            message.put("type", 4001);
            data.put("joinedId", ((ActivityLudoBoard) this.target).joinedId);
            message.put("data", data);
            ((ActivityLudoBoard) this.target).configManager.sendDmcMessage(message);
            Log.e("ludo", "matchExitJoinedId  " + ((ActivityLudoBoard) this.target).joinedId);
        } catch (JSONException e) {
            // A JSON failure is only printed and the message is not sent.
            e.printStackTrace();
        }
    }

    public final void showDialog() {
        ((DialogController) ((dialogs.DialogHolder) this.target).dialog).show();
    }

    public AnimatorBuilder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public AnimatorBuilder(dialogs.DialogHolder dialogHolder) {
        this.kind = 20;
        this.target = dialogHolder;
    }

}
