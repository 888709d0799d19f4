/*
 * One listener object serves several callback kinds: swipe-to-refresh, Google task success and
 * failure, Retrofit responses and the app's ResultCallback and GetApiResult. Each method casts
 * target to the class it expects. In onFailureResult, onRefresh and onSuccessResult the type
 * number picks that class and the handling, so whoever creates the callback must pair type and
 * target correctly. Replies update fragment views, the static ConstantUtil.score_list or a
 * repository's LiveData, or send follow-up team-detail requests whose replies go to other
 * handlers.
 */
package app.version;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratevik.quickludo.activities.ActivityRefer;
import com.dratevik.quickludo.game.ludo.ActivityLudoBoard;
import com.dratevik.quickludo.model.TournamentListResponse;
import com.cylaza.Activity.CricketSelectPlayerActivity;
import com.cylaza.Model.ScoreModel;
import com.cylaza.Session.BaseFragment;
import com.cylaza.util.ApiManager;
import com.cylaza.util.ConstantUtil;
import com.cylaza.util.CustomUtil;
import com.cylaza.util.GetApiResult;
import com.cylaza.util.HttpRestClient;
import com.cylaza.util.LogUtil;
import com.google.android.gms.internal.measurement.o5_2;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.gson.JsonSyntaxException;

import app.contest.CaptainSelectFragment;
import app.contest.LeaderBoardFragment;
import app.contest.MyTeamFragment;
import contest.PlayerListFragment;
import contest.TeamScoreFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

import com.google.firebase.dynamiclinks.ShortDynamicLink;


import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import repository.ApiRepository;

import app.ui.ResultCallback;
import app.ui.AppHelper;

/**
 * Shared callback whose behaviour is selected by {@link #type}; {@link #target} holds the object it
 * works on.
 */
