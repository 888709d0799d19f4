/*
 * Routes clicks from many unrelated screens through one listener class: kind picks a case in
 * onClick, and that case casts target and payload to the types it expects, then closes sheets,
 * finishes activities, starts screens or updates adapter state. A kind paired with the wrong
 * target or payload fails with ClassCastException only when the view is clicked, not at
 * construction. Any kind not matched, including any above 25, falls to the default case, which
 * launches a UPI app for payment.
 */
package app.adapters;

import app.contest.LeaderboardFragment;
import app.contest.PlayerPickerFragment2;
import app.contest.PlayerStatsFragment2;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import app.ludo.tasks.ApiResponseHandler;
import app.callbacks.LudoLobbyMatchStartListener;
import app.callbacks.SpeedLudoLobbyMatchCallback;
import app.handler.DataHandler;
import app.adapter.FilterItemViewHolder;
import app.adapter.MultiTypeAdapter;
import app.adapter.PotAdapter;
import app.adapter.TournamentFilterAdapter;
import app.screens.PotsFragment;
import app.screens.ProfileFragment;
import com.google.android.material.snackbar.Snackbar;
import app.ludo.boardhandlers.MatchStartForwarder;
import ludo.board.listeners.MatchStartCallback;
import repository.ApiRepository;
import app.network.callback.BannerCallback;
import app.ui.AppHelper;
import app.ui.PotJoinDialog;
import app.ui.ResultCallback;
import app.ui.ToastHelper;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.core.app.ActivityCompat;
import viewmodel.AppViewModel;
import androidx.core.content.ContextCompat;
import app.compare.ContestHeaderAdapter;
import app.compare.ContestQuantityAdapter;
import app.binding.AdapterBinding;
import app.compare.ScoreAdapter;
import ub.UpiPaymentHolder;
import model.AnalyticsEvent;
import core.JsonHelper;
import ac.UpiIntentParams;
import analytics.AnalyticsTracker;
import xa.ConfigEditor;
import xa.PrefsKey;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.quickludo.ActivityHome;
import com.dratevik.quickludo.ApiInterface;
import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.AcitivityTournament;
import com.dratevik.quickludo.activities.ActivityEditProfile;
import com.dratevik.quickludo.activities.ActivityLudoLobby;
import com.dratevik.quickludo.activities.ActivitySpeedLudoLobby;
import com.dratevik.quickludo.activities.ActivityTournamentDetails;
import com.dratevik.quickludo.game.PointLudo.ActivityPointSpeedLudoBoard;
import com.dratevik.quickludo.game.ludo.ActivityLudoBoard;
import com.dratevik.quickludo.game.ludo.model.LudoPot;
import com.dratevik.quickludo.model.TournFilterData;
import com.dratevik.quickludo.model.TournamentListResponse;
import com.cylaza.Activity.AfterMatchPlayerStatesActivity;
import com.cylaza.Activity.CricketSelectPlayerActivity;
import com.cylaza.Activity.CustomMoreContestListActivity;
import com.cylaza.Activity.InvestmentLeaderboardActivity;
import com.cylaza.Activity.MoreContestListActivity;
import com.cylaza.Activity.PlayerStatsActivity;
import com.cylaza.Activity.UserLeaderboardActivity;
import com.cylaza.Model.ContestModel;
import com.cylaza.Model.ContestQuantityModel;
import com.cylaza.Model.LeaderboardListModel;
import com.cylaza.Model.MatchPlayerStateModel;
import com.cylaza.Model.PlayerListModel;
import com.cylaza.Model.PlayerModel;
import com.cylaza.Model.ScoreModel;
import com.cylaza.Session.MyPreferences;
import com.cylaza.util.ConstantUtil;
import com.cylaza.util.HttpRestClient;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

