/*
 * Holds two untyped slots, first and second, whose types depend on the constructor used, plus a
 * kind code that picks the branch taken in onSuccessResult and toString. Team and player API
 * responses are turned into PlayerListModel and MatchPlayerStateModel lists and handed to fragment
 * adapters. A script evaluator dispatches statements to handlers registered by command name. Other
 * methods wrap socket events, a cached content-provider lookup, transport backend discovery, Play
 * services availability caching and messenger binding. Each method needs an object built by the
 * constructor that fills its slots with the types it casts to; otherwise the cast throws
 * ClassCastException.
 */
package app.handler;

import app.adapter.AdapterListener;
import app.adapter.MultiTypeAdapter;
import app.adapters.ApiConfig;
import app.adapters.PassThroughInterceptor;
import app.adapters.SocketCallback;
import app.adapters.SocketConnection2;
import app.adapters.SocketEventListener;
import app.adapters.SocketHolder;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import app.binding.AdapterBinding;
import app.callbacks.AppHelpers;
import com.google.android.gms.common.internal.Preconditions;
import app.compare.MyTeamAdapter;
import app.contest.AnimationHelper;
import app.contest.MyTeamFragment;
import app.contest.PlayerListFragment;
import app.contest.PlayerPickerFragment2;
import app.contest.PlayerStatsFragment2;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.Retrofit;
import javax.inject.Provider;
import app.rpc.MessengerCompat;
import com.google.android.gms.cloudmessaging.Rpc;
import app.rpc.RpcContinuations;
import app.rpc.RpcExecutors;
import app.script.ScriptScope;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.ApiExceptionMapper;
import com.google.android.gms.common.api.internal.StatusExceptionMapper;
import sorting.SortComparator;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.android.material.tabs.TabLayout;
import app.transport.BackendContextFactory;
import com.google.android.datatransport.runtime.time.Clock;
import app.ui.AppHelper;
import app.ui.PopupDialog2;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dratevik.quickludo.ApiInterface;
import com.dratevik.quickludo.R;
import com.cylaza.Activity.ContestListActivity;
import com.cylaza.Model.MatchModel;
import com.cylaza.Model.MatchPlayerStateModel;
import com.cylaza.Model.PlayerListModel;
import com.cylaza.Model.PlayerModel;
import com.cylaza.Session.BaseFragment;
import com.cylaza.util.CustomUtil;
import com.cylaza.util.GetApiResult;
import com.cylaza.util.LogUtil;
import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.gms.internal.measurement.b_2;
import com.google.android.gms.internal.measurement.c3_2;
import com.google.android.gms.internal.measurement.d3_2;
import com.google.android.gms.internal.measurement.d_2;
import com.google.android.gms.internal.measurement.e3_2;
import com.google.android.gms.internal.measurement.e_2;
import com.google.android.gms.internal.measurement.f_2;
import com.google.android.gms.internal.measurement.g_2;
import com.google.android.gms.internal.measurement.h_2;
import com.google.android.gms.internal.measurement.i3_2;
import com.google.android.gms.internal.measurement.j_2;
import com.google.android.gms.internal.measurement.k_2;
import com.google.android.gms.internal.measurement.m_2;
import com.google.android.gms.internal.measurement.n_2;
import com.google.android.gms.internal.measurement.o5_2;
import com.google.android.gms.internal.measurement.o_2;
import com.google.android.gms.internal.measurement.q4_2;
import com.google.android.gms.internal.measurement.q_2;
import com.google.android.gms.internal.measurement.r_2;
import com.google.android.gms.internal.measurement.s_2;
import com.google.android.gms.internal.measurement.t_2;
import com.google.android.gms.internal.measurement.v_2;
import com.google.android.gms.internal.measurement.zzbl;
import com.google.android.gms.measurement.internal.w5_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements several callback and factory interfaces, so one object type can be passed wherever
 * any of them is expected. On a given instance, only the methods whose casts match the slots
 * filled by the chosen constructor do useful work.
 */