public class CancelCallback implements SwipeRefreshLayout.OnRefreshListener, OnSuccessListener, OnFailureListener,
    ResultCallback, Callback, GetApiResult {

  public static volatile CancelCallback instance;
  /**
   * The shown branches use 22, 24, 25 and 26; any other value takes the default branches.
   */
  public final int type;
  /**
   * The cast differs by method and type: a fragment, an activity, an ApiRepository, or a Set in
   * UserAgentBuilder. A mismatch throws ClassCastException only when the callback fires, not at
   * construction.
   */
  public final Object target;

  public CancelCallback(Object target, int type) {
    this.type = type;
    this.target = target;
  }

  @Override
  public final void onResult() {
    ((ActivityLudoBoard) target).setFullscreen();
  }

  @Override
  public final void onFailure(Call call, Throwable e) {
    // Neither the call nor the throwable is inspected; the repository's static handler is all that
    // runs.
    ApiRepository.onRequestFailed();
  }

  @Override
  public final void onFailure(Exception e) {
    e.toString();
    // Only the delayed helper run happens here, the same call onSuccess and onResponse make, so
    // referralCode keeps its previous value.
    AppHelper.getInstance().runDelayed();
  }

  @Override
  public final void onFailureResult(String message, int code) {
    int type = this.type;
    Object target = this.target;
    // Type 22 stops the score spinner, and 24 and 25 ignore the failure. Every other type
    // re-enables the captain screen's save button so the user can submit again.
    switch (type) {
      case 22:
        ((TeamScoreFragment) target).swipeRefresh.setRefreshing(false);
        return;
      case 24:
      case 25:
        break;
      default:
        ((CaptainSelectFragment) target).saveButton.setEnabled(true);
        break;
    }
  }

  @Override
  public final void onRefresh() {
    // Type 26 reloads MyTeamFragment's teams; the loader stays hidden while the spinner shows.
    switch (type) {
      case 26:
        ((MyTeamFragment) target).loadTempTeams();
        return;
      // Every type other than 26 reloads a LeaderBoardFragment.
      default:
        ((LeaderBoardFragment) target).loadData();
    }
  }

  @Override
  public final void onSuccess(Object result) {
    String link = ((ShortDynamicLink) result).getShortLink().toString();
    ActivityRefer activity = (ActivityRefer) this.target;
    // The message embeds the code currently shown in captionTwo, followed by the short link, so
    // the binding must already show the user's code when the link resolves.
    activity.referralCode = "Hey,\ncome play Ludo like never before on  Dice Arena  and win upto \u20b910 Lakhs daily. \n\nUse my referral code "
        + activity.binding.captionTwo.getText().toString() + " and get upto \u20b9100 Bonus.\n\n" + link;
    AppHelper.getInstance().runDelayed();
  }

  @Override
  public final void onSuccessResult(JSONObject object, int code) {
    int type = this.type;
    Object target = this.target;
    switch (type) {
      case 22:
        try {
          ((TeamScoreFragment) target).swipeRefresh.setRefreshing(false);
          LogUtil.e(BaseFragment.TAG, "onSuccessResult Score: " + object.toString());
          // Scores are shown only when status is true and data holds a non-empty innings array;
          // every other path hides them.
          if (object.optBoolean("status")) {
            JSONObject data = object.optJSONObject("data");
            if (data != null && data.has("innings")) {
              JSONArray innings = data.optJSONArray("innings");
              if (innings != null && innings.length() > 0) {
                // The shared static list is cleared only once a non-empty innings array arrives,
                // so a reply without innings leaves the earlier scores in it.
                ConstantUtil.score_list.clear();
                for (int i = 0; i < innings.length(); i++) {
                  ScoreModel model = ((TeamScoreFragment) target).gson
                      .fromJson(innings.optJSONObject(i).toString(), ScoreModel.class);
                  ConstantUtil.score_list.add(model);
                }
                // The listener receives the shared list itself.
                if (((TeamScoreFragment) target).fragmentListener != null) {
                  ((TeamScoreFragment) target).fragmentListener.onFragmentAction(ConstantUtil.score_list);
                }
                ((TeamScoreFragment) target).setScoreVisible(true);
              } else {
                ((TeamScoreFragment) target).setScoreVisible(false);
              }
            } else {
              ((TeamScoreFragment) target).setScoreVisible(false);
            }
          } else {
            ((TeamScoreFragment) target).setScoreVisible(false);
          }
        } catch (JsonSyntaxException e) {
          // A malformed innings entry hides the scores, but the models parsed before it stay in
          // score_list.
          TeamScoreFragment fragment = (TeamScoreFragment) target;
          int tabIndex = TeamScoreFragment.tabIndex;
          fragment.setScoreVisible(false);
          e.printStackTrace();
        }
        return;
      case 24:
        {
          String tag = BaseFragment.TAG;
          if (o5_2.w(object, new StringBuilder("onSuccessResult: "), tag, "status")) {
            BaseFragment fragment = (PlayerListFragment) target;
            JSONArray data = object.optJSONArray("data");
            String[] titles = PlayerListFragment.TITLES;
            ArrayList list = new ArrayList<>();
            // The body carries match_id, user_id and con_display_type from preferences. If a put
            // throws, the error is printed and the request is still sent with the keys added
            // before it.
            JSONObject params = new JSONObject();
            try {
              params.put("match_id", fragment.preferences.getMatchModel().getId());
              params.put("user_id", fragment.preferences.getUserModel().getId());
              params.put("con_display_type", fragment.preferences.getMatchModel().getConDisplayType());
            } catch (JSONException e) {
              e.printStackTrace();
            }
            // The reply goes to a v_2 built with the fragment, the value 23, the data array and
            // the empty list.
            HttpRestClient.postJSON(fragment.mContext, false, ApiManager.TEMP_TEAM_DETAIL_LIST, params,
                new com.google.common.reflect.v_2(fragment, 23, data, list));
          }
          return;
        }
      case 25:
        {
          MyTeamFragment fragment = (MyTeamFragment) target;
          SwipeRefreshLayout swipeRefresh = fragment.refreshLayout;
          // Stops the spinner only when it is refreshing.
          if (swipeRefresh != null && swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
          }
          String tag = BaseFragment.TAG;
          if (o5_2.w(object, new StringBuilder("onSuccessResult: "), tag, "status")) {
            JSONArray data = object.optJSONArray("data");
            // teams is replaced with a new empty list before the detail request is sent.
            fragment.teams = new ArrayList<>();
            JSONObject params = new JSONObject();
            try {
              params.put("match_id", fragment.preferences.getMatchModel().getId());
              params.put("user_id", fragment.preferences.getUserModel().getId());
              params.put("con_display_type", fragment.preferences.getMatchModel().getConDisplayType());
            } catch (JSONException e) {
              e.printStackTrace();
            }
            // The team details reply is handled by DataHandler kind 9, with the fragment and this
            // data array.
            HttpRestClient.postJSON(fragment.mContext, false, ApiManager.TEMP_TEAM_DETAIL_LIST, params,
                new app.handler.DataHandler(9, fragment, data));
          }
          return;
        }
      default:
        {
          String tag = BaseFragment.TAG;
          if (o5_2.w(object, new StringBuilder("onSuccessResult: "), tag, "status")) {
            CaptainSelectFragment fragment = (CaptainSelectFragment) target;
            fragment.saveButton.setEnabled(true);
            // Clears the stored player model and broadcasts TEAM_CREATE through
            // LocalBroadcastManager before finishing the host. The cast requires mContext to be a
            // CricketSelectPlayerActivity.
            fragment.preferences.setPlayerModel(null);
            Intent intent = new Intent("TEAM_CREATE");
            LocalBroadcastManager.getInstance(fragment.mContext).sendBroadcast(intent);
            ((CricketSelectPlayerActivity) fragment.mContext).finish();
          } else {
            CaptainSelectFragment fragment = (CaptainSelectFragment) target;
            // On a false status the button is re-enabled and the server's msg text is shown.
            fragment.saveButton.setEnabled(true);
            CustomUtil.showTopSneakError(fragment.mContext, object.optString("msg"));
          }
          return;
        }
    }
  }

  @Override
  public final void onResponse(Call call, Response response) {
    AppHelper.getInstance().runDelayed();
    TournamentListResponse body = (TournamentListResponse) response.body();
    ((androidx.lifecycle.MutableLiveData) ((ApiRepository) this.target).tournaments).setValue(body);
  }

}