// Shared click listener: kind selects the action, target and payload are the objects it works on.
public final class DispatchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public DispatchClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * The argument order differs from the main constructor: the sheet comes first and is stored as
     * payload, and the int comes last, so sheet cases read the dialog from payload whichever
     * constructor built the listener.
     */
    public DispatchClickListener(BottomSheetDialog sheet, Object target, int kind) {
        this.kind = kind;
        this.payload = sheet;
        this.target = target;
    }

    @Override public final void onClick(View view) {
        switch (kind) {
            case 0: {
                Activity self = (ActivityHome) target;
                BottomSheetDialog dialog = (BottomSheetDialog) payload;
                dialog.cancel();
                self.finish();
                break;
            }
            // Kind 1 resets the tournament filters and hides the no-data view directly rather than
            // recomputing it from the redrawn list.
            case 1: {
                AcitivityTournament self = (AcitivityTournament) target;
                BottomSheetDialog dialog = (BottomSheetDialog) payload;
                self.resetFilters();
                self.secondListAdapter.notifyDataSetChanged();
                self.binding.noDataView.setVisibility(View.GONE);
                dialog.cancel();
                break;
            }
            // Kind 2 joins a pot by id. Payload is the pot id as a String and is looked up in
            // caller.firstItems, which must hold TournamentListResponse.PotData. If the current
            // activity is an ActivityTournamentDetails, it is finished first. If no pot matches,
            // no dialog opens and no refresh is scheduled.
            case 2: {
                AcitivityTournament caller = (AcitivityTournament) target;
                String id = (String) payload;
                caller.contestHelper.cancel();
                Activity self = BaseActivity.currentActivity;
                if (self instanceof ActivityTournamentDetails) self.finish();
                TournamentListResponse.PotData freshPot = null;
                for (TournamentListResponse.PotData pot : (ArrayList<TournamentListResponse.PotData>) caller.firstItems) {
                    if (pot.getId().equals(id)) { freshPot = pot; break; }
                }
                if (freshPot != null) {
                    LudoPot entryPot = new LudoPot();
                    entryPot.setBaseamount(freshPot.getBaseAmount());
                    // The id string is parsed with Integer.valueOf, so a non-numeric id throws
                    // NumberFormatException here; the same number fills both id and potId.
                    entryPot.setId(Integer.valueOf(freshPot.getId()));
                    entryPot.setPotId(Integer.valueOf(freshPot.getId()));
                    entryPot.setDiscount(freshPot.getDiscount());
                    entryPot.setBonus(freshPot.getBonus());
                    entryPot.setWinAmount(freshPot.getFirstPrize());
                    Boolean isDualPot = Boolean.TRUE;
                    // The join-try count passed on is one more than the pot's stored count: a pot
                    // with getJoinTries() of 2 opens the dialog with 3. Only the dialog's
                    // constructor is called; no reference to it is kept.
                    new PotJoinDialog(caller, entryPot, isDualPot, true, freshPot,
                            0, freshPot.getJoinTries() + 1, false, false,
                            false);
                    caller.scheduleRefresh();
                }
                break;
            }
            case 3: {
                ActivityEditProfile self = (ActivityEditProfile) target;
                ActivityResultLauncher launcher = (ActivityResultLauncher) payload;
                // Newer Android versions use the system photo picker; older ones need storage permission first.
                if (Build.VERSION.SDK_INT >= 32) {
                    // Of the two setMediaType calls below, the builder keeps only the later one,
                    // ImageOnly, so the picker offers images and opens on the photos tab.
                    ActivityResultContracts.PickVisualMedia.ImageAndVideo defaultType = ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE;
                    ActivityResultContracts.PickVisualMedia.DefaultTab option = ActivityResultContracts.PickVisualMedia.DefaultTab.PhotosTab.INSTANCE;
                    ActivityResultContracts.PickVisualMedia.ImageOnly imageOnly = ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
                    PickVisualMediaRequest.Builder request = new PickVisualMediaRequest.Builder();
                    request.setMediaType(defaultType);
                    request.setMediaType(imageOnly);
                    request.setDefaultTab(option);
                    launcher.launch(request.build());
                } else if (ContextCompat.checkSelfPermission(self, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
                    ActivityCompat.requestPermissions(self, new String[]{"android.permission.READ_EXTERNAL_STORAGE"},
                            self.permissionRequestCode);
                } else {
                    Intent intent = new Intent("android.intent.action.PICK");
                    intent.setType("image/*");
                    // The picked image comes back to the activity with request code 1.
                    self.startActivityForResult(intent, 1, null);
                }
                break;
            }
            // Kind 4 leaves the ludo lobby: it dismisses the sheet, closes the lobby's game
            // socket, then finishes the lobby. The socket is closed before finish runs.
            case 4: {
                LudoLobbyMatchStartListener self = (LudoLobbyMatchStartListener) target;
                BottomSheetDialog dialog = (BottomSheetDialog) payload;
                dialog.dismiss();
                ActivityLudoLobby lobby = self.activity;
                lobby.gameClient.closeSocket();
                lobby.finish();
                break;
            }
            // Same as kind 4 for the speed lobby, which holds its socket in socketManager.
            case 5: {
                SpeedLudoLobbyMatchCallback self = (SpeedLudoLobbyMatchCallback) target;
                BottomSheetDialog dialog = (BottomSheetDialog) payload;
                dialog.dismiss();
                ActivitySpeedLudoLobby lobby = self.activity;
                lobby.socketManager.closeSocket();
                lobby.finish();
                break;
            }
            // Kind 6 opens the join dialog for a pot. When AppHelper.isInitialized is set, it
            // shows only an informational toast about an upcoming match. In the dialog call,
            // quickMode comes from the adapter, and the last flag is true only for pots of type 2.
            case 6: {
                PotAdapter self = (PotAdapter) target;
                LudoPot pot = (LudoPot) payload;
                if (AppHelper.isInitialized) {
                    Activity activity = self.activity;
                    ToastHelper.showToast(activity, R.drawable.informational_toast_icon,
                            "You have an upcoming match", activity.getResources().getColor(R.color.informative_color));
                }
                else {
                    new PotJoinDialog(self.activity, pot, Boolean.FALSE,
                            false, null, 0, 0, self.quickMode,
                            false, pot.getType() == 2);
                }
                break;
            }
            // Kind 7 toggles one filter item, redraws that row, and mirrors the new state into the
            // list held by the adapter's listener. That listener must be a DataHandler whose first
            // field is a List of positions.
            case 7: {
                TournamentFilterAdapter self = (TournamentFilterAdapter) target;
                RecyclerView.ViewHolder holder = (FilterItemViewHolder) payload;
                int adapterPosition = holder.getAdapterPosition();
                ArrayList items = self.items;
                ((TournFilterData) items.get(adapterPosition))
                        .setSelected(!((TournFilterData) items.get(holder.getAdapterPosition())).isSelected());
                self.notifyItemChanged(holder.getAdapterPosition());
                int position = holder.getAdapterPosition();
                boolean selected = ((TournFilterData) items.get(holder.getAdapterPosition())).isSelected();
                DataHandler selection = (DataHandler) self.listener;
                switch (selection.kind) {
                    case 2:
                        // Selecting appends the position with no duplicate check. Deselecting
                        // calls removeIf only when the position is present, handing it to
                        // IntMatchPredicate with 0 for DataHandler kind 2 and with 1 in the
                        // default branch.
                        if (selected) {
                            ((List) selection.first).add(Integer.valueOf(position));
                            break;
                        }
                        if (((List) selection.first).contains(position)) {
                            ((List) selection.first).removeIf(new app.callbacks.IntMatchPredicate(position, 0));
                        }
                        break;
                    default:
                        if (selected) {
                            ((List) selection.first).add(Integer.valueOf(position));
                            break;
                        }
                        if (((List) selection.first).contains(position)) {
                            ((List) selection.first).removeIf(new app.callbacks.IntMatchPredicate(position, 1));
                        }
                        break;
                }
                break;
            }
            // Kind 8 resets the pot filters. The value 8 is View.GONE, so the filter indicator is
            // hidden before the list is redrawn and the sheet closed.
            case 8: {
                PotsFragment self = (PotsFragment) target;
                BottomSheetDialog dialog = (BottomSheetDialog) payload;
                self.resetFilters();
                self.binding.filterIndicator.setVisibility(8);
                self.adapter.notifyDataSetChanged();
                dialog.cancel();
                break;
            }
            // Kind 9 logs out. The local session is cleared before the logout request is sent.
            // Token and user id are then read from ApiRepository's static fields after
            // clearSession has run. The response reaches a new MutableLiveData through
            // BannerCallback mode 5 and is observed on the activity by ResponseHandler mode 20.
            case 9: {
                ProfileFragment self = (ProfileFragment) target;
                BottomSheetDialog dialog = (BottomSheetDialog) payload;
                dialog.cancel();
                AppViewModel viewModel = self.viewModel;
                FragmentActivity activity = self.getActivity();
                ApiRepository repository = viewModel.repository;
                AppHelper.getInstance();
                AppHelper.clearSession(activity);
                MutableLiveData result = new MutableLiveData();
                ((ApiInterface) repository.apiService).logout(ApiRepository.token, ApiRepository.userId)
                        .enqueue(new BannerCallback(repository, result, 5));
                result.observe(self.getActivity(), new ResponseHandler(self, 20));
                break;
            }
            // Kinds 10 to 14 close a match board. The sheet is dismissed only while the activity
            // is not already finishing, and the activity is finished either way.
            case 10: {
                Activity self = (ActivityPointSpeedLudoBoard) target;
                BottomSheetDialog dialog = (BottomSheetDialog) payload;
                if (!self.isFinishing()) {
                    dialog.dismiss();
                }
                self.finish();
                break;
            }
            // For kinds 11, 13 and 14 the target is a callback object, and the activity to close
            // is taken from its board field.
            case 11: {
                MatchStartForwarder self = (MatchStartForwarder) target;
                BottomSheetDialog dialog = (BottomSheetDialog) payload;
                Activity activity = self.board;
                if (!activity.isFinishing()) {
                    dialog.dismiss();
                }
                activity.finish();
                break;
            }
            case 12: {
                Activity self = (ActivityLudoBoard) target;
                BottomSheetDialog dialog = (BottomSheetDialog) payload;
                if (!self.isFinishing()) {
                    dialog.dismiss();
                }
                self.finish();
                break;
            }
            case 13: {
                MatchStartCallback self = (MatchStartCallback) target;
                BottomSheetDialog dialog = (BottomSheetDialog) payload;
                Activity activity = self.board;
                if (!activity.isFinishing()) {
                    dialog.dismiss();
                }
                activity.finish();
                break;
            }
            case 14: {
                app.ludo.speed.MatchStartCallback self = (app.ludo.speed.MatchStartCallback) target;
                BottomSheetDialog dialog = (BottomSheetDialog) payload;
                Activity activity = self.board;
                if (!activity.isFinishing()) {
                    dialog.dismiss();
                }
                activity.finish();
                break;
            }
            // Kind 15 accepts a null target: the sheet is cancelled either way, and the callback
            // runs only when one was given.
            case 15: {
                BottomSheetDialog dialog = (BottomSheetDialog) payload;
                ResultCallback callback = (ResultCallback) target;
                dialog.cancel();
                if (callback != null) callback.onResult();
                break;
            }
            // Kind 16 hands the activity, the sheet and the clicked view to a static handler on
            // the activity class.
            case 16: {
                CricketSelectPlayerActivity self = (CricketSelectPlayerActivity) target;
                BottomSheetDialog dialog = (BottomSheetDialog) payload;
                CricketSelectPlayerActivity.onDialogButtonClick(self, dialog, view);
                break;
            }
            // Kind 17 opens the contest list for a league unless the model's image is "top"
            // (case-insensitive), which does nothing. ConstantUtil.isCustomMore chooses between
            // the custom and the standard list screen. A null image throws here.
            case 17: {
                ContestHeaderAdapter self = (ContestHeaderAdapter) target;
                ContestModel model = (ContestModel) payload;
                if (!model.getImage().equalsIgnoreCase("top")) {
                    boolean isCustomMore = ConstantUtil.isCustomMore;
                    Context context = self.context;
                    if (isCustomMore) {
                        context.startActivity(new Intent(context, CustomMoreContestListActivity.class)
                                .putExtra("league_id", model.getId()));
                    } else {
                        context.startActivity(new Intent(context, MoreContestListActivity.class)
                                .putExtra("league_id", model.getId()));
                    }
                }
                break;
            }
            // Kind 18 is single selection. Every item is cleared first, then the clicked model is
            // marked, the listener is told, and the whole list is redrawn. The model must be one
            // of self.items for the redraw to show it as selected.
            case 18: {
                ContestQuantityAdapter self = (ContestQuantityAdapter) target;
                ContestQuantityModel model = (ContestQuantityModel) payload;
                for (int i = 0; i < self.items.size(); i++) {
                    ((ContestQuantityModel) self.items.get(i)).setSelected(false);
                }
                model.setSelected(true);
                self.listener.onClick(model);
                self.notifyDataSetChanged();
                break;
            }
            // Kind 19 opens a leaderboard by list id. An id of "1" (case-insensitive) opens the
            // user leaderboard with an empty leaderboard_id. An id of "4" opens the investment
            // leaderboard. Any other id does nothing. The fragment is reached through the
            // adapter's items, which must be an AdapterBinding whose target is an
            // ApiResponseHandler holding a LeaderboardFragment.
            case 19: {
                MultiTypeAdapter self = (MultiTypeAdapter) target;
                LeaderboardListModel model = (LeaderboardListModel) payload;
                ApiResponseHandler holder = (ApiResponseHandler) ((AdapterBinding) self.items).target;
                boolean isUserBoard = model.getId().equalsIgnoreCase("1");
                Object owner = holder.activity;
                if (isUserBoard) {
                    LeaderboardFragment fragment = (LeaderboardFragment) owner;
                    fragment.startActivity(new Intent(fragment.mContext, UserLeaderboardActivity.class)
                            .putExtra("leaderboard_id", "").putExtra("leaderboard_title", model.getLbListTitle()));
                } else if (model.getId().equalsIgnoreCase("4")) {
                    LeaderboardFragment fragment = (LeaderboardFragment) owner;
                    fragment.startActivity(new Intent(fragment.mContext, InvestmentLeaderboardActivity.class)
                            .putExtra("title", model.getLbListTitle()));
                }
                break;
            }
            // Kind 20 passes the whole model to the next screen as a Gson JSON string under
            // "model", with type 1.
            case 20: {
                MultiTypeAdapter self = (MultiTypeAdapter) target;
                MatchPlayerStateModel model = (MatchPlayerStateModel) payload;
                Intent intent = new Intent(self.context, AfterMatchPlayerStatesActivity.class);
                Gson gson = new Gson();
                intent.putExtra("type", 1);
                intent.putExtra("model", gson.toJson(model));
                self.context.startActivity(intent);
                break;
            }
            // Kind 21 flips one score row's show flag and clears the adapter's showAll flag before
            // a full redraw.
            case 21: {
                ScoreAdapter self = (ScoreAdapter) target;
                ScoreModel model = (ScoreModel) payload;
                self.showAll = false;
                model.setShow(!model.getShow());
                self.notifyDataSetChanged();
                break;
            }
            // Kind 22 reads the league id from the match model in the adapter's extra, which must
            // be a MyPreferences. The player is sent as Gson JSON.
            case 22: {
                ContentAdapter self = (ContentAdapter) target;
                PlayerModel model = (PlayerModel) payload;
                Intent intent = new Intent(self.context, PlayerStatsActivity.class);
                intent.putExtra("league_id", ((MyPreferences) self.extra).getMatchModel().getLeagueId());
                intent.putExtra("playerModel", new Gson().toJson(model));
                self.context.startActivity(intent);
                break;
            }
            case 23: {
                MultiTypeAdapter self = (MultiTypeAdapter) target;
                PlayerListModel model = (PlayerListModel) payload;
                // Single selection over the player list, then the selected id and details go to
                // whichever fragment the handler kind points at: 21 for the picker (DataHandler's
                // team list there), anything else for stats (19).
                for (PlayerListModel item : (List<PlayerListModel>) self.items) {
                    item.setChecked(false);
                }
                model.setChecked(true);
                self.notifyDataSetChanged();
                // The adapter's source must be an AdapterBinding whose target is a DataHandler.
                // Its second field is cast to the fragment type chosen by kind, so a mismatched
                // pairing throws ClassCastException.
                AdapterBinding handler = (AdapterBinding) self.source;
                int handlerKind = handler.kind;
                Object handlerTarget = handler.target;
                switch (handlerKind) {
                    case 21: {
                        DataHandler holder = (DataHandler) handlerTarget;
                        ((PlayerPickerFragment2) holder.second).selectedPlayerId = model.getId();
                        PlayerPickerFragment2.showPlayerDetails((PlayerPickerFragment2) holder.second,
                                model.getPlayerDetailList());
                        break;
                    }
                    default: {
                        DataHandler holder = (DataHandler) handlerTarget;
                        ((PlayerStatsFragment2) holder.second).selectedPlayerId = model.getId();
                        PlayerStatsFragment2.showPlayerDetails((PlayerStatsFragment2) holder.second,
                                model.getPlayerDetailList());
                        break;
                    }
                }
                break;
            }
            // Kind 24 hands the sheet, the context and the clicked view to HttpRestClient's static
            // handler.
            case 24: {
                BottomSheetDialog dialog = (BottomSheetDialog) payload;
                Context self = (Context) target;
                HttpRestClient.onDialogButtonClick(dialog, self, view);
                break;
            }
            // Kind 25 runs the wrapped listener before dismissing the snackbar, so an exception
            // from that listener leaves the snackbar showing.
            case 25: {
                Snackbar self = (Snackbar) target;
                View.OnClickListener inner = (View.OnClickListener) payload;
                inner.onClick(view);
                self.dismiss();
                break;
            }
            // The default case starts the chosen UPI app. It logs an SDK_UPI_APP_STARTED event
            // with the app name, then builds an explicit VIEW intent. The intent's class name is
            // read from preferences keyed by the app's package name, and its data is the
            // redirectURL from the response's data object.
            default: {
                UpiPaymentHolder holder = (UpiPaymentHolder) target;
                UpiIntentParams params = (UpiIntentParams) payload;

                AnalyticsTracker analyticsTracker = holder.analytics;
                AnalyticsEvent analyticsEvent = analyticsTracker.newEvent("SDK_UPI_APP_STARTED");
                analyticsEvent.put((String) params.get("appName"), "upiAppName");
                analyticsTracker.track(analyticsEvent);

                Intent intent = new Intent();
                String packageName = params.getPackageName();
                ConfigEditor editor = (ConfigEditor) params.getObjectFactory().get(PrefsKey.class);

                String key = params.getPackageName();
                // If no class name is stored for this package, getString returns the null default
                // and setClassName receives null.
                intent.setClassName(packageName, editor.getPreferences().getString(key, null));

                intent.setAction("android.intent.action.VIEW");

                intent.setData(Uri.parse((String) JsonHelper.getOrNull((JSONObject) holder.response.get("data"), "redirectURL")));

                ((ConfigEditor) params.getObjectFactory().get(PrefsKey.class))
                        .save("f2aa8191-1945-4b84-a511-6bdae6556280", params.getPackageName());

                // The holder's dialog is dismissed first; the app's result then returns to the
                // holder's activity with request code 1234.
                holder.dialog.dismiss();
                holder.activity.startActivityForResult(intent, 1234);

                break;
            }
        }
    }
}