public final class DataHandler
    implements AdapterListener,
        com.google.android.datatransport.runtime.dagger.internal.Factory,
        Continuation,
        GetApiResult,
        TabLayoutMediator.TabConfigurationStrategy,
        com.squareup.picasso.Callback {

  /**
   * Lazily created shared instance returned by getInstance. Disconnect sets it back to null, so
   * the next getInstance call builds a fresh one with a new ApiInterface created from the shared
   * Retrofit.
   */
  public static DataHandler instance;
  /**
   * Static, so every instance shares it. The Context and boolean constructor overwrites it, and
   * getInstance passes its current value when it creates the singleton.
   */
  public static boolean debug;
  /**
   * Its type depends on the constructor. Examples are a Context for the socket helpers, a List of
   * strings for addParam, a SparseIntArray for getSchedulerId, or a JSONArray of team headers for
   * the team-parsing branches of onSuccessResult.
   */
  public Object first;
  /**
   * Also typed by the constructor. Examples are the fragment being filled in the response
   * branches, the name-to-handler map for evaluateStatement, the availability service for
   * getSchedulerId, or the lazily built backend map for getBackend.
   */
  public Object second;

  /**
   * Fixed by each constructor. onSuccessResult branches on 5, 7, 8 and 9, and every other value
   * takes the picker-fragment path; toString treats only 22 specially.
   */
  public final int kind;

  /**
   * Takes the second slot before the first, the reverse of the Object, Object, int constructor, so
   * callers must check which one they use when passing a fragment and its data.
   */
  public DataHandler(int kind, Object second, Object first) {
    this.kind = kind;
    this.second = second;
    this.first = first;
  }

  /**
   * Creates the singleton on first use through the Context and boolean constructor. On later calls
   * the context argument is not used, so the instance keeps the context it was first built with
   * until disconnect clears it.
   */
  public static DataHandler getInstance(Context context) {
    if (instance == null) {
      instance = new DataHandler(context, debug);
    }
    AppHelper.getInstance().getStringPref("userId");
    AppHelper.getInstance().getStringPref("token");
    AppHelper.getInstance().getStringPref("key");

    return instance;
  }

  /**
   * Used for kind 7: second must be a PlayerStatsFragment2 and first the List of PlayerModel the
   * user already picked. Parsed rows are appended to the fragment's players list, sorted, marked
   * against the picked players and shown through the adapter. The empty-state views are then
   * switched for the current sport.
   */
  private void onPlayerDataLoaded(JSONObject jsonObject) {
    ((PlayerStatsFragment2) second).lastLoadTime = System.currentTimeMillis();
    // The pull-to-refresh spinner is stopped whatever the response says, so a failed load does not
    // leave it spinning.
    if (((PlayerStatsFragment2) second).refreshLayout != null
        && ((PlayerStatsFragment2) second).refreshLayout.isRefreshing()) {
      ((PlayerStatsFragment2) second).refreshLayout.setRefreshing(false);
    }

    // With a false status the list is left as it was, but the sport switch below still runs and
    // toggles visibility from the existing players.
    if (jsonObject.optBoolean("status")) {
      LogUtil.e(BaseFragment.TAG, "getData: " + jsonObject.toString());
      // Rows are appended to players without clearing it first, so the fragment has to empty the
      // list before a reload or earlier rows stay in it.
      JSONArray jsonArray = jsonObject.optJSONArray("data");
      LogUtil.e(BaseFragment.TAG, "getData: " + jsonArray.length());
      for (int l = 0; l < jsonArray.length(); l++) {
        JSONObject jsonObject1 = jsonArray.optJSONObject(l);

        MatchPlayerStateModel matchPlayerStateModel =
            (MatchPlayerStateModel)
                ((PlayerStatsFragment2) second)
                    .gson.fromJson(jsonObject1.toString(), MatchPlayerStateModel.class);

        ((PlayerStatsFragment2) second).players.add(matchPlayerStateModel);
      }

      // Sorting happens before the marking loop and before the adapter gets the list, so the
      // displayed order is the order SortComparator gives for mode 6.
      Collections.sort(
          ((PlayerStatsFragment2) second).players,
          new SortComparator(((PlayerStatsFragment2) second), 6));

      // Each stat row is compared with every picked player by id, ignoring case, so the cost is
      // rows times picks. A match sets check and a role tag, and captain wins over vice-captain,
      // so a player flagged yes for both gets c. For example, with picks A (captain yes) and B
      // (both no), row A gets c, row B gets an empty tag, and an unpicked row C keeps its previous
      // values.
      for (MatchPlayerStateModel item :
          (ArrayList<MatchPlayerStateModel>) ((PlayerStatsFragment2) second).players) {
        for (PlayerModel playerModel : ((List<PlayerModel>) first)) {
          if (item.getPlayerId().equalsIgnoreCase(playerModel.getPlayerId())) {
            item.setCheck(true);
            if (playerModel.getIsCaptain().equalsIgnoreCase("yes")) {
              item.setCorvc("c");
            } else {
              if (playerModel.getIsWiseCaptain().equalsIgnoreCase("yes")) {
                item.setCorvc("vc");
              } else {
                item.setCorvc("");
              }
            }
          }
        }
      }
      ((PlayerStatsFragment2) second).adapter.items = ((PlayerStatsFragment2) second).players;
      ((PlayerStatsFragment2) second).adapter.notifyDataSetChanged();
    }

    LogUtil.d(
        "selSports",
        ((PlayerStatsFragment2) second).preferences.getMatchModel().getSportId() + " ");
    // The sport id is concatenated with an empty string so the switch compares text. Ids 1 to 7
    // each choose a placeholder drawable for the empty state. Ids 3, 4 and 5 change only the image
    // and leave placeText as it was, and any other id leaves both views untouched.
    switch (((PlayerStatsFragment2) second).preferences.getMatchModel().getSportId() + "") {
      case "2":
        if (((PlayerStatsFragment2) second).players.size() > 0) {
          (((PlayerStatsFragment2) second).playerList).setVisibility(View.VISIBLE);
          (((PlayerStatsFragment2) second).noDataLayout).setVisibility(View.GONE);
        } else {
          (((PlayerStatsFragment2) second).playerList).setVisibility(View.GONE);
          (((PlayerStatsFragment2) second).noDataLayout).setVisibility(View.VISIBLE);
          (((PlayerStatsFragment2) second).placeImage).setImageResource(R.drawable.football_placeholder);
          (((PlayerStatsFragment2) second).placeText)
              .setText(((PlayerStatsFragment2) second).getResources().getString(R.string.no_record_found));
        }
        break;

      case "1":
        if (((PlayerStatsFragment2) second).players.size() > 0) {
          (((PlayerStatsFragment2) second).playerList).setVisibility(View.VISIBLE);
          (((PlayerStatsFragment2) second).noDataLayout).setVisibility(View.GONE);
        } else {
          (((PlayerStatsFragment2) second).playerList).setVisibility(View.GONE);
          (((PlayerStatsFragment2) second).noDataLayout).setVisibility(View.VISIBLE);
          (((PlayerStatsFragment2) second).placeImage).setImageResource(R.drawable.cricket_placeholder);
          (((PlayerStatsFragment2) second).placeText)
              .setText(((PlayerStatsFragment2) second).getResources().getString(R.string.no_record_found));
        }
        break;

      case "3":
        if (((PlayerStatsFragment2) second).players.size() > 0) {
          (((PlayerStatsFragment2) second).playerList).setVisibility(View.VISIBLE);
          (((PlayerStatsFragment2) second).noDataLayout).setVisibility(View.GONE);
        } else {
          (((PlayerStatsFragment2) second).playerList).setVisibility(View.GONE);
          (((PlayerStatsFragment2) second).noDataLayout).setVisibility(View.VISIBLE);
          (((PlayerStatsFragment2) second).placeImage).setImageResource(R.drawable.baseball_placeholder);
        }
        break;
      case "4":
        if (((PlayerStatsFragment2) second).players.size() > 0) {
          (((PlayerStatsFragment2) second).playerList).setVisibility(View.VISIBLE);
          (((PlayerStatsFragment2) second).noDataLayout).setVisibility(View.GONE);
        } else {
          (((PlayerStatsFragment2) second).playerList).setVisibility(View.GONE);
          (((PlayerStatsFragment2) second).noDataLayout).setVisibility(View.VISIBLE);
          (((PlayerStatsFragment2) second).placeImage).setImageResource(R.drawable.basketball_placeholder);
        }
        break;
      case "5":
        if (((PlayerStatsFragment2) second).players.size() > 0) {
          (((PlayerStatsFragment2) second).playerList).setVisibility(View.VISIBLE);
          (((PlayerStatsFragment2) second).noDataLayout).setVisibility(View.GONE);
        } else {
          (((PlayerStatsFragment2) second).playerList).setVisibility(View.GONE);
          (((PlayerStatsFragment2) second).noDataLayout).setVisibility(View.VISIBLE);
          (((PlayerStatsFragment2) second).placeImage).setImageResource(R.drawable.vollyball_placeholder);
        }
        break;
      case "6":
        if (((PlayerStatsFragment2) second).players.size() > 0) {
          (((PlayerStatsFragment2) second).playerList).setVisibility(View.VISIBLE);
          (((PlayerStatsFragment2) second).noDataLayout).setVisibility(View.GONE);
        } else {
          (((PlayerStatsFragment2) second).playerList).setVisibility(View.GONE);
          (((PlayerStatsFragment2) second).noDataLayout).setVisibility(View.VISIBLE);
          (((PlayerStatsFragment2) second).placeImage).setImageResource(R.drawable.handball_placeholder);
          (((PlayerStatsFragment2) second).placeText)
              .setText(((PlayerStatsFragment2) second).getResources().getString(R.string.no_record_found));
        }
        break;
      case "7":
        if (((PlayerStatsFragment2) second).players.size() > 0) {
          (((PlayerStatsFragment2) second).playerList).setVisibility(View.VISIBLE);
          (((PlayerStatsFragment2) second).noDataLayout).setVisibility(View.GONE);
        } else {
          (((PlayerStatsFragment2) second).playerList).setVisibility(View.GONE);
          (((PlayerStatsFragment2) second).noDataLayout).setVisibility(View.VISIBLE);
          (((PlayerStatsFragment2) second).placeImage).setImageResource(R.drawable.kabaddi_placeholder);
          (((PlayerStatsFragment2) second).placeText)
              .setText(((PlayerStatsFragment2) second).getResources().getString(R.string.no_record_found));
        }
        break;
    }
  }

  /**
   * Used for kind 8: first is a JSONArray of team headers, and the response data is one flat array
   * of players from all teams. Each header becomes a PlayerListModel holding the players whose
   * temp team id equals its id, with role, team, credit, lineup and point totals. One team is then
   * marked selected and its players loaded into the leaderboard, and the headers are shown in a
   * horizontal list.
   */
  private void onTempTeamDetail(JSONObject jsonObject) {
    // The response is processed only when o5_2.w returns true for the status key; otherwise
    // nothing in the fragment changes.
    if (o5_2.w(jsonObject, new StringBuilder("getTempTeamDetailData: "), BaseFragment.TAG, "status")) {
      JSONArray jsonArrayPlayers = jsonObject.optJSONArray("data");

      // Logs the number of team headers held in first, not the number of players in the response.
      LogUtil.e(BaseFragment.TAG, "getTempTeamDetailData: " + ((JSONArray) first).length());
      ArrayList<PlayerListModel> depthchart = new ArrayList<>();

      // For every header the whole player array is scanned and each player is parsed again with
      // Gson, so work grows as headers times players. For example, three teams and thirty-three
      // players give ninety-nine parses.
      for (int i = 0; i < ((JSONArray) first).length(); i++) {
        JSONObject jobj1 = ((JSONArray) first).optJSONObject(i);

        PlayerListModel obj1 = new PlayerListModel();
        obj1.setId(jobj1.optString("id"));
        obj1.setTempTeamName(jobj1.optString("temp_team_name"));
        obj1.setMatchId(jobj1.optString("match_id"));
        obj1.setContestDisplayTypeId(jobj1.optString("contest_display_type_id"));
        obj1.setUserId(jobj1.optString("user_id"));
        obj1.setTotalPoint(jobj1.optString("total_point"));

        ArrayList<PlayerModel> depthchart1 = new ArrayList<>();

        // All counters restart for each team. The bucket names follow cricket roles but are reused
        // for other sports, so for sport 2 wkcount holds gk players and for sport 4 it holds pg
        // players.
        float creditCount = 0.0f;
        float totalPoints = 0.0f;
        int lineup_count = 0;
        int crcount = 0;
        int team1Count = 0;
        int team2Count = 0;
        int wkcount = 0;
        int batsCount = 0;
        int arcount = 0;
        int bowlerCount = 0;
        for (int j = 0; j < jsonArrayPlayers.length(); j++) {
          JSONObject jObj3 = jsonArrayPlayers.optJSONObject(j);
          PlayerModel obj3 =
              (PlayerModel)
                  ((PlayerStatsFragment2) second).gson.fromJson(jObj3.toString(), PlayerModel.class);
          // Uses plain equals, so the player's temp team id must match the header id exactly,
          // including case.
          if (obj3.getTempTeamId().equals(obj1.getId())) {
            depthchart1.add(obj3);
            // Credits are the sum of each player's rank string converted by
            // CustomUtil.convertFloat. For example, ranks 8.5 and 9 give 17.5, which is later
            // stored as the text 17.5.
            creditCount += CustomUtil.convertFloat(obj3.getPlayerRank());
            // The sport tests form an else-if chain, so only the first matching sport's roles are
            // counted. Sport 5 has no branch here and its role counters stay at zero, and roles
            // not listed for a sport are ignored.
            if (AnimationHelper.isSport(((PlayerStatsFragment2) second).preferences, "1")) {
              switch (AnimationHelper.getRole(obj3)) {
                case "ar":
                  arcount++;
                  break;
                case "wk":
                  wkcount++;
                  break;
                case "bat":
                  batsCount++;
                  break;
                case "bowl":
                  bowlerCount++;
                  break;
              }
            } else if (AnimationHelper.isSport(((PlayerStatsFragment2) second).preferences, "2")) {
              switch (AnimationHelper.getRole(obj3)) {
                case "gk":
                  wkcount++;
                  break;
                case "def":
                  batsCount++;
                  break;
                case "for":
                  bowlerCount++;
                  break;
                case "mid":
                  arcount++;
                  break;
              }
            } else if (AnimationHelper.isSport(((PlayerStatsFragment2) second).preferences, "3")) {
              switch (AnimationHelper.getRole(obj3)) {
                case "if":
                  batsCount++;
                  break;
                case "of":
                  wkcount++;
                  break;
                case "cat":
                  bowlerCount++;
                  break;
                case "pit":
                  arcount++;
                  break;
              }
            } else if (AnimationHelper.isSport(((PlayerStatsFragment2) second).preferences, "6")) {
              switch (AnimationHelper.getRole(obj3)) {
                case "gk":
                  wkcount++;
                  break;
                case "def":
                  batsCount++;
                  break;
                case "fwd":
                  arcount++;
                  break;
              }
            } else if (AnimationHelper.isSport(((PlayerStatsFragment2) second).preferences, "7")) {
              switch (AnimationHelper.getRole(obj3)) {
                case "ar":
                  batsCount++;
                  break;
                case "def":
                  wkcount++;
                  break;
                case "raid":
                  arcount++;
                  break;
              }
            } else if (AnimationHelper.isSport(((PlayerStatsFragment2) second).preferences, "4")) {
              switch (AnimationHelper.getRole(obj3)) {
                case "cr":
                  crcount++;
                  break;
                case "pf":
                  bowlerCount++;
                  break;
                case "pg":
                  wkcount++;
                  break;
                case "sf":
                  arcount++;
                  break;
                case "sg":
                  batsCount++;
                  break;
              }
            }

            // The two team tests are independent, so a player whose team id matches neither side
            // is counted in neither total.
            if (AnimationHelper.isTeam1(((PlayerStatsFragment2) second).preferences, obj3.getTeamId())) {
              team1Count++;
            }

            if (AnimationHelper.isTeam2(((PlayerStatsFragment2) second).preferences, obj3.getTeamId())) {
              team2Count++;
            }
            // Refreshes the playing-XI and note fields from the session's player list, taking the
            // first id match. This must come before the lineup test below so that the test uses
            // the latest announced status.
            if (((PlayerStatsFragment2) second).preferences.getPlayerList() != null) {
              for (PlayerModel obj4 : ((PlayerStatsFragment2) second).preferences.getPlayerList()) {
                if (obj4.getPlayerId().equalsIgnoreCase(obj3.getPlayerId())) {
                  obj3.setPlayingXi(obj4.getPlayingXi());
                  obj3.setOther_text(obj4.getOther_text());
                  obj3.setOther_text2(obj4.getOther_text2());
                  break;
                }
              }
            }

            // Lineup counting runs only when both teams have announced their XI. A player counts
            // when playingXi is not Yes and the note is not substitute; for example, playingXi No
            // with an empty note adds one.
            if (((PlayerStatsFragment2) second).preferences.getMatchModel().getTeamAXi().toLowerCase().equals("yes")
                && ((PlayerStatsFragment2) second).preferences.getMatchModel().getTeamBXi().toLowerCase().equals("yes")) {
              // Turns a null note into an empty string so the equalsIgnoreCase call below can run
              // on it.
              if (obj3.getOther_text() == null && TextUtils.isEmpty(obj3.getOther_text())) {
                obj3.setOther_text("");
              }
              if (!obj3.getPlayingXi().equalsIgnoreCase("Yes")
                  && !obj3.getOther_text().equalsIgnoreCase("substitute")) {
                lineup_count++;
                LogUtil.e(
                    BaseFragment.TAG,
                    "onSuccessResult: ABC " + obj3.getPlayerName() + "  " + obj3.getPlayingXi());
              }
            }

            // Captain and vice-captain details are copied onto the header independently. If
            // several players carry the same flag, the last one in the response wins.
            if (obj3.getIsCaptain().equalsIgnoreCase("yes")) {
              obj1.setC_player_name(obj3.getPlayerName());
              obj1.setC_player_sname(obj3.getPlayerSname());
              obj1.setC_player_avg_point(obj3.getPlayerAvgPoint());
              obj1.setC_player_rank(obj3.getPlayerRank());
              obj1.setC_player_img(obj3.getPlayerImage());
              obj1.setC_player_xi(obj3.getPlayingXi());
              obj1.setC_player_type(obj3.getPlayerType());
              obj1.setCTeam_id(obj3.getTeamId());
            }
            if (obj3.getIsWiseCaptain().equalsIgnoreCase("yes")) {
              obj1.setVc_player_name(obj3.getPlayerName());
              obj1.setVc_player_sname(obj3.getPlayerSname());
              obj1.setVc_player_avg_point(obj3.getPlayerAvgPoint());
              obj1.setVc_player_rank(obj3.getPlayerRank());
              obj1.setVc_player_img(obj3.getPlayerImage());
              obj1.setVc_player_xi(obj3.getPlayingXi());
              obj1.setVc_player_type(obj3.getPlayerType());
              obj1.setVCTeam_id(obj3.getTeamId());
            }

            // Fantasy points are summed the same way as credits and stored on the header as a
            // float.
            totalPoints = CustomUtil.convertFloat(obj3.getTotalPoints()) + totalPoints;
          }
        }

        obj1.setPlayerDetailList(depthchart1);
        obj1.setTeam1_count("" + team1Count);
        obj1.setTeam2_count("" + team2Count);
        obj1.setCreditTotal("" + creditCount);
        obj1.setWk_count("" + wkcount);
        obj1.setBat_count("" + batsCount);
        obj1.setAr_count("" + arcount);
        obj1.setBowl_count("" + bowlerCount);
        obj1.setCr_count("" + crcount);
        obj1.setIsJoined("No");
        obj1.setIsSelected("No");
        obj1.setTotal_points(totalPoints);
        obj1.setLineup_count("" + lineup_count);
        obj1.setTeam1_sname(((PlayerStatsFragment2) second).preferences.getMatchModel().getTeam1Sname());
        obj1.setTeam2_sname(((PlayerStatsFragment2) second).preferences.getMatchModel().getTeam2Sname());

        // With no filter yet, the first header becomes the selection and its players go to the
        // leaderboard. With a filter, the header whose id matches it, ignoring case, is selected
        // instead. If the stored id matches no header, nothing is checked and the leaderboard is
        // not reloaded here.
        if (TextUtils.isEmpty(((PlayerStatsFragment2) second).placeFilter)) {
          if (i == 0) {
            ((PlayerStatsFragment2) second).placeFilter = obj1.getId();
            obj1.setChecked(true);
            PlayerStatsFragment2.loadLeaderboard(
                (PlayerStatsFragment2) second, obj1.getPlayerDetailList());
          } else {
            obj1.setChecked(false);
          }
        } else {
          if (((PlayerStatsFragment2) second).placeFilter.equalsIgnoreCase(obj1.getId())) {
            ((PlayerStatsFragment2) second).placeFilter = obj1.getId();
            obj1.setChecked(true);
            PlayerStatsFragment2.loadLeaderboard(
                (PlayerStatsFragment2) second, obj1.getPlayerDetailList());
          } else {
            obj1.setChecked(false);
          }
        }

        depthchart.add(obj1);
      }

      // An empty header list still clears the leaderboard by loading an empty list. The header
      // list is then wrapped in a MultiTypeAdapter whose AdapterBinding gets this handler and the
      // value 19, and shown with a horizontal LinearLayoutManager.
      if (depthchart.size() == 0) {
        PlayerStatsFragment2.loadLeaderboard((PlayerStatsFragment2) second, new ArrayList<>());
      }
      ((PlayerStatsFragment2) second).secondaryAdapter =
          new MultiTypeAdapter(
              ((PlayerStatsFragment2) second).mContext,
              depthchart,
              new AdapterBinding(this, 19),
              5);
      ((PlayerStatsFragment2) second).teamFilterList.setLayoutManager(
          new LinearLayoutManager(((PlayerStatsFragment2) second).mContext, LinearLayoutManager.HORIZONTAL, false));
      ((PlayerStatsFragment2) second).teamFilterList.setAdapter(
          ((PlayerStatsFragment2) second).secondaryAdapter);
    }
  }

  // Command dispatch keys on the ordinal of the command enum.
  public final n_2 evaluateStatement(ScriptScope scope, n_2 statement) {
    // second is the command-name map filled by registerFunctions and first is the fallback
    // handler; the kind 25 constructor sets both. Only o_2 statements are dispatched; any other
    // value is returned as it is, so plain values evaluate to themselves. The statement's a field
    // gives the command name and its b field the raw argument list, which each branch evaluates
    // through scope as it needs.
    e3_2.q(scope);
    if (!(statement instanceof o_2)) {
      return statement;
    }
    o_2 stmt = (o_2) statement;
    ArrayList args = stmt.b;
    String varName = stmt.a;

    // A name with a registered handler uses that handler; any other name falls back to the handler
    // held in first.
    s_2 macro =
        (s_2)
            (((Map) second).containsKey(varName)
                ? (t_2) ((Map) second).get(varName)
                : (s_2) first);
    // The handler's b field selects a group of operations, and inside each group the ordinal of
    // the command returned by e3_2.t selects the operation. An ordinal the group does not handle
    // is passed to macro.a, after which throw null raises a NullPointerException.
    int varNameType = macro.b;

    switch (varNameType) {
      case 0:
        {
          switch (e3_2.t(varName).ordinal()) {
            // Bitwise operations convert operands with e3_2.i and widen the int result to a
            // double. The first operand is evaluated before the second. AND, OR and XOR are
            // symmetric, so applying them as the second operand against left gives the same value.
            case 4:
              {
                int left =
                    e3_2.i(scope.evaluate((n_2) AnimationHelper.checkArgs(zzbl.BITWISE_AND, 2, args, 0)).zzh());
                Double result = (double) (e3_2.i(scope.evaluate((n_2) args.get(1)).zzh()) & left);
                return new g_2(result);
              }
            case 5:
              {
                // Shift counts are masked to their low five bits, so a count of 33 shifts by 1.
                // The shift is done on an int, so 1 shifted left by 31 gives -2147483648.
                Double result =
                    (double)
                        (e3_2.i(scope.evaluate((n_2) AnimationHelper.checkArgs(zzbl.BITWISE_LEFT_SHIFT, 2, args, 0)).zzh())
                            << (int) (e3_2.i(scope.evaluate((n_2) args.get(1)).zzh()) & 0x1fL));
                return new g_2(result);
              }
            case 6:
              {
                // Takes the complement of the int value; for example, 5 becomes -6.
                Double result =
                    (double) ~e3_2.i(scope.evaluate((n_2) AnimationHelper.checkArgs(zzbl.BITWISE_NOT, 1, args, 0)).zzh());
                return new g_2(result);
              }
            case 7:
              {
                int left =
                    e3_2.i(scope.evaluate((n_2) AnimationHelper.checkArgs(zzbl.BITWISE_OR, 2, args, 0)).zzh());
                Double result = (double) (e3_2.i(scope.evaluate((n_2) args.get(1)).zzh()) | left);
                return new g_2(result);
              }
            case 8:
              {
                Double result =
                    (double)
                        (e3_2.i(scope.evaluate((n_2) AnimationHelper.checkArgs(zzbl.BITWISE_RIGHT_SHIFT, 2, args, 0)).zzh())
                            >> (int) (e3_2.i(scope.evaluate((n_2) args.get(1)).zzh()) & 0x1fL));
                return new g_2(result);
              }
            // The left operand is masked with 0xffffffffL so its 32 bits are shifted as an
            // unsigned long. For example, -1 shifted right by 28 gives 15 instead of -1.
            case 9:
              {
                Double result =
                    (double)
                        ((e3_2.i(scope.evaluate((n_2) AnimationHelper.checkArgs(zzbl.BITWISE_UNSIGNED_RIGHT_SHIFT, 2, args, 0)).zzh())
                                & 0xffffffffL)
                            >>> (int) (e3_2.i(scope.evaluate((n_2) args.get(1)).zzh()) & 0x1fL));
                return new g_2(result);
              }
            case 10:
              {
                int left =
                    e3_2.i(scope.evaluate((n_2) AnimationHelper.checkArgs(zzbl.BITWISE_XOR, 2, args, 0)).zzh());
                Double result = (double) (e3_2.i(scope.evaluate((n_2) args.get(1)).zzh()) ^ left);
                return new g_2(result);
              }
            default:
              macro.a(varName);
              throw null;
          }
        }
      case 1:
        {
          // Comparisons check the argument count, then evaluate both operands before choosing the
          // operator. The effects of both sides therefore happen even when the ordinal turns out
          // unsupported.
          e3_2.A(e3_2.t(varName).name(), 2, args);

          n_2 val = scope.evaluate((n_2) args.get(0));
          n_2 val1 = scope.evaluate((n_2) args.get(1));

          boolean result;
          // Two helpers serve four orderings: ordinals 37 and 38 call s_2.e and s_2.g with the
          // operands swapped. Ordinals 48 and 40 are the negations of 23 and 39.
          switch (e3_2.t(varName).ordinal()) {
            case 23:
              result = s_2.d(val, val1);
              break;
            case 48:
              result = !s_2.d(val, val1);
              break;
            case 42:
              result = s_2.e(val, val1);
              break;
            case 43:
              result = s_2.g(val, val1);
              break;
            case 37:
              result = s_2.e(val1, val);
              break;
            case 38:
              result = s_2.g(val1, val);
              break;
            case 39:
              result = e3_2.I(val, val1);
              break;
            case 40:
              result = !e3_2.I(val, val1);
              break;
            default:
              macro.a(varName);
              throw null;
          }
          // Comparison results are the shared values n_2.r for true and n_2.s for false, not new
          // objects.
          return result ? n_2.r : n_2.s;
        }

      case 2:
        {
          switch (e3_2.t(varName).ordinal()) {
            // The function value, the method name and the argument list are all evaluated first.
            // The list must be a d_2 and the name must be non-empty; otherwise
            // IllegalArgumentException is thrown before the call.
            case 2:
              {
                n_2 function = scope.evaluate((n_2) AnimationHelper.checkArgs(zzbl.APPLY, 3, args, 0));
                String name = scope.evaluate((n_2) args.get(1)).zzi();
                n_2 arguments = scope.evaluate((n_2) args.get(2));
                if (!(arguments instanceof d_2)) {
                  throw new IllegalArgumentException(
                      String.format(
                          "Function arguments for Apply are not a list found %s",
                          arguments.getClass().getCanonicalName()));
                }
                if (name.isEmpty()) {
                  throw new IllegalArgumentException("Function name for apply is undefined");
                }
                return function.f(name, scope, ((d_2) arguments).q());
              }
            // Runs the arguments as a block in a new child scope, so names declared inside do not
            // stay visible in the caller's scope.
            case 11:
              return scope.newChildScope().evaluateBlock(new d_2(args));
            // Takes no arguments and returns the shared n_2.o value; ordinal 15 does the same with
            // n_2.n.
            case 12:
              e3_2.A(zzbl.BREAK.name(), 0, args);
              return n_2.o;
            case 13:
            case 19:
              {
                // With no argument, or a first argument that does not evaluate to a d_2, the
                // result is n_2.l, the same value UNDEFINED returns. Otherwise the block runs in
                // the current scope, not a child scope.
                if (args.isEmpty()) {
                  return n_2.l;
                }
                n_2 block = scope.evaluate((n_2) args.get(0));
                if (block instanceof d_2) {
                  return scope.evaluateBlock((d_2) block);
                }
                return n_2.l;
              }
            case 15:
              e3_2.A(zzbl.BREAK.name(), 0, args);
              return n_2.n;
            case 20:
              {
                // s_2.b builds the function value from the arguments, and it is also returned. It
                // is bound under its own name, or under the empty string when that name is null.
                // Ordinal 25 builds the same value without binding it.
                e3_2.C(zzbl.DEFINE_FUNCTION.name(), 2, args);
                m_2 macro2 = s_2.b(scope, args);

                String name = macro2.a;
                if (name == null) scope.assign("", macro2);
                else scope.assign(name, macro2);
                return macro2;
              }
            case 25:
              return s_2.b(scope, args);
            // The condition, the then-branch and the optional else-branch are all evaluated before
            // the condition is tested, and the chosen branch must be a d_2 block. Only an f_2
            // control value from the branch is passed on, so a return or break inside the branch
            // reaches the caller; any other result becomes n_2.l.
            case 41:
              {
                e3_2.C(zzbl.IF.name(), 2, args);
                n_2 declaration = scope.evaluate((n_2) args.get(0));
                n_2 thenBranch = scope.evaluate((n_2) args.get(1));
                n_2 arg2 = null;
                if (args.size() > 2) {
                  arg2 = scope.evaluate((n_2) args.get(2));
                }
                n_2 result1;
                if (declaration.zzg()) {
                  result1 = scope.evaluateBlock((d_2) thenBranch);
                } else if (arg2 != null) {
                  result1 = scope.evaluateBlock((d_2) arg2);
                } else {
                  result1 = n_2.l;
                }
                if (result1 instanceof f_2) {
                  return result1;
                }
                return n_2.l;
              }
            // Wraps the raw, unevaluated arguments in a d_2.
            case 54:
              return new d_2(args);
            // A bare return gives n_2.q. Otherwise the evaluated value is wrapped in an f_2 tagged
            // return, which the loop and SWITCH branches pass upward.
            case 57:
              {
                if (args.isEmpty()) {
                  return n_2.q;
                }
                n_2 result1 = scope.evaluate((n_2) AnimationHelper.checkArgs(zzbl.RETURN, 1, args, 0));
                return new f_2("return", result1);
              }
            // The arguments are the value, a list of case values and a list of bodies. The bodies
            // list has one entry per case, optionally plus one extra default body at the end. Both
            // lists must be d_2; otherwise IllegalArgumentException is thrown.
            case 60:
              {
                n_2 var = scope.evaluate((n_2) AnimationHelper.checkArgs(zzbl.SWITCH, 3, args, 0));
                n_2 tab = scope.evaluate((n_2) args.get(1));
                n_2 def = scope.evaluate((n_2) args.get(2));

                if (!(tab instanceof d_2)) {
                  throw new IllegalArgumentException(
                      "Malformed SWITCH statement, cases are not a list");
                }
                if (!(def instanceof d_2)) {
                  throw new IllegalArgumentException(
                      "Malformed SWITCH statement, case statements are not a list");
                }
                d_2 table = (d_2) tab;
                d_2 destination = (d_2) def;
                // Once a case matches, fallThrough stays true and later case values are no longer
                // evaluated, because the test short-circuits. Each following body runs until one
                // yields an f_2. A break control ends the switch with n_2.l, and any other control
                // value is returned as it is.
                boolean fallThrough = false;
                for (int k = 0; k < table.m(); k++) {
                  if (fallThrough || var.equals(scope.evaluate(table.n(k)))) {
                    n_2 val3 = scope.evaluate(destination.n(k));
                    if (val3 instanceof f_2) {
                      f_2 result1 = (f_2) val3;
                      return result1.b.equals("break") ? n_2.l : result1;
                    } else {
                      fallThrough = true;
                    }
                  }
                }
                // The default body runs only when the bodies list has one more entry than the
                // cases and no earlier body returned a control value. That includes the case where
                // a match fell through to the end: for example, cases [1, 2] with bodies [b1, b2,
                // d] and value 2 run b2 and then d. The default's result is passed on only for
                // return or continue.
                if (table.m() + 1 == destination.m()) {
                  n_2 val3 = scope.evaluate(destination.n(table.m()));
                  if (val3 instanceof f_2) {
                    f_2 result1 = (f_2) val3;
                    if (result1.b.equals("return") || result1.b.equals("continue")) {
                      return val3;
                    }
                  }
                }
                return n_2.l;
              }
            // Only the branch picked by the condition is evaluated, unlike IF, which evaluates
            // both branch arguments first.
            case 61:
              {
                n_2 val2 = scope.evaluate((n_2) AnimationHelper.checkArgs(zzbl.TERNARY, 3, args, 0));
                return val2.zzg()
                    ? scope.evaluate((n_2) args.get(1))
                    : scope.evaluate((n_2) args.get(2));
              }
            default:
              macro.a(varName);
              throw null;
          }
        }

      case 3:
        {
          switch (e3_2.t(varName).ordinal()) {
            // AND and OR short-circuit and return the deciding operand itself, not a boolean. AND
            // returns a falsy first operand without evaluating the second, and OR returns a truthy
            // first operand. NOT always returns a new e_2.
            case 1:
              {
                n_2 val2 = scope.evaluate((n_2) AnimationHelper.checkArgs(zzbl.AND, 2, args, 0));
                return val2.zzg() ? scope.evaluate((n_2) args.get(1)) : val2;
              }
            case 47:
              {
                Boolean result = !scope.evaluate((n_2) AnimationHelper.checkArgs(zzbl.NOT, 1, args, 0)).zzg();
                return new e_2(result);
              }
            case 50:
              {
                n_2 val2 = scope.evaluate((n_2) AnimationHelper.checkArgs(zzbl.OR, 2, args, 0));
                return val2.zzg() ? val2 : scope.evaluate((n_2) args.get(1));
              }
            default:
              macro.a(varName);
              throw null;
          }
        }

      case 4:
        {
          switch (e3_2.t(varName).ordinal()) {
            // The raw first argument, before evaluation, must be a q_2 holding the loop variable
            // name. The three FOR_IN variants differ only in the integer given to v_2 (2, 0 and 1)
            // and iterate over source.zzl(). The FOR_OF variants below pass the source itself to
            // s_2.f instead.
            case 26:
              {
                if (!(AnimationHelper.checkArgs(zzbl.FOR_IN, 3, args, 0) instanceof q_2)) {
                  throw new IllegalArgumentException("Variable name in FOR_IN must be a string");
                }
                String name = ((n_2) args.get(0)).zzi();
                n_2 source = scope.evaluate((n_2) args.get(1));
                n_2 body = scope.evaluate((n_2) args.get(2));
                return s_2.c(new v_2(scope, name, 2), source.zzl(), body);
              }
            case 27:
              {
                if (!(AnimationHelper.checkArgs(zzbl.FOR_IN_CONST, 3, args, 0) instanceof q_2)) {
                  throw new IllegalArgumentException("Variable name in FOR_IN_CONST must be a string");
                }
                String name = ((n_2) args.get(0)).zzi();
                n_2 source = scope.evaluate((n_2) args.get(1));
                n_2 body = scope.evaluate((n_2) args.get(2));
                return s_2.c(new v_2(scope, name, 0), source.zzl(), body);
              }
            case 28:
              {
                if (!(AnimationHelper.checkArgs(zzbl.FOR_IN_LET, 3, args, 0) instanceof q_2)) {
                  throw new IllegalArgumentException("Variable name in FOR_IN_LET must be a string");
                }
                String name = ((n_2) args.get(0)).zzi();
                n_2 source = scope.evaluate((n_2) args.get(1));
                n_2 body = scope.evaluate((n_2) args.get(2));
                return s_2.c(new v_2(scope, name, 1), source.zzl(), body);
              }
            // The arguments are the list of names to carry, the condition, the update and the
            // body. Each name's current value is copied from the outer scope into a child scope,
            // where the condition and the body run.
            case 29:
              {
                n_2 initializers = scope.evaluate((n_2) AnimationHelper.checkArgs(zzbl.FOR_LET, 4, args, 0));
                if (!(initializers instanceof d_2)) {
                  throw new IllegalArgumentException("Initializer variables in FOR_LET must be an ArrayList");
                }
                d_2 variables = (d_2) initializers;
                n_2 condition = (n_2) args.get(1);
                n_2 update = (n_2) args.get(2);
                n_2 body = scope.evaluate((n_2) args.get(3));
                ScriptScope loopScope = scope.newChildScope();
                for (int k = 0; k < variables.m(); k++) {
                  String name = variables.n(k).zzi();
                  loopScope.assign(name, scope.lookup(name));
                }
                // A break control ends the loop with n_2.l and a return control is returned. Any
                // other result, including other control values, lets the loop go on to the update.
                while (loopScope.evaluate(condition).zzg()) {
                  n_2 outcome = loopScope.evaluateBlock((d_2) body);
                  if (outcome instanceof f_2) {
                    f_2 control = (f_2) outcome;
                    if ("break".equals(control.b)) {
                      return n_2.l;
                    }
                    if ("return".equals(control.b)) {
                      return control;
                    }
                  }
                  // Each iteration gets a new child scope: the current values are copied in and
                  // the update runs there, so the scope used by the previous body is not changed.
                  // For example, with i at 0 the next scope starts with i at 0 and the update
                  // raises it to 1 there, while the old scope still holds 0.
                  ScriptScope nextScope = scope.newChildScope();
                  for (int k = 0; k < variables.m(); k++) {
                    String name = variables.n(k).zzi();
                    nextScope.assign(name, loopScope.lookup(name));
                  }
                  nextScope.evaluate(update);
                  loopScope = nextScope;
                }
                return n_2.l;
              }
            case 30:
              {
                if (!(AnimationHelper.checkArgs(zzbl.FOR_OF, 3, args, 0) instanceof q_2)) {
                  throw new IllegalArgumentException("Variable name in FOR_OF must be a string");
                }
                String name = ((n_2) args.get(0)).zzi();
                n_2 source = scope.evaluate((n_2) args.get(1));
                n_2 body = scope.evaluate((n_2) args.get(2));
                return s_2.f(new v_2(scope, name, 2), source, body);
              }
            case 31:
              {
                if (!(AnimationHelper.checkArgs(zzbl.FOR_OF_CONST, 3, args, 0) instanceof q_2)) {
                  throw new IllegalArgumentException("Variable name in FOR_OF_CONST must be a string");
                }
                String name = ((n_2) args.get(0)).zzi();
                n_2 source = scope.evaluate((n_2) args.get(1));
                n_2 body = scope.evaluate((n_2) args.get(2));
                return s_2.f(new v_2(scope, name, 0), source, body);
              }
            case 32:
              {
                if (!(AnimationHelper.checkArgs(zzbl.FOR_OF_LET, 3, args, 0) instanceof q_2)) {
                  throw new IllegalArgumentException("Variable name in FOR_OF_LET must be a string");
                }
                String name = ((n_2) args.get(0)).zzi();
                n_2 source = scope.evaluate((n_2) args.get(1));
                n_2 body = scope.evaluate((n_2) args.get(2));
                return s_2.f(new v_2(scope, name, 1), source, body);
              }
            // The arguments are condition, update, a first condition and the body. The first
            // condition is tested once and, if true, the body runs once without the update. After
            // that the loop tests condition, runs the body and then runs the update on each pass.
            case 65:
              {
                n_2 condition = (n_2) AnimationHelper.checkArgs(zzbl.WHILE, 4, args, 0);
                n_2 update = (n_2) args.get(1);
                n_2 firstCondition = (n_2) args.get(2);
                n_2 body = scope.evaluate((n_2) args.get(3));
                if (scope.evaluate(firstCondition).zzg()) {
                  n_2 outcome = scope.evaluateBlock((d_2) body);
                  if (outcome instanceof f_2) {
                    f_2 control = (f_2) outcome;
                    if ("break".equals(control.b)) {
                      return n_2.l;
                    }
                    if ("return".equals(control.b)) {
                      return control;
                    }
                  }
                }
                while (scope.evaluate(condition).zzg()) {
                  n_2 outcome = scope.evaluateBlock((d_2) body);
                  if (outcome instanceof f_2) {
                    f_2 control = (f_2) outcome;
                    if ("break".equals(control.b)) {
                      return n_2.l;
                    }
                    if ("return".equals(control.b)) {
                      return control;
                    }
                  }
                  scope.evaluate(update);
                }
                return n_2.l;
              }
            default:
              macro.a(varName);
              throw null;
          }
        }

      case 5:
        {
          switch (e3_2.t(varName).ordinal()) {
            // When neither operand is j_2 or q_2, the zzh values are added as doubles. If either
            // one is, the zzi text of both is joined, first operand first; for example, q_2 ab
            // plus q_2 c gives abc.
            case 0:
              {
                n_2 arg1 = scope.evaluate((n_2) AnimationHelper.checkArgs(zzbl.ADD, 2, args, 0));
                n_2 arg2 = scope.evaluate((n_2) args.get(1));

                if (!(arg1 instanceof j_2)
                    && !(arg1 instanceof q_2)
                    && !(arg2 instanceof j_2)
                    && !(arg2 instanceof q_2)) {
                  double left = arg1.zzh();
                  Double result = arg2.zzh() + left;
                  return new g_2(result);
                }
                String value = String.valueOf(arg1.zzi()).concat(String.valueOf(arg2.zzi()));
                return new q_2(value);
              }
            // Plain double division, so a zero divisor gives Infinity or NaN instead of an
            // exception.
            case 21:
              {
                Double ans =
                    scope.evaluate((n_2) AnimationHelper.checkArgs(zzbl.DIVIDE, 2, args, 0)).zzh()
                        / scope.evaluate((n_2) args.get(1)).zzh();
                return new g_2(ans);
              }
            // Computed as the first operand plus the negated second; the first argument is
            // evaluated before the second.
            case 59:
              {
                n_2 arg1 = scope.evaluate((n_2) AnimationHelper.checkArgs(zzbl.SUBTRACT, 2, args, 0));
                Double result = -scope.evaluate((n_2) args.get(1)).zzh();
                if (result == null) {
                  result = Double.NaN;
                }
                result = result + arg1.zzh();
                return new g_2(result);
              }
            // Both arguments are evaluated in order, but the first one's value is returned; the
            // second is evaluated only for its effects.
            case 52:
            case 53:
              {
                e3_2.A(varName, 2, args);
                n_2 result = scope.evaluate((n_2) args.get(0));
                scope.evaluate((n_2) args.get(1));
                return result;
              }
            // Evaluates the single argument and returns its value.
            case 55:
            case 56:
              e3_2.A(varName, 1, args);
              return scope.evaluate((n_2) args.get(0));
            // Java remainder on doubles keeps the sign of the dividend, so -7 modulo 3 gives -1.
            case 44:
              {
                Double result =
                    scope.evaluate((n_2) AnimationHelper.checkArgs(zzbl.MODULUS, 2, args, 0)).zzh()
                        % scope.evaluate((n_2) args.get(1)).zzh();
                return new g_2(result);
              }
            case 45:
              {
                double left = scope.evaluate((n_2) AnimationHelper.checkArgs(zzbl.MULTIPLY, 2, args, 0)).zzh();
                Double result = scope.evaluate((n_2) args.get(1)).zzh() * left;
                return new g_2(result);
              }
            case 46:
              {
                Double result = -scope.evaluate((n_2) AnimationHelper.checkArgs(zzbl.NEGATE, 1, args, 0)).zzh();
                return new g_2(result);
              }
            default:
              macro.a(varName);
              throw null;
          }
        }

      // The command name itself is looked up in scope. It must be defined and bound to an h_2,
      // which receives the scope and the unevaluated argument list.
      case 6:
        {
          if (varName == null || varName.isEmpty() || !scope.isDefined(varName)) {
            throw new IllegalArgumentException(String.format("Command not found: %s", varName));
          }
          n_2 result = scope.lookup(varName);
          if (!(result instanceof h_2)) {
            throw new IllegalArgumentException(
                String.format("Function %s is not defined", varName));
          }
          return ((h_2) result).b(scope, args);
        }

      default:
        {
          switch (e3_2.t(varName).ordinal()) {
            // The first argument must evaluate to a q_2 naming a variable already defined in
            // scope, so assigning an undeclared name throws. The assigned value is also the
            // result.
            case 3:
              {
                n_2 result1 = scope.evaluate((n_2) AnimationHelper.checkArgs(zzbl.ASSIGN, 2, args, 0));
                if (!(result1 instanceof q_2)) {
                  throw new IllegalArgumentException(
                      String.format(
                          "Expected string for assign var. got %s",
                          result1.getClass().getCanonicalName()));
                }
                if (!scope.isDefined(result1.zzi())) {
                  throw new IllegalArgumentException(
                      String.format("Attempting to assign undefined value %s", result1.zzi()));
                }
                n_2 val = scope.evaluate((n_2) args.get(1));
                scope.assign(result1.zzi(), val);
                return val;
              }
            // Arguments come in name and value pairs, so the count must be even; with four
            // arguments the pairs are 0 with 1 and 2 with 3. Each name is declared with its value
            // and recorded in scope.constants with TRUE.
            case 14:
              {
                e3_2.C(zzbl.CONST.name(), 2, args);
                if (args.size() % 2 != 0) {
                  throw new IllegalArgumentException(
                      String.format(
                          "CONST requires an even number of arguments, found %s",
                          Integer.valueOf(args.size())));
                }
                for (int k = 0; k < args.size() - 1; k += 2) {
                  n_2 result1 = scope.evaluate((n_2) args.get(k));
                  if (!(result1 instanceof q_2)) {
                    throw new IllegalArgumentException(
                        String.format(
                            "Expected string for const name. got %s",
                            result1.getClass().getCanonicalName()));
                  }
                  String constName = result1.zzi();
                  scope.declare(constName, scope.evaluate((n_2) args.get(k + 1)));
                  ((Map) scope.constants).put(constName, Boolean.TRUE);
                }
                return n_2.l;
              }
            // Evaluates each argument in order and returns the last value. A control value
            // anywhere in the list throws IllegalStateException.
            case 24:
              {
                e3_2.C(zzbl.EXPRESSION_LIST.name(), 1, args);
                n_2 result = n_2.l;
                for (int k = 0; k < args.size(); k++) {
                  result = scope.evaluate((n_2) args.get(k));
                  if (result instanceof f_2) {
                    throw new IllegalStateException("ControlValue cannot be in an expression list");
                  }
                }
                return result;
              }
            // The single argument must evaluate to a q_2 name, whose value is read with
            // scope.lookup.
            case 33:
              {
                n_2 result1 = scope.evaluate((n_2) AnimationHelper.checkArgs(zzbl.GET, 1, args, 0));
                if (!(result1 instanceof q_2)) {
                  throw new IllegalArgumentException(
                      String.format(
                          "Expected string for get var. got %s",
                          result1.getClass().getCanonicalName()));
                }
                return scope.lookup(result1.zzi());
              }
            // Returns n_2.m, which SET_PROPERTY refuses as a target.
            case 49:
              e3_2.A(zzbl.NULL.name(), 0, args);
              return n_2.m;
            // The arguments are the target, the key and the value, evaluated in that order. A d_2
            // target with a g_2 key is written at the key's int value, so 2.7 writes index 2. A
            // j_2 target is written by the key's text, and other targets are left unchanged. The
            // value is returned in every case that does not throw.
            case 58:
              {
                n_2 property = scope.evaluate((n_2) AnimationHelper.checkArgs(zzbl.SET_PROPERTY, 3, args, 0));
                n_2 val = scope.evaluate((n_2) args.get(1));
                n_2 arg1 = scope.evaluate((n_2) args.get(2));

                // n_2.l and n_2.m, the values returned by UNDEFINED and NULL, cannot take
                // properties; writing to either throws IllegalStateException.
                if (property == n_2.l || property == n_2.m) {
                  throw new IllegalStateException(
                      String.format("Can't set property %s of %s", val.zzi(), property.zzi()));
                }

                if (property instanceof d_2 && val instanceof g_2) {
                  ((d_2) property).s(val.zzh().intValue(), arg1);
                  return arg1;
                }
                if (property instanceof j_2) {
                  ((j_2) property).k(val.zzi(), arg1);
                }
                return arg1;
              }
            // Each element is evaluated and stored at the next index, starting at 0. No arguments
            // give an empty d_2.
            case 17:
              {
                if (args.isEmpty()) {
                  return new d_2();
                }
                d_2 result = new d_2();
                int index = 0;
                for (n_2 element : (ArrayList<n_2>) args) {
                  n_2 value = scope.evaluate(element);
                  if (value instanceof f_2) {
                    throw new IllegalStateException("Failed to evaluate array element");
                  }
                  result.s(index, value);
                  index++;
                }
                return result;
              }
            // Arguments are key and value pairs, so an odd count throws. Keys are converted to
            // text with zzi before k stores each pair.
            case 18:
              {
                if (args.isEmpty()) {
                  return new k_2();
                }
                if (args.size() % 2 != 0) {
                  throw new IllegalArgumentException(
                      String.format(
                          "CREATE_OBJECT requires an even number of arguments, found %s",
                          Integer.valueOf(args.size())));
                }
                k_2 result = new k_2();
                for (int k = 0; k < args.size() - 1; k += 2) {
                  n_2 val3 = scope.evaluate((n_2) args.get(k));
                  n_2 val4 = scope.evaluate((n_2) args.get(k + 1));
                  if (val3 instanceof f_2 || val4 instanceof f_2) {
                    throw new IllegalStateException("Failed to evaluate map entry");
                  }
                  result.k(val3.zzi(), val4);
                }
                return result;
              }
            // Reads from a d_2 by index when e3_2.G accepts the key, and from a j_2 by the key's
            // text. From a q_2 it reads either its length or the character at an index below that
            // length, so key 1 on abc gives b. Anything else yields n_2.l.
            case 35:
            case 36:
              {
                n_2 property = scope.evaluate((n_2) AnimationHelper.checkArgs(zzbl.GET_PROPERTY, 2, args, 0));
                n_2 val = scope.evaluate((n_2) args.get(1));

                if (property instanceof d_2 && e3_2.G(val)) {
                  return ((d_2) property).n(val.zzh().intValue());
                }
                if (property instanceof j_2) {
                  return ((j_2) property).h(val.zzi());
                }
                if (property instanceof q_2) {
                  if ("length".equals(val.zzi())) {
                    Double result1 = (double) property.zzi().length();
                    return new g_2(result1);
                  }
                  if (e3_2.G(val) && val.zzh() < property.zzi().length()) {
                    return new q_2(String.valueOf(property.zzi().charAt(val.zzh().intValue())));
                  }
                }
                return n_2.l;
              }
            // Maps value classes to type names: r_2 gives undefined, e_2 boolean, g_2 number, q_2
            // string and m_2 function. Every other value falls back to object, except o_2 and f_2,
            // which throw.
            case 62:
              {
                n_2 obj = scope.evaluate((n_2) AnimationHelper.checkArgs(zzbl.TYPEOF, 1, args, 0));
                String type = "object";
                if (obj instanceof r_2) {
                  type = "undefined";
                } else if (obj instanceof e_2) {
                  type = "boolean";
                } else if (obj instanceof g_2) {
                  type = "number";
                } else if (obj instanceof q_2) {
                  type = "string";
                } else if (obj instanceof m_2) {
                  type = "function";
                } else if (obj instanceof o_2 || obj instanceof f_2) {
                  throw new IllegalArgumentException(
                      String.format("Unsupported value type %s in typeof", obj));
                }
                return new q_2(type);
              }
            case 63:
              e3_2.A(zzbl.UNDEFINED.name(), 0, args);
              return n_2.l;
            // Declares each named variable with n_2.l; every argument must evaluate to a q_2.
            case 64:
              {
                e3_2.C(zzbl.VAR.name(), 1, args);
                for (n_2 arg : (ArrayList<n_2>) args) {
                  n_2 result1 = scope.evaluate(arg);
                  if (!(result1 instanceof q_2)) {
                    throw new IllegalArgumentException(
                        String.format(
                            "Expected string for var name. got %s",
                            result1.getClass().getCanonicalName()));
                  }
                  scope.declare(result1.zzi(), n_2.l);
                }
                return n_2.l;
              }
            default:
              macro.a(varName);
              throw null;
          }
        }
    }
  }

  /**
   * first holds an i3_2 whose b field supplies the Context, and second holds the key. Values come
   * from a static cache in d3_2 guarded by its class lock. On a miss the content provider is
   * queried outside the lock, and the answer is stored only if the cache generation has not
   * changed in the meantime.
   */
  public final Object getGservicesValue() {
    i3_2 holder = (i3_2) first;
    String str1 = (String) second;
    ContentResolver localContentResolver = ((Context) holder.b).getContentResolver();
    Uri uri = d3_2.a;
    Object version;
    String result;
    synchronized (d3_2.class) {
      // The first call builds the cache and registers a content observer on d3_2.a, including
      // descendants. On later calls, if d3_2.d was set, every cache map is cleared, a new
      // generation starts and the flag is reset in the same step.
      if (d3_2.e == null) {
        d3_2.d.set(false);
        d3_2.e = new HashMap<>(16, 1.0F);
        d3_2.j = new Object();
        localContentResolver.registerContentObserver(d3_2.a, true, new c3_2(0));
      } else if (d3_2.d.getAndSet(false)) {
        d3_2.e.clear();
        d3_2.f.clear();
        d3_2.g.clear();
        d3_2.h.clear();
        d3_2.i.clear();
        d3_2.j = new Object();
      }
      // The generation token is captured inside the lock; comparing it after the query shows
      // whether a reset happened while the cursor was open.
      version = d3_2.j;
      result = null;
      // A cached key returns at once, and a cached null returns null without querying again.
      if (d3_2.e.containsKey(str1)) {
        String obj3 = (String) d3_2.e.get(str1);
        if (obj3 != null) result = obj3;
        return result;
      }
      int len = d3_2.k.length;
    }

    // The key is passed as the selection argument; column 1 of the first row holds the value.
    Cursor localCursor = localContentResolver.query(d3_2.a, null, null, new String[] {str1}, null);
    if (localCursor != null) {
      String str3;
      try {
        // No row means the key is absent. Null is cached for it so the next lookup skips the
        // query, unless a reset started a new generation in the meantime.
        if (!localCursor.moveToFirst()) {
          synchronized (d3_2.class) {
            if (version == d3_2.j) {
              d3_2.e.put(str1, null);
            }
          }
          return result;
        }
        str3 = localCursor.getString(1);
      } finally {
        // The cursor is closed in finally, so it is released on both the early return and the
        // normal path.
        localCursor.close();
      }
      if (str3 != null && str3.equals(null)) {
        str3 = null;
      }
      synchronized (d3_2.class) {
        if (version == d3_2.j) {
          d3_2.e.put(str1, str3);
        }
      }
      if (str3 != null) result = str3;
    }
    return result;
  }

  /**
   * Each command the handler lists is keyed by its zzb text. A later registration for the same key
   * replaces the earlier one, so the order of calls in the kind 25 constructor decides which
   * handler wins.
   */
  public final void registerFunctions(s_2 handler) {
    for (zzbl command : (ArrayList<zzbl>) handler.a) {
      String key = command.zzb().toString();
      ((Map) second).put(key, handler);
    }
  }

  /**
   * first must be a Context. Clearing instance makes the next getInstance call build a new
   * handler.
   */
  public final void disconnect() {
    SocketHolder.getInstance((Context) first).socket.disconnect();
    instance = null;
  }

  /**
   * Appends text of the form mode=value to the list in first. For example, addParam with 5 and
   * count adds count=5, which toString for kind 22 later prints.
   */
  public final void addParam(Object o, String mode) {
    ((List) this.first).add(mode + "=" + o);
  }

  /**
   * Fills in missing defaults, an ApiExceptionMapper and the main Looper, and stores them back in
   * the slots so later calls reuse them. first must be a StatusExceptionMapper and second a
   * Looper, either set by the GoogleApi.Settings constructor or left null.
   */
  public final GoogleApi.Settings getApiClient() {
    if (((StatusExceptionMapper) this.first) == null) {
      this.first = new ApiExceptionMapper();
    }

    if (((Looper) this.second) == null) {
      this.second = Looper.getMainLooper();
    }

    return new GoogleApi.Settings.Builder().setMapper(
        ((StatusExceptionMapper) this.first)).setLooper((Looper) this.second).build();
  }

  /**
   * Connects only when the holder already has a socket; a null socket is skipped without error.
   */
  public final void reconnectSocket() {
    io.socket.client.Socket socket =
        SocketHolder.getInstance((Context) this.first).socket;
    if (socket != null) {
      socket.connect();
    }
  }

  /**
   * Delegates to the holder's own disconnect rather than the socket's, unlike disconnect, which
   * also clears the singleton.
   */
  public final void closeSocket() {
    SocketHolder.getInstance((Context) this.first).disconnect();
  }

  /**
   * Uses SocketConnection2, keyed by context and user, instead of the shared SocketHolder, and
   * emits the message on the ppm_chat event.
   */
  public final void emitChatMessage(String user, JSONObject mode) {
    ((io.socket.client.Socket) SocketConnection2.getInstance((Context) this.first, user).target)
        .emit("ppm_chat", mode);
  }

  /**
   * second caches the map from backend name to factory class name and is null until the first
   * call. The map is read once from the meta-data of the TransportBackendDiscovery service. If the
   * meta-data cannot be read, an empty map is cached and later calls do not retry.
   */
  public final CctBackendFactory getBackend(String transportName) {
    if ((Map) this.second == null) {
      Context context = ((Context) this.first);
      Bundle bundle;
      try {
        PackageManager packageManager = context.getPackageManager();
        if (packageManager == null) {
          Log.w("BackendRegistry", "Context has no PackageManager.");
          bundle = null;
        } else {
          // The flag value 128 asks PackageManager to include the service's meta-data bundle.
          ServiceInfo services =
              packageManager.getServiceInfo(
                  new ComponentName(context, TransportBackendDiscovery.class),
                  128 /*PackageManager.GET_META_DATA*/);
          if (services == null) {
            Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
            bundle = null;
          } else {
            bundle = services.metaData;
          }
        }
      } catch (PackageManager.NameNotFoundException ex) {
        Log.w("BackendRegistry", "Application info not found.");
        bundle = null;
      }

      Map<String, String> backends;
      if (bundle == null) {
        Log.w(
            "BackendRegistry",
            "Could not retrieve metadata, returning empty list of transport backends.");
        backends = Collections.emptyMap();
      } else {
        backends = new HashMap<String, String>();

        Iterator<String> iterator1 = bundle.keySet().iterator();
        while (iterator1.hasNext()) {
          String key = iterator1.next();
          Object val = bundle.get(key);
          // Only String values under keys starting with backend: are used. The key's text after
          // that 8-character prefix is the class name, and each comma-separated entry of the value
          // is a name mapped to it. For example, backend:x.y.F with value cct, alt maps both cct
          // and alt to x.y.F. Blank entries are skipped.
          if (val instanceof String && key.startsWith("backend:")) {
            String clsName = (String) val;
            for (String clsN : clsName.split(",", -1)) {
              clsN = clsN.trim();
              if (!clsN.isEmpty()) {
                backends.put(clsN, key.substring(8));
              }
            }
          }
        }
      }
      this.second = backends;
    }

    // An unknown transport name returns null. The class must extend CctBackendFactory and have a
    // no-argument constructor. Load and construction failures are logged and return null, while
    // asSubclass throws ClassCastException for an unrelated class, which is not one of the caught
    // types.
    String clsName = (String) ((Map) this.second).get(transportName);
    if (clsName == null) {
      return null;
    }
    try {
      Class<? extends CctBackendFactory> cls =
          Class.forName(clsName).asSubclass(CctBackendFactory.class);
      Constructor<? extends CctBackendFactory> ctor = cls.getDeclaredConstructor();
      return ctor.newInstance();
    } catch (ClassNotFoundException ex) {
      Log.w("BackendRegistry", String.format("Class %s is not found.", clsName), ex);
    } catch (IllegalAccessException ex) {
      Log.w("BackendRegistry", String.format("Could not instantiate %s.", clsName), ex);
    } catch (InstantiationException ex) {
      Log.w("BackendRegistry", String.format("Could not instantiate %s.", clsName), ex);
    } catch (NoSuchMethodException ex) {
      Log.w("BackendRegistry", String.format("Could not instantiate %s", clsName), ex);
    } catch (InvocationTargetException ex) {
      Log.w("BackendRegistry", String.format("Could not instantiate %s", clsName), ex);
    }
    return null;
  }

  /**
   * first and second are Providers, asked on each call for a Context and a Clock, so every call
   * builds a new BackendContextFactory.
   */
  @Override
  public final Object get() {
    Context ctxt = (Context) ((Provider) this.first).get();
    Object clock = ((Provider) this.second).get();
    return new BackendContextFactory(ctxt, (Clock) clock);
  }

  /**
   * Adds a listener for the JOIN_REPLY event. The integer given to SocketEventListener differs per
   * event: 8 here, 7 for MATCH_END, 5 for DMS_MSG, 2 for RESUME_REPLY, 4 for disconnect, 6 for
   * TOURNAMENT_MATCH_END and 3 for reconnect. Repeated calls add more listeners, because on does
   * not replace existing ones.
   */
  public final void onJoinReply(SocketCallback socketCallback) {
    SocketHolder.getInstance((Context) this.first).socket
        .on("JOIN_REPLY", new SocketEventListener(socketCallback, 8));
  }

  public final void onMatchEnd(SocketCallback socketCallback) {
    SocketHolder.getInstance((Context) this.first).socket
        .on("MATCH_END", new SocketEventListener(socketCallback, 7));
  }

  /**
   * Synchronized with getImplementations, which reads the same slots. first keeps keys in
   * first-use order without duplicates, and second maps each key to its list, created empty on
   * first request. The list itself is returned, so callers add entries to it directly.
   */
  public final synchronized List getOrCreateList(String mode) {
    if (!((List) this.first).contains(mode)) {
      ((List) this.first).add(mode);
    }

    List orCreateList = (List) ((Map) this.second).get(mode);
    if (orCreateList == null) {
      orCreateList = new ArrayList<>();
      ((Map) this.second).put(mode, orCreateList);
    }
    return orCreateList;
  }

  public final void onDmsMessage(SocketCallback socketCallback) {
    SocketHolder.getInstance((Context) this.first).socket
        .on("DMS_MSG", new SocketEventListener(socketCallback, 5));
  }

  public final void onResumeReply(SocketCallback socketCallback) {
    SocketHolder.getInstance((Context) this.first).socket
        .on("RESUME_REPLY", new SocketEventListener(socketCallback, 2));
  }

  /**
   * Walks keys in the order getOrCreateList first saw them and, within each key, entries in
   * insertion order. An entry qualifies when its type is cls or a supertype of it and its
   * implementation is cls2 or a subtype. For example, type Object with implementation String
   * matches cls String and cls2 CharSequence. Each implementation appears once, at its first
   * position.
   */
  public final synchronized ArrayList<Class<?>> getImplementations(Class<?> cls, Class<?> cls2) {
    ArrayList<Class<?>> arrayList = new ArrayList<Class<?>>();
    for (String it : (List<String>) this.first) {
      List<Registration> dependencyList = (List<Registration>) ((Map) this.second).get(it);
      if (dependencyList != null) {
        for (Registration dependency : dependencyList) {
          if (dependency.type.isAssignableFrom(cls)
              && cls2.isAssignableFrom(dependency.implementation)) {
            if (!arrayList.contains(dependency.implementation)) {
              arrayList.add(dependency.implementation);
            }
          }
        }
      }
    }
    return arrayList;
  }

  public final void onDisconnect(SocketCallback socketCallback) {
    SocketHolder.getInstance((Context) this.first).socket
        .on("disconnect", new SocketEventListener(socketCallback, 4));
  }

  /**
   * first holds the tab titles; a position outside the array throws
   * ArrayIndexOutOfBoundsException.
   */
  @Override
  public final void onConfigureTab(TabLayout.Tab tab, int position) {
    tab.setText(((String[]) this.first)[position]);
  }

  /**
   * Failed requests change nothing here.
   */
  @Override
  public final void onFailureResult(String str, int i) {}

  @Override
  public final void onError(Exception e) {
    AppHelper.getInstance().runDelayed();
  }

  /**
   * The kind chosen at construction picks the screen this response is for. Kind 5 fills the
   * session player list, 7 and 8 go to the PlayerStatsFragment2 helpers, 9 builds the my-teams
   * list, and every other kind builds the team strip of PlayerPickerFragment2. The integer
   * argument is not read.
   */
  @Override
  public final void onSuccessResult(JSONObject jSONObject, int i) {
    switch (this.kind) {
      // first is the list collecting PlayerModel values. Each parsed player is appended and the
      // whole list is stored in preferences again, so preferences already holds the list if a
      // later element fails. A non-object element raises JSONException, which is printed and
      // skipped.
      case 5:
        {
          if (o5_2.w(jSONObject, new StringBuilder("TEMP_TEAM_LIST: TAG"), BaseFragment.TAG, "status")) {
            JSONArray optJSONArray = jSONObject.optJSONArray("data");

            for (int i2 = 0; i2 < optJSONArray.length(); i2++) {
              try {
                JSONObject jSONObject2 = optJSONArray.getJSONObject(i2);
                PlayerModel playerModel = (PlayerModel)
                        ((PlayerListFragment) this.second).gson.fromJson(jSONObject2.toString(), PlayerModel.class);

                ((ArrayList) this.first).add(playerModel);

                ((PlayerListFragment) this.second).preferences.setPlayerList((ArrayList) this.first);
              } catch (JSONException e) {
                e.printStackTrace();
              }
            }
            // Team list loading starts only after every player has been parsed.
            PlayerListFragment.loadTeamList(((PlayerListFragment) this.second));
          }
          return;
        }
      case 7:
        onPlayerDataLoaded(jSONObject);
        return;
      case 8:
        onTempTeamDetail(jSONObject);
        return;
      // Kind 9 fills MyTeamFragment: first is the JSONArray of team headers and the response holds
      // the players of all teams. Its rules differ from kind 8: sports are tested with separate
      // ifs, and team counts compare ids directly with team1 and team2. Lineup counting needs only
      // one team's XI, and no points total is set.
      case 9:
        {
          PlayerListModel player;

          // Stops the refresh spinner before the status check, so it also stops on a false status.
          if (((MyTeamFragment) this.second).refreshLayout != null
              && ((MyTeamFragment) this.second).refreshLayout.isRefreshing()) {
            ((MyTeamFragment) this.second).refreshLayout.setRefreshing(false);
          }
          if (o5_2.w(jSONObject, new StringBuilder("onSuccessResult: My team"), BaseFragment.TAG, "status")) {
            JSONArray jSONObjectArray = jSONObject.optJSONArray("data");
            MatchModel temp = ((MyTeamFragment) this.second).preferences.getMatchModel();

            for (int i3 = 0; i3 < ((JSONArray) this.first).length(); i3++) {
              JSONObject jtemp = ((JSONArray) this.first).optJSONObject(i3);

              player = new PlayerListModel();
              player.setId(jtemp.optString("id"));
              player.setTempTeamName(jtemp.optString("temp_team_name"));
              player.setMatchId(jtemp.optString("match_id"));
              player.setContestDisplayTypeId(jtemp.optString("contest_display_type_id"));
              player.setUserId(jtemp.optString("user_id"));
              player.setTotalPoint(jtemp.optString("total_point"));

              ArrayList<PlayerModel> detail = new ArrayList<>();

              int ar_count = 0;
              int cr_count = 0;
              int bowl_count = 0;
              float creditTotal = 0;
              int wk_count = 0;
              int bat_count = 0;
              int team2_count = 0;
              int team1_count = 0;
              int lineup_count = 0;
              for (int j = 0; j < jSONObjectArray.length(); j++) {
                JSONObject jPlayeObject = jSONObjectArray.optJSONObject(j);
                PlayerModel p =
                    (PlayerModel)
                        ((MyTeamFragment) this.second)
                            .gson.fromJson(jPlayeObject.toString(), PlayerModel.class);
                // Runs for every player, matched or not, so the header ends up with the notes of
                // the last player in the whole response.
                player.setOther_text(p.getOther_text());
                player.setOther_text2(p.getOther_text2());
                if (p.getTempTeamId().equals(player.getId())) {
                  // Credits are added through AnimationHelper.addCredit instead of summing player
                  // ranks directly.
                  creditTotal = AnimationHelper.addCredit(p, creditTotal);

                  // These are separate ifs, not an else-if chain, but a sport id can equal only
                  // one of these strings, so at most one role table applies. Sport 5 counts no
                  // roles.
                  if (temp.getSportId().equals("1")) {
                    switch (AnimationHelper.getRole(p)) {
                      case "ar":
                        ar_count++;
                        break;
                      case "wk":
                        wk_count++;
                        break;
                      case "bat":
                        bat_count++;
                        break;
                      case "bowl":
                        bowl_count++;
                        break;
                    }
                  }

                  if (temp.getSportId().equals("2")) {
                    switch (AnimationHelper.getRole(p)) {
                      case "gk":
                        wk_count++;
                        break;
                      case "def":
                        bat_count++;
                        break;
                      case "for":
                        bowl_count++;
                        break;
                      case "mid":
                        ar_count++;
                        break;
                    }
                  }

                  if (temp.getSportId().equals("7")) {
                    switch (AnimationHelper.getRole(p)) {
                      case "ar":
                        bat_count++;
                        break;
                      case "def":
                        wk_count++;
                        break;
                      case "raid":
                        ar_count++;
                        break;
                    }
                  }

                  if (temp.getSportId().equals("4")) {
                    switch (AnimationHelper.getRole(p)) {
                      case "cr":
                        cr_count++;
                        break;
                      case "pf":
                        bowl_count++;
                        break;
                      case "pg":
                        wk_count++;
                        break;
                      case "sf":
                        ar_count++;
                        break;
                      case "sg":
                        bat_count++;
                        break;
                    }
                  }
                  if (temp.getSportId().equals("3")) {
                    switch (AnimationHelper.getRole(p)) {
                      case "if":
                        bat_count++;
                        break;
                      case "of":
                        wk_count++;
                        break;
                      case "cat":
                        bowl_count++;
                        break;
                      case "pit":
                        ar_count++;
                        break;
                    }
                  }

                  if (temp.getSportId().equals("6")) {
                    switch (AnimationHelper.getRole(p)) {
                      case "gk":
                        wk_count++;
                        break;
                      case "def":
                        bat_count++;
                        break;
                      case "fwd":
                        ar_count++;
                        break;
                    }
                  }

                  if (p.getTeamId().equals(temp.getTeam1())) {
                    team1_count++;
                  }

                  if (p.getTeamId().equals(temp.getTeam2())) {
                    team2_count++;
                  }

                  if (p.getIsCaptain().equalsIgnoreCase("yes")) {
                    player.setC_player_name(p.getPlayerName());
                    player.setC_player_sname(p.getPlayerSname());
                    player.setC_player_avg_point(p.getPlayerAvgPoint());
                    player.setC_player_rank(p.getPlayerRank());
                    player.setC_player_img(p.getPlayerImage());
                    player.setC_player_xi(p.getPlayingXi());
                    player.setC_player_type(p.getPlayerType());
                    player.setCTeam_id(p.getTeamId());
                  }
                  if (p.getIsWiseCaptain().equalsIgnoreCase("yes")) {
                    player.setVc_player_name(p.getPlayerName());
                    player.setVc_player_sname(p.getPlayerSname());
                    player.setVc_player_avg_point(p.getPlayerAvgPoint());
                    player.setVc_player_rank(p.getPlayerRank());
                    player.setVc_player_img(p.getPlayerImage());
                    player.setVc_player_xi(p.getPlayingXi());
                    player.setVc_player_type(p.getPlayerType());
                    player.setVCTeam_id(p.getTeamId());
                  }

                  // The lineup fields are refreshed from the session list before the lineup test,
                  // and the first id match wins.
                  if (((MyTeamFragment) this.second).preferences.getPlayerList() != null) {
                    for (PlayerModel p1 : ((MyTeamFragment) this.second).preferences.getPlayerList()) {
                      if (p1.getPlayerId().equalsIgnoreCase(p.getPlayerId())) {
                        p.setPlayingXi(p1.getPlayingXi());
                        p.setOther_text(p1.getOther_text());
                        p.setOther_text2(p1.getOther_text2());
                        break;
                      }
                    }
                  }

                  // Counts a player as out of the lineup when either team has announced its XI,
                  // the player's playingXi is no, and the note is not substitute.
                  if (temp.getTeamAXi().toLowerCase().equals("yes")
                      || temp.getTeamBXi().toLowerCase().equals("yes")) {
                    if (p.getPlayingXi().toLowerCase().equals("no")) {
                      if (!"substitute".equalsIgnoreCase(p.getOther_text())) {
                        lineup_count++;
                      }
                    }
                  }
                  // Only players of this team are added, after their lineup fields were refreshed.
                  detail.add(p);
                }
              }
              player.setPlayerDetailList(detail);
              player.setTeam1_count("" + team1_count);
              player.setTeam2_count("" + team2_count);
              player.setCreditTotal("" + creditTotal);
              player.setWk_count("" + wk_count);
              player.setBat_count("" + bat_count);
              player.setAr_count("" + ar_count);
              player.setBowl_count("" + bowl_count);
              player.setCr_count("" + cr_count);
              player.setIsJoined("No");
              player.setIsSelected("No");
              player.setLineup_count("" + lineup_count);
              player.setTeam1_sname(temp.getTeam1Sname());
              player.setTeam2_sname(temp.getTeam2Sname());

              ((MyTeamFragment) this.second).teams.add(player);
            }
            ((MyTeamFragment) this.second).preferences.setPlayerModel(((MyTeamFragment) this.second).teams);
            ((ContestListActivity) ((MyTeamFragment) this.second).mContext)
                .playerListModels.addAll(((MyTeamFragment) this.second).teams);

            // Teams are appended to the fragment list and to the activity's list rather than
            // replacing them, so the count covers everything added so far. With three teams, the
            // activity's team_count gets total_team 3 and the tab at index 2 reads My Teams (3).
            // With none, it reads My Team.
            if (((MyTeamFragment) this.second).teams.size() > 0) {
              ((MyTeamFragment) this.second).filter = "" + ((MyTeamFragment) this.second).teams.size();
              if (((ContestListActivity) ((MyTeamFragment) this.second).mContext).team_count == null)
                ((ContestListActivity) ((MyTeamFragment) this.second).mContext).team_count = new JSONObject();
              try {
                ((ContestListActivity) ((MyTeamFragment) this.second).mContext)
                    .team_count
                    .put("total_team", ((MyTeamFragment) this.second).filter);
              } catch (JSONException e) {
                // A JSONException from put is rethrown unchecked.
                throw new RuntimeException(e);
              }
              ((ContestListActivity) ((MyTeamFragment) this.second).mContext)
                  .tabLayout.getTabAt(2)
                  .setText("My Teams (" + ((MyTeamFragment) this.second).filter + ")");
            } else {
              ((ContestListActivity) ((MyTeamFragment) this.second).mContext)
                  .tabLayout.getTabAt(2)
                  .setText("My Team");
            }

            // The adapter is created and attached once; later loads swap its items for the teams
            // list and notify it.
            if (((MyTeamFragment) this.second).teamAdapter != null) {
              ((MyTeamFragment) this.second).teamAdapter.items = ((MyTeamFragment) this.second).teams;
              ((MyTeamFragment) this.second).teamAdapter.notifyDataSetChanged();
            } else {
              ((MyTeamFragment) this.second).teamAdapter =
                  new MyTeamAdapter(
                      ((MyTeamFragment) this.second).mContext, ((MyTeamFragment) this.second).teams, 0);
              AppHelpers.setupLinearLayout(((MyTeamFragment) this.second).teamList);
              ((MyTeamFragment) this.second).teamList.setAdapter(((MyTeamFragment) this.second).teamAdapter);
            }
          }
          // Runs whatever the status, toggling the list and placeholder per sport from the teams
          // gathered so far. An unknown sport id leaves the views unchanged.
          switch (((MyTeamFragment) this.second).preferences.getMatchModel().getSportId() + "") {
            case "2":
              if (((MyTeamFragment) this.second).teams.size() > 0) {
                (((MyTeamFragment) this.second).teamList).setVisibility(View.VISIBLE);
                (((MyTeamFragment) this.second).noDataLayout).setVisibility(View.GONE);
              } else {
                (((MyTeamFragment) this.second).teamList).setVisibility(View.GONE);
                (((MyTeamFragment) this.second).noDataLayout).setVisibility(View.VISIBLE);
                (((MyTeamFragment) this.second)
                        .placeholderImage)
                    .setImageResource(R.drawable.football_placeholder);
              }
              break;

            case "1":
              if (((MyTeamFragment) this.second).teams.size() > 0) {
                (((MyTeamFragment) this.second).teamList).setVisibility(View.VISIBLE);
                (((MyTeamFragment) this.second).noDataLayout).setVisibility(View.GONE);
              } else {
                (((MyTeamFragment) this.second).teamList).setVisibility(View.GONE);
                (((MyTeamFragment) this.second).noDataLayout).setVisibility(View.VISIBLE);
                (((MyTeamFragment) this.second)
                        .placeholderImage)
                    .setImageResource(R.drawable.cricket_placeholder);
              }
              break;

            case "3":
              if (((MyTeamFragment) this.second).teams.size() > 0) {
                (((MyTeamFragment) this.second).teamList).setVisibility(View.VISIBLE);
                (((MyTeamFragment) this.second).noDataLayout).setVisibility(View.GONE);
              } else {
                (((MyTeamFragment) this.second).teamList).setVisibility(View.GONE);
                (((MyTeamFragment) this.second).noDataLayout).setVisibility(View.VISIBLE);
                (((MyTeamFragment) this.second)
                        .placeholderImage)
                    .setImageResource(R.drawable.baseball_placeholder);
              }
              break;
            case "4":
              if (((MyTeamFragment) this.second).teams.size() > 0) {
                (((MyTeamFragment) this.second).teamList).setVisibility(View.VISIBLE);
                (((MyTeamFragment) this.second).noDataLayout).setVisibility(View.GONE);
              } else {
                (((MyTeamFragment) this.second).teamList).setVisibility(View.GONE);
                (((MyTeamFragment) this.second).noDataLayout).setVisibility(View.VISIBLE);
                (((MyTeamFragment) this.second)
                        .placeholderImage)
                    .setImageResource(R.drawable.basketball_placeholder);
              }
              break;
            case "5":
              if (((MyTeamFragment) this.second).teams.size() > 0) {
                (((MyTeamFragment) this.second).teamList).setVisibility(View.VISIBLE);
                (((MyTeamFragment) this.second).noDataLayout).setVisibility(View.GONE);
              } else {
                (((MyTeamFragment) this.second).teamList).setVisibility(View.GONE);
                (((MyTeamFragment) this.second).noDataLayout).setVisibility(View.VISIBLE);
                (((MyTeamFragment) this.second)
                        .placeholderImage)
                    .setImageResource(R.drawable.vollyball_placeholder);
              }
              break;
            case "6":
              if (((MyTeamFragment) this.second).teams.size() > 0) {
                (((MyTeamFragment) this.second).teamList).setVisibility(View.VISIBLE);
                (((MyTeamFragment) this.second).noDataLayout).setVisibility(View.GONE);
              } else {
                (((MyTeamFragment) this.second).teamList).setVisibility(View.GONE);
                (((MyTeamFragment) this.second).noDataLayout).setVisibility(View.VISIBLE);
                (((MyTeamFragment) this.second)
                        .placeholderImage)
                    .setImageResource(R.drawable.handball_placeholder);
              }
              break;

            case "7":
              if (((MyTeamFragment) this.second).teams.size() > 0) {
                (((MyTeamFragment) this.second).teamList).setVisibility(View.VISIBLE);
                (((MyTeamFragment) this.second).noDataLayout).setVisibility(View.GONE);
              } else {
                (((MyTeamFragment) this.second).teamList).setVisibility(View.GONE);
                (((MyTeamFragment) this.second).noDataLayout).setVisibility(View.VISIBLE);
                (((MyTeamFragment) this.second)
                        .placeholderImage)
                    .setImageResource(R.drawable.kabaddi_placeholder);
              }
              break;
          }
          return;
        }
      // Any other kind fills PlayerPickerFragment2: first holds the team headers and the response
      // holds all their players. Here noDataLayout holds the selected team id as a String, and
      // placeholderFilter holds the adapter.
      default:
        {
          if (o5_2.w(jSONObject, new StringBuilder("getTempTeamDetailData: "), BaseFragment.TAG, "status")) {
            JSONArray jsonArrayPlayers = jSONObject.optJSONArray("data");
            // An empty player array skips all headers and only clears the leaderboard, even when
            // first lists teams.
            if (jsonArrayPlayers.length() > 0) {
              LogUtil.e(
                  BaseFragment.TAG,
                  "getTempTeamDetailData: " + ((JSONArray) this.first).length());
              ArrayList<PlayerListModel> arrayList = new ArrayList<>();
              MatchModel match =
                  ((PlayerPickerFragment2) this.second)
                      .preferences
                      .getMatchModel();

              for (int i2 = 0; i2 < ((JSONArray) this.first).length(); i2++) {
                JSONObject jSONObject3 = ((JSONArray) this.first).optJSONObject(i2);

                PlayerListModel list = new PlayerListModel();
                list.setId(jSONObject3.optString("id"));
                list.setTempTeamName(jSONObject3.optString("temp_team_name"));
                list.setMatchId(jSONObject3.optString("match_id"));
                list.setContestDisplayTypeId(jSONObject3.optString("contest_display_type_id"));
                list.setUserId(jSONObject3.optString("user_id"));
                list.setTotalPoint(jSONObject3.optString("total_point"));
                ArrayList<PlayerModel> depthchart1 = new ArrayList<>();
                int crcount = 0;
                float creditCount = 0.0f;
                int wkcount = 0;
                int batsCount = 0;
                int arcount = 0;
                int bowlerCount = 0;
                int team2Count = 0;
                int team1Count = 0;
                int lineup_count = 0;
                float totalPoints = 0.0f;
                for (int j = 0; j < jsonArrayPlayers.length(); j++) {
                  JSONObject jObj3 = jsonArrayPlayers.optJSONObject(j);
                  PlayerModel obj3 =
                      (PlayerModel)
                          ((PlayerPickerFragment2) this.second)
                              .gson
                              .fromJson(jObj3.toString(), PlayerModel.class);
                  if (obj3.getTempTeamId().equals(list.getId())) {
                    depthchart1.add(obj3);
                    creditCount += CustomUtil.convertFloat(obj3.getPlayerRank());

                    // Sport 1 uses cricket roles, and sport 2 falls to the final else with the gk,
                    // def, for and mid roles. The remaining ids are tested in turn inside the
                    // not-2 branch, and sport 5 counts no roles.
                    if (match.getSportId().equals("1")) {
                      switch (AnimationHelper.getRole(obj3)) {
                        case "ar":
                          arcount++;
                          break;
                        case "wk":
                          wkcount++;
                          break;
                        case "bat":
                          batsCount++;
                          break;
                        case "bowl":
                          bowlerCount++;
                          break;
                      }
                    } else if (!match.getSportId().equals("2")) {
                      if (match.getSportId().equals("3")) {
                        switch (AnimationHelper.getRole(obj3)) {
                          case "if":
                            batsCount++;
                            break;
                          case "of":
                            wkcount++;
                            break;
                          case "cat":
                            bowlerCount++;
                            break;
                          case "pit":
                            arcount++;
                            break;
                        }
                      } else if (match.getSportId().equals("6")) {
                        switch (AnimationHelper.getRole(obj3)) {
                          case "gk":
                            wkcount++;
                            break;
                          case "def":
                            batsCount++;
                            break;
                          case "fwd":
                            arcount++;
                            break;
                        }
                      } else if (match.getSportId().equals("7")) {
                        switch (AnimationHelper.getRole(obj3)) {
                          case "ar":
                            batsCount++;
                            break;
                          case "def":
                            wkcount++;
                            break;
                          case "raid":
                            arcount++;
                            break;
                        }
                      } else if (match.getSportId().equals("4")) {
                        switch (AnimationHelper.getRole(obj3)) {
                          case "cr":
                            crcount++;
                            break;
                          case "pf":
                            bowlerCount++;
                            break;
                          case "pg":
                            wkcount++;
                            break;
                          case "sf":
                            arcount++;
                            break;
                          case "sg":
                            batsCount++;
                            break;
                        }
                      }
                    } else {
                      switch (AnimationHelper.getRole(obj3)) {
                        case "gk":
                          wkcount++;
                          break;
                        case "def":
                          batsCount++;
                          break;
                        case "for":
                          bowlerCount++;
                          break;
                        case "mid":
                          arcount++;
                          break;
                      }
                    }

                    if (obj3.getTeamId().equals(match.getTeam1())) {
                      team1Count++;
                    }
                    if (obj3.getTeamId().equals(match.getTeam2())) {
                      team2Count++;
                    }

                    if (((PlayerPickerFragment2) this.second).preferences.getPlayerList() != null) {
                      for (PlayerModel obj4 :
                          ((PlayerPickerFragment2) this.second).preferences.getPlayerList()) {
                        if (obj4.getPlayerId().equalsIgnoreCase(obj3.getPlayerId())) {
                          obj3.setPlayingXi(obj4.getPlayingXi());
                          obj3.setOther_text(obj4.getOther_text());
                          obj3.setOther_text2(obj4.getOther_text2());
                          break;
                        }
                      }
                    }

                    // Same lineup rule as kind 8: both teams must have announced their XI.
                    if (match.getTeamAXi().toLowerCase().equals("yes")
                        && match.getTeamBXi().toLowerCase().equals("yes")) {
                      if (obj3.getOther_text() == null
                          && TextUtils.isEmpty(obj3.getOther_text())) {
                        obj3.setOther_text("");
                      }
                      if (!obj3.getPlayingXi().equalsIgnoreCase("Yes")
                          && !obj3.getOther_text().equalsIgnoreCase("substitute")) {
                        lineup_count++;
                        LogUtil.e(
                            BaseFragment.TAG,
                            "onSuccessResult: ABC "
                                + obj3.getPlayerName()
                                + "  "
                                + obj3.getPlayingXi());
                      }
                    }

                    if (obj3.getIsCaptain().equalsIgnoreCase("yes")) {
                      list.setC_player_name(obj3.getPlayerName());
                      list.setC_player_sname(obj3.getPlayerSname());
                      list.setC_player_avg_point(obj3.getPlayerAvgPoint());
                      list.setC_player_rank(obj3.getPlayerRank());
                      list.setC_player_img(obj3.getPlayerImage());
                      list.setC_player_xi(obj3.getPlayingXi());
                      list.setC_player_type(obj3.getPlayerType());
                      list.setCTeam_id(obj3.getTeamId());
                    }
                    if (obj3.getIsWiseCaptain().equalsIgnoreCase("yes")) {
                      list.setVc_player_name(obj3.getPlayerName());
                      list.setVc_player_sname(obj3.getPlayerSname());
                      list.setVc_player_avg_point(obj3.getPlayerAvgPoint());
                      list.setVc_player_rank(obj3.getPlayerRank());
                      list.setVc_player_img(obj3.getPlayerImage());
                      list.setVc_player_xi(obj3.getPlayingXi());
                      list.setVc_player_type(obj3.getPlayerType());
                      list.setVCTeam_id(obj3.getTeamId());
                    }

                    totalPoints = CustomUtil.convertFloat(obj3.getTotalPoints()) + totalPoints;
                  }
                }

                list.setPlayerDetailList(depthchart1);
                list.setTeam1_count("" + team1Count);
                list.setTeam2_count("" + team2Count);
                list.setCreditTotal("" + creditCount);
                list.setWk_count("" + wkcount);
                list.setBat_count("" + batsCount);
                list.setAr_count("" + arcount);
                list.setBowl_count("" + bowlerCount);
                list.setCr_count("" + crcount);
                list.setIsJoined("No");
                list.setIsSelected("No");
                list.setTotal_points(totalPoints);
                list.setLineup_count("" + lineup_count);
                list.setTeam1_sname(match.getTeam1Sname());
                list.setTeam2_sname(match.getTeam2Sname());

                // Same selection rule as kind 8, with the selected id kept in noDataLayout. The
                // first header is selected when nothing is selected yet; otherwise the header
                // whose id matches, ignoring case.
                if (TextUtils.isEmpty(((PlayerPickerFragment2) this.second).noDataLayout)) {
                  if (i2 == 0) {
                    ((PlayerPickerFragment2) this.second).noDataLayout = list.getId();
                    list.setChecked(true);
                    PlayerPickerFragment2.loadLeaderboard(
                        (PlayerPickerFragment2) this.second, list.getPlayerDetailList());
                  } else {
                    list.setChecked(false);
                  }
                } else {
                  if (((PlayerPickerFragment2) this.second)
                      .noDataLayout
                      .equalsIgnoreCase(list.getId())) {
                    ((PlayerPickerFragment2) this.second).noDataLayout = list.getId();
                    list.setChecked(true);
                    PlayerPickerFragment2.loadLeaderboard(
                        (PlayerPickerFragment2) this.second, list.getPlayerDetailList());
                  } else {
                    list.setChecked(false);
                  }
                }

                arrayList.add(list);
              }
              ((PlayerPickerFragment2) this.second).placeholderFilter =
                  new MultiTypeAdapter(
                      ((PlayerPickerFragment2) this.second).mContext,
                      arrayList,
                      new AdapterBinding(this, 21),
                      5);

              ((PlayerPickerFragment2) this.second).teamList.setLayoutManager(
                                      new LinearLayoutManager(
                                          ((PlayerPickerFragment2) this.second).mContext,
                                          LinearLayoutManager.HORIZONTAL,
                                          false));
              ((PlayerPickerFragment2) this.second).teamList.setAdapter(
                  ((PlayerPickerFragment2) this.second).placeholderFilter);
            } else {
              PlayerPickerFragment2.loadLeaderboard(
                  (PlayerPickerFragment2) this.second, new ArrayList<>());
            }
          }
          return;
        }
    }
  }

  /**
   * first is the Resources and second the package name, both set by the kind 23 constructor.
   * getIdentifier returns 0 for an unknown name, and that case returns null instead of letting
   * getString throw Resources.NotFoundException.
   */
  public final String getStringResource(String str) {
    int identifier =
        ((Resources) this.first).getIdentifier(str, "string", ((String) this.second));
    if (identifier == 0) {
      return null;
    }
    return ((Resources) this.first).getString(identifier);
  }

  public final void onTournamentMatchEnd(SocketCallback socketCallback) {
    SocketHolder.getInstance((Context) this.first).socket
        .on("TOURNAMENT_MATCH_END", new SocketEventListener(socketCallback, 6));
  }

  public final void onReconnect(SocketCallback socketCallback) {
    SocketHolder.getInstance((Context) this.first).socket
        .on("reconnect", new SocketEventListener(socketCallback, 3));
  }

  /**
   * Sends the payload on the JOIN_TOURNAMENT event of the socket held for the context in first.
   */
  public final void joinTournament(JSONObject jSONObject) {
    SocketHolder.getInstance((Context) this.first).socket
        .emit("JOIN_TOURNAMENT", jSONObject);
  }

  /**
   * Picasso success callback: after AppHelper.runDelayed, shows the PopupDialog2 stored in first.
   */
  @Override
  public final void onSuccess() {
    AppHelper.getInstance().runDelayed();
    ((PopupDialog2) this.first).show();
  }

  /**
   * first is the Rpc client and second the original request bundle. When the previous task
   * succeeded with a bundle containing google.messenger, the same request is sent again and its
   * result is unwrapped on the direct executor. In every other case, failures included, the
   * previous task is returned unchanged.
   */
  @Override
  public final Object then(Task task) {
    Rpc icc = (Rpc) this.first;
    Bundle bundle = (Bundle) this.second;
    if (task.isSuccessful()) {
      Bundle bundle1 = (Bundle) task.getResult();
      if (bundle1 != null && bundle1.containsKey("google.messenger")) {
        return icc.send(bundle).onSuccessTask(RpcExecutors.DIRECT, RpcContinuations.UNWRAP);
      }
    }
    return task;
  }

  /**
   * Kind 22 prints the simple class name of second followed by the entries added by addParam, for
   * example Foo{count=5, name=x}. All other kinds use Object.toString.
   */
  @Override
  public final String toString() {
    switch (this.kind) {
      case 22:
        {
          StringBuilder sb = new StringBuilder(100);
          sb.append(this.second.getClass().getSimpleName());
          sb.append('{');
          int count = ((List) this.first).size();
          // A separator is written only between entries, so an empty list prints just the braces.
          for (int i = 0; i < count; i += 1) {
            sb.append((String) ((List) this.first).get(i));
            if (i < count - 1) sb.append(", ");
          }
          return sb.append('}').toString();
        }
      default:
        {
          return super.toString();
        }
    }
  }

  /**
   * Calling off with only the event name drops every listener for JOIN_REPLY and DMS_MSG, not just
   * those this object added.
   */
  public final void removeListeners() {
    SocketHolder.getInstance((Context) this.first).socket
        .off("JOIN_REPLY");
    SocketHolder.getInstance((Context) this.first).socket
        .off("DMS_MSG");
  }

  /**
   * Emits on the DMC_MSG event and logs the payload at error level.
   */
  public final void sendDmcMessage(JSONObject jSONObject) {
    SocketHolder.getInstance((Context) this.first).socket
        .emit("DMC_MSG", jSONObject);
    Log.e("DMC_MSG", jSONObject.toString());
  }

  public final void emitResume(JSONObject jSONObject) {
    SocketHolder.getInstance((Context) this.first).socket
        .emit("RESUME", jSONObject);
  }

  /**
   * Caches GoogleApiAvailabilityLight results per minimum APK version in the SparseIntArray in
   * first, with -1 meaning not cached. If a higher version already cached 0, the lower one is
   * treated as 0 without asking: with 20 cached as 0, a request for 10 returns 0. Otherwise the
   * service is queried. Either way the result is cached under the requested version.
   */
  public final int getSchedulerId(Context context, Api.Client client) {
    Preconditions.checkNotNull(context);
    Preconditions.checkNotNull(client);
    int c = client.getMinApkVersion();
    int i = ((SparseIntArray) this.first).get(c, -1);
    if (i == -1) {
      for (int i2 = 0; i2 < ((SparseIntArray) this.first).size(); i2++) {
        int keyAt = ((SparseIntArray) this.first).keyAt(i2);
        if (keyAt > c && ((SparseIntArray) this.first).get(keyAt) == 0) {
          i = 0;
          break;
        }
      }
      if (i == -1) {
        i = ((GoogleApiAvailabilityLight) this.second).isGooglePlayServicesAvailable(context, c);
      }
      ((SparseIntArray) this.first).put(c, i);
    }
    return i;
  }

  /**
   * Kind 19 wraps the binder according to its interface descriptor. The platform messenger gives a
   * Messenger in first and the compat one a MessengerCompat in second, so exactly one slot is
   * non-null afterwards. Any other descriptor is logged and rejected with RemoteException.
   */
  public DataHandler(IBinder iBinder) {
    this.kind = 19;
    try {
      String descriptor = iBinder.getInterfaceDescriptor();
      if ("android.os.IMessenger".equals(descriptor)) {
        this.first = new Messenger(iBinder);
        this.second = null;
      } else {
        if (!"com.google.android.gms.iid.IMessengerCompat".equals(descriptor)) {
          String descriptorText = String.valueOf(descriptor);
          Log.w(
              "MessengerIpcClient",
              descriptorText.length() != 0
                  ? "Invalid interface descriptor: ".concat(descriptorText)
                  : new String("Invalid interface descriptor: "));
          throw new RemoteException();
        }

        this.second = new MessengerCompat(iBinder);
        this.first = null;
      }
    } catch (RemoteException e) {
      // getInterfaceDescriptor can itself throw RemoteException; both that and the rejection leave
      // the constructor unchecked through sneakyThrow.
      throw DataHandler.<RuntimeException>sneakyThrow(e);
    }
  }

  /**
   * Kind 29 keeps the source in second and leaves first null.
   */
  public DataHandler(w5_2 source) {
    this.kind = 29;
    this.second = source;
  }

  /**
   * Stores first before second, in parameter order, unlike the int-first constructor.
   */
  public DataHandler(Object obj, Object mode, int i) {
    this.kind = i;
    this.first = obj;
    this.second = mode;
  }

  /**
   * Kind 22 collector for addParam and toString; checkNotNull rejects a null object with
   * NullPointerException.
   */
  public DataHandler(Object obj) {
    this.kind = 22;
    Preconditions.checkNotNull(obj);
    this.second = obj;
    this.first = new ArrayList<String>();
  }

  /**
   * Kind 24 state for getSchedulerId: an empty version cache and the shared availability instance.
   */
  public DataHandler() {
    GoogleApiAvailabilityLight availability = GoogleApiAvailabilityLight.getInstance();
    this.kind = 24;
    this.first = new SparseIntArray();
    this.second = availability;
  }

  /**
   * Kind 18 copies two settings fields into the slots. getApiClient later reads first as a
   * StatusExceptionMapper and second as a Looper, filling defaults for nulls.
   */
  public DataHandler(GoogleApi.Settings settings) {
    this.kind = 18;
    this.first = Boolean.FALSE;
    GoogleApi.Settings defaults = GoogleApi.Settings.DEFAULT_SETTINGS;
    this.first = settings.zaa;
    this.second = settings.zab;
  }

  /**
   * Sets up the slots by kind. Kinds not listed get an ArrayList and a HashMap, the layout
   * getOrCreateList and getImplementations expect.
   */
  public DataHandler(int i) {
    kind = i;
    switch (i) {
      // Kind 25 builds the evaluator: an empty command map, a fallback handler made from 6, and
      // handlers 0 to 5 and 7. They are registered in that order, so a later handler wins any
      // shared command key.
      case 25:
        {
          this.second = new HashMap();
          this.first = new s_2(6);
          this.registerFunctions(new s_2(0));
          this.registerFunctions(new s_2(1));
          this.registerFunctions(new s_2(2));
          this.registerFunctions(new s_2(3));
          this.registerFunctions(new s_2(4));
          this.registerFunctions(new s_2(5));
          this.registerFunctions(new s_2(7));
          break;
        }
      // These kinds leave both slots null.
      case 21:
      case 11:
      case 12:
      case 13:
        {
          break;
        }
      case 16:
        {
          this.second = "";
          this.first = new ArrayList();
          break;
        }
      case 17:
        {
          this.second = new HashMap();
          break;
        }
      case 18:
        {
          this.first = Boolean.FALSE;
          break;
        }
      case 27:
        {
          this.first = new TreeMap();
          this.second = new TreeMap();
          break;
        }
      default:
        {
          this.first = new ArrayList();
          this.second = new HashMap();
          break;
        }
    }
  }

  /**
   * Kind 1 records the debug flag globally, sets the base URL from the backend.url system property
   * with a built-in default, and creates the shared Retrofit once. Later instances reuse the
   * existing Retrofit even if the base URL changed, and store a new ApiInterface proxy from it in
   * second.
   */
  public DataHandler(Context c, boolean isDebug) {
    this.kind = 1;
    this.first = c;
    debug = isDebug;
    if (isDebug) {
      ApiConfig.baseUrl = System.getProperty("backend.url", "https://api.gameserver.example");
    } else {
      ApiConfig.baseUrl = System.getProperty("backend.url", "https://api.gameserver.example");
    }
    // Lenient Gson accepts some malformed JSON that strict parsing rejects.
    Gson gson = new GsonBuilder().setLenient().create();

    if (ApiConfig.retrofit == null) {
      // Connect, write and read timeouts are 80 seconds each, and PassThroughInterceptor is added
      // to every request.
      OkHttpClient okHttpClient =
          new OkHttpClient.Builder()
              .connectTimeout(80L, TimeUnit.SECONDS)
              .writeTimeout(80L, TimeUnit.SECONDS)
              .readTimeout(80L, TimeUnit.SECONDS)
              .addInterceptor(new PassThroughInterceptor())
              .build();
      Retrofit.Builder builder = new Retrofit.Builder();
      builder.baseUrl(ApiConfig.baseUrl);
      if (okHttpClient == null) {
        throw new NullPointerException("client == null");
      }
      builder.client(okHttpClient);
      if (gson == null) {
        throw new NullPointerException("gson == null");
      }
      builder.addConverterFactory(GsonConverterFactory.create(gson));
      ApiConfig.retrofit = builder.build();
    }
    this.second = (ApiInterface) ApiConfig.retrofit.create(ApiInterface.class);
  }

  /**
   * Kind 23 stores the Resources in first and, in second, the package name of a known string
   * resource for getStringResource. Any other kind stores the Context in first, as the socket
   * helpers expect.
   */
  public DataHandler(Context context, int i) {
    this.kind = i;

    switch (i) {
      case 23:
        {
          Preconditions.checkNotNull(context);
          Resources resources = context.getResources();
          this.first = resources;
          this.second =
              resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
          break;
        }

      default:
        {
          this.second = null;
          this.first = context;
          break;
        }
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the checked exception is thrown as it is, without
    // wrapping. The RuntimeException return type lets callers put throw in front of the call so
    // the compiler treats that path as ending.
    throw (T) thrown;
  }
}
