/*
 * Runs one queued UI step for the Ludo screens: each instance pairs an integer kind with a target
 * and a payload, and run() switches on the kind to a handler that casts both to the types it
 * expects. Most handlers read a type code from a socket message, then update fields and views on
 * the activity or fragment behind the target, start the next screen or close sockets. The runner
 * keeps no mutable state; shared state lives on those host objects. Since handlers touch views and
 * build looper-bound Handlers, run() must be called on the thread that owns those views, normally
 * the main thread.
 */
package app.ludo.tasks;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.strictmode.Violation;

import com.airbnb.lottie.LottieAnimationView;
import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.AcitivityTournament;
import com.dratevik.quickludo.activities.ActivityLudoLobby;
import com.dratevik.quickludo.activities.ActivitySloResult;
import com.dratevik.quickludo.activities.ActivitySpeedLudoLobby;
import com.dratevik.quickludo.activities.ActivityTournamentDetails;
import com.dratevik.quickludo.activities.ActivityTournamentWinning;
import com.dratevik.quickludo.game.ActivityLudoWinning;
import com.dratevik.quickludo.game.LudoModel.ChatData;
import com.dratevik.quickludo.game.LudoModel.JoinData;
import com.dratevik.quickludo.game.LudoModel.MatchStartData;
import com.dratevik.quickludo.game.LudoModel.Player;
import com.dratevik.quickludo.game.LudoModel.PlayerPointSpeed;
import com.dratevik.quickludo.game.LudoModel.PlayerSpeed;
import com.dratevik.quickludo.game.LudoModel.TournWinningResponse;
import com.dratevik.quickludo.game.LudoModel.UserData;
import com.dratevik.quickludo.game.PointLudo.ActivityPointSpeedLudoBoard;
import com.dratevik.quickludo.game.ludo.ActivityLudoBoard;
import com.dratevik.quickludo.game.ludo.model.LudoPot;
import com.dratevik.quickludo.game.speedLudo.ActivitySpeedLudoBoard;
import com.dratevik.quickludo.model.LiveContestModel;
import com.dratevik.quickludo.model.OpponentResponse;
import com.google.android.gms.internal.measurement.o5_2;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import app.compat.SessionExpiryHandler;
import app.handler.DataHandler;
import app.adapters.ApiClient;
import app.adapters.BaseActivity;
import app.adapters.DispatchClickListener;
import app.adapters.SocketConnection;
import app.adapters.SocketConnection2;
import app.adapters.SocketHolder;
import app.callbacks.LobbyCountdownTimer;
import app.callbacks.LobbyDialogClickListener;
import app.callbacks.LudoLobbyCallback;
import app.callbacks.LudoLobbyFinishRunnable;
import app.callbacks.LudoLobbyMatchCallback;
import app.callbacks.LudoLobbyMatchStartListener;
import app.callbacks.GameEventListener;
import app.callbacks.LudoJoinCallback;
import app.callbacks.OpponentResponseCallback;
import app.callbacks.RemainingTimeCountdown;
import app.callbacks.SpeedLobbyDialogClickListener;
import app.callbacks.SpeedLobbyFinishRunnable;
import app.callbacks.SpeedLudoLobbyMatchCallback;
import app.callbacks.JoinDataCallback;
import app.callbacks.TournamentActionClickListener;
import app.screens.BottomSheetExpander;
import app.screens.CombinedPotsFragment;
import app.screens.ContestCallback;
import app.screens.JoinResultCallback;
import app.screens.PotsFragment;
import app.screens.NotifyAdapterRunnable;
import app.ludo.boardhandlers.MatchStartListener;
import app.ludo.boardhandlers.PendingRemoval;
import app.ludo.boardhandlers.ResultForwarder;
import app.ui.AppHelper;
import app.ui.DialogController;
import app.ui.GameCatalog;
import app.ui.PopupDialog;
import app.ui.ToastHelper;
import app.ludo.speed.SpeedPowerUpType;
import androidx.core.content.ContextCompat;
import deferred.DeferredAction;
import dispatch.ActionRunnable;
import ludo.board.listeners.DelayedMoveTask;
import ludo.board.listeners.LudoPowerUpType;
import ludo.board.listeners.MatchStartCallback;
import ludo.board.listeners.MatchStartForwarder;
import ludo.board.listeners.ResultDispatcher;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Dispatch is the only logic of its own. Which casts each branch performs depends entirely on
 * kind, so a caller must build the runner with a target and payload of the matching classes, or
 * run() throws ClassCastException at the first cast.
 */
public final class LudoTaskRunner implements Runnable {

    /**
     * Selects the branch in run(). Kinds 0, 1, 3 and 7 to 28 have their own cases; every other
     * value, including 2, 4, 5, 6, negatives and anything above 28, goes to the default branch for
     * the speed board.
     */
    public final int kind;
    /**
     * The object the handler acts on, usually a callback wrapper whose activity or board field is
     * the screen being updated; for kind 16 it is the contest message instead, and for kind 3 a
     * tag string.
     */
    public final Object target;
    /**
     * The data for the handler, mostly a parsed socket message; for kind 0 a Runnable, for kind 1
     * a Typeface, for kind 3 a Violation and for kind 16 the pots fragment.
     */
    public final Object payload;

    /**
     * Stores the three values as given with no checks, so a mismatch between kind and the object
     * types only shows when run() casts them.
     */
    public LudoTaskRunner(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Every case either breaks or returns, so exactly one handler runs for one runner and
        // run() does nothing after it.
        switch (kind) {
            case 0: {
                runAndRelease();
                break;
            }
            case 1: {
                applyTypeface();
                break;
            }
            case 3: {
                throwViolation();
                break;
            }
            case 7: {
                showOpponentSheet();
                break;
            }
            case 8: {
                onLobbyMatchStart();
                break;
            }
            case 9: {
                onLobbyMatchPending();
                break;
            }
            case 10: {
                onLobbyJoin();
                break;
            }
            case 11: {
                onLobbyMatchReady();
                break;
            }

            // Kinds 12 to 15 are the speed-lobby counterparts of kinds 8 to 11 and expect the
            // speed-lobby callback types.
            case 12: {
                onSpeedLobbyMatchStart();
                break;
            }
            case 13: {
                onSpeedLobbyMatchPending();
                break;
            }
            case 14: {
                onSpeedLobbyJoin();
                break;
            }

            case 15: {
                onSpeedLobbyMatchReady();
                break;
            }

            case 16: {
                updateQuickPotCount();
                break;
            }
            case 17: {
                onLiveContest();
                break;
            }

            // Kinds 18 to 22 serve the points speed board; kinds 23 to 28 serve the classic board.
            case 18: {
                onPointBoardMessage();
                break;
            }

            case 19: {
                onPointBoardWin();
                break;
            }
            case 20: {
                onPointBoardTournamentWin();
                break;
            }
            case 21: {
                onPointBoardReconnect();
                break;
            }

            case 22: {
                onPointBoardJoinReply();
                break;
            }

            case 23: {
                onLudoBoardMessage();
                break;
            }

            case 24: {
                ResultDispatcher dispatcher = (ResultDispatcher) this.target;
                MatchStartData data = (MatchStartData) this.payload;
                // Final result on the classic board. isGameOver is set before anything else so
                // board code that checks it sees the game as ended while the result screen is
                // being prepared.
                dispatcher.board.isGameOver = true;
                // The win sound plays only when animationSpeed is exactly 1f; any other value,
                // such as 0.5f, stays silent. MediaPlayer.create returns null when the clip cannot
                // be prepared, hence the check before start().
                if (dispatcher.board.animationSpeed == 1f) {
                    MediaPlayer mp = MediaPlayer.create(dispatcher.board, R.raw.ludo_win);
                    if (mp != null) {
                        mp.start();
                    }
                }
                // The socket is closed and pending API calls are cancelled before navigating, so
                // no later message or response is handled by a board that is about to finish.
                dispatcher.board.configManager.closeSocket();
                Intent intent = new Intent(dispatcher.board, ActivityLudoWinning.class);
                ApiClient.cancelPending();

                // Becomes true only for an entry that o5_2.v accepts and that also reports
                // isWinner(); the loop stops at that first match.
                Boolean isWin = false;

                for (UserData userData : data.getData().getUsers()) {
                    if (o5_2.v("userId", userData.getUserId()) && userData.isWinner()) {
                        isWin = true;
                        break;
                    }
                }
                // A win adds the confetti Lottie view to mainLayout and hands the intent and data
                // to DeferredAction with code 12, posted 1500 ms later, so the animation plays
                // first. The intent receives no extras on this path.
                if (isWin) {
                    LottieAnimationView animation = new LottieAnimationView(dispatcher.board);
                    animation.setAnimation(R.raw.animation_konefeti);
                    dispatcher.board.mainLayout.addView(animation);
                    animation.playAnimation();
                    new Handler().postDelayed(new DeferredAction(dispatcher.board, 12, intent, data), 1500);
                } else {
                    // On a loss the result data goes into the intent, the winning screen starts at
                    // once and the board finishes, removing it from the back stack.
                    intent.putExtra("data", data);
                    AppHelper.startActivityWithTransition(dispatcher.board, intent);
                    dispatcher.board.finish();
                }
                break;
            }

            case 25: {
                ResultDispatcher dispatcher = (ResultDispatcher) this.target;
                TournWinningResponse data = (TournWinningResponse) this.payload;
                if (dispatcher.board.animationSpeed == 1f) {
                    MediaPlayer mp = MediaPlayer.create(dispatcher.board, R.raw.ludo_win);
                    if (mp != null) {
                        mp.start();
                    }
                }
                // Same teardown order as the result above; besides the data, the only extra is the
                // board's tournId.
                dispatcher.board.configManager.closeSocket();

                Intent intent = new Intent(dispatcher.board, ActivityTournamentWinning.class);
                ApiClient.cancelPending();
                intent.putExtra("data", data);
                intent.putExtra("tournId", dispatcher.board.tournId);
                AppHelper.startActivityWithTransition(dispatcher.board, intent);
                dispatcher.board.finish();
                break;
            }

            case 26: {
                MatchStartForwarder forwarder = (MatchStartForwarder) this.target;
                MatchStartData data = (MatchStartData) this.payload;
                // Reconnect reply for the classic board. The catch at the end swallows every
                // exception, so a failure part-way keeps whatever the earlier steps already
                // changed.
                Log.e("Ludo", "Reconnect" + new Gson().toJson(data));
                try {
                    if (data.getType() == 1001) {
                        // Type 1001 restores a running match: the waiting dialog and view are
                        // removed and isReady is set before turn state is copied from the message.
                        if (forwarder.board.waitingDialog != null) {
                            forwarder.board.waitingDialog.dismiss();
                        }
                        forwarder.board.waitingView.setVisibility(View.GONE);

                        forwarder.board.isReady = true;

                        // Turn owner, dice value and dice index come from the server so that the
                        // later startTurn, highlightCoins and DelayedMoveTask calls act on the
                        // resumed turn.
                        forwarder.board.currentTurnUserId = data.getData().getTurn();
                        forwarder.board.diceNo = data.getData().getDiceNo();
                        forwarder.board.diceIndex = data.getData().getDiceIndex();

                        // Only the entry whose user id equals the stored userId pref is read;
                        // other players' balances are ignored, and the loop stops at the first
                        // match.
                        for (UserData x : data.getData().getUsers()) {
                            if (x.getUserId().equals(AppHelper.getInstance().getStringPref("userId"))) {

                                // Cash balance is the sum of deposit, winning and cashback parsed
                                // as floats, e.g. "100", "20.5" and "5" give 125.5; the bonus is
                                // kept apart. A null or non-numeric string throws, and the outer
                                // catch then skips the rest of the reconnect.
                                float userWinning = Float.parseFloat(x.getUserDeposit()) +
                                        Float.parseFloat(x.getUserWinning()) +
                                        Float.parseFloat(x.getUserCashback());

                                forwarder.board.cashBalance = userWinning;
                                forwarder.board.bonusAmount = Float.parseFloat(x.getUserBonus());
                                break;
                            }
                        }
                        // startTurn receives turnDuration minus the message's turn time; with 30
                        // and 12 it gets 18. applyMatchData runs after it.
                        forwarder.board.startTurn(forwarder.board.turnDuration - data.getData().getTurnTime(), data.getData().isDiceClick(), true);
                        forwarder.board.applyMatchData(data);
                        // The coin step is resumed only when isDiceClick is false and isCoinClick
                        // is true; every other combination ends the reconnect here.
                        if (!data.getData().isDiceClick()) {
                            if (data.getData().isCoinClick()) {
                                forwarder.board.arrowUpImage.setVisibility(View.GONE);
                                // A true return from highlightCoins for the dice index ends here;
                                // on false, coinMoved is set and a DelayedMoveTask is queued
                                // instead.
                                if (!forwarder.board.highlightCoins(forwarder.board.diceIndex)) {
                                    forwarder.board.coinMoved = true;
                                    int diceIndex = forwarder.board.diceIndex;
                                    boolean isSelfTurn = forwarder.board.localUserId.equals(forwarder.board.currentTurnUserId);
                                    ArrayList pendingMoves = forwarder.board.pendingCallbacks;
                                    int delay = forwarder.board.animDelay;

                                    // Mode 0 is used when localUserId equals the turn owner and
                                    // mode 1 otherwise; both wait animDelay. The task is added to
                                    // pendingCallbacks before posting, and posting is skipped
                                    // while the board is finishing, though the task stays in the
                                    // list.
                                    if (isSelfTurn) {
                                        DelayedMoveTask runnable = new DelayedMoveTask(forwarder, diceIndex, 0);
                                        pendingMoves.add(runnable);
                                        if (!forwarder.board.isFinishing())
                                            forwarder.board.handler.postDelayed(runnable, delay);
                                    } else {
                                        DelayedMoveTask runnable = new DelayedMoveTask(forwarder, diceIndex, 1);
                                        pendingMoves.add(runnable);
                                        if (!forwarder.board.isFinishing())
                                            forwarder.board.handler.postDelayed(runnable, delay);
                                    }
                                }
                            }
                        }
                    } else {
                        // Any other type ends the game. The flag, socket close and cancelled calls
                        // come before the dialog, so nothing else is processed while the message
                        // is shown.
                        forwarder.board.isGameOver = true;
                        forwarder.board.configManager.closeSocket();
                        ApiClient.cancelPending();
                        if (forwarder.board.waitingDialog != null) {
                            forwarder.board.waitingDialog.dismiss();
                        }

                        // The reset dialog shows the server message with only its OK button
                        // visible, is marked not cancelable, and sends OK to ChatClickListener
                        // code 16 with the forwarder and message.
                        View view = forwarder.board.getLayoutInflater().inflate(R.layout.dialog_reset, null, false);
                        TextView msg = view.findViewById(R.id.txt_message);
                        msg.setText(data.getMsg());

                        PopupDialog confim = new PopupDialog(forwarder.board, view);
                        confim.setCancelable(false);

                        // show() is skipped while the board is finishing, but the button wiring
                        // below still runs.
                        if (!forwarder.board.isFinishing()) {
                            confim.show();
                        }

                        Button btn_ok = view.findViewById(R.id.btn_ok);
                        Button btn_cancel = view.findViewById(R.id.btn_cancel);
                        btn_cancel.setVisibility(View.GONE);
                        btn_ok.setOnClickListener(new app.common.ChatClickListener(16, forwarder, data));
                    }
                } catch (Exception e) {
                    e.toString();
                }
                break;
            }

            case 27: {
                ResultDispatcher resultDispatcher = (ResultDispatcher) this.target;
                JoinData it = (JoinData) this.payload;

                try {
                    // Every join reply except type 4884 makes the board send a leave-room request;
                    // a 4884 reply is ignored, and any exception while reading the message is
                    // dropped.
                    if (it.getType() != 4884) {
                        resultDispatcher.board.sendLeaveRoom();
                    }
                } catch (Exception ignored) {

                }
                break;
            }

            case 28: {
                ResultDispatcher dispatcher = (ResultDispatcher) this.target;
                ChatData it = (ChatData) this.payload;
                try {
                    // Only type 1102 is shown as a chat message; other types are ignored, and
                    // exceptions are printed without further handling.
                    if (it.getType() == 1102) {
                        dispatcher.board.showChatMessage(it);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }

            default: {
                // Messages for the speed board; the target is app.ludo.speed.MatchStartCallback,
                // not the ludo.board.listeners type used by kind 23. The catch returns quietly, so
                // an exception anywhere ends handling of that message and keeps the changes made
                // before it.
                app.ludo.speed.MatchStartCallback callback = (app.ludo.speed.MatchStartCallback) this.target;
                MatchStartData data = (MatchStartData) this.payload;
                try {
                    Log.e("Ludo_test", "" + new Gson().toJson(data));
                    // Type 502 only shows the start countdown with the message's counter and
                    // returns before any other check.
                    if (data.getType() == 502) {
                        callback.board.showStartCountdown(data.getData().getCounter());
                        return;
                    }
                    // Type 601 starts or refreshes the match: waiting and countdown views are
                    // hidden and the data is kept in matchData2 before power-ups, turn state,
                    // timers and scores are applied.
                    if (data.getType() == 601) {
                        Dialog dialog = callback.board.waitingDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        callback.board.waitingView.setVisibility(View.GONE);
                        callback.board.countdownView.setVisibility(View.GONE);
                        callback.board.countdownImage.setVisibility(View.GONE);

                        callback.board.isMatchStarted = true;
                        callback.board.matchData2 = data;

                        // Power-up state is set only outside solo mode. For the current user the
                        // list is cleared before refilling, so entries from an earlier 601 do not
                        // pile up.
                        if (!callback.board.isSoloMode) {
                            for (UserData userData : data.getData().getUsers()) {
                                if (userData.getUserId().equals(AppHelper.getInstance().getStringPref("userId"))) {
                                    ArrayList powerUps = callback.board.powerUps;
                                    powerUps.clear();
                                    callback.board.powerUpCount = userData.getPowerCnt();
                                    if (userData.getPowerUp() != null) {
                                        // The power-up value is turned into text with
                                        // String.valueOf and parsed by Gson into the list type
                                        // given by SpeedPowerUpType's getType(); a null value
                                        // leaves the list empty.
                                        String powUps = String.valueOf(userData.getPowerUp());
                                        powerUps.addAll((List) new Gson().fromJson(powUps,
                                                new SpeedPowerUpType().getType()));
                                    }
                                    callback.board.pendingSteps = userData.getPowerCharges();
                                    break;
                                }
                            }
                            // The label always reads as the count followed by " Left", e.g. 3
                            // gives "3 Left".
                            callback.board.txtPowerUpCount.setText(callback.board.powerUpCount == 0 ? 0 + " Left" :
                                    callback.board.powerUpCount + " Left");
                            // The price is taken from pendingSteps counting back from the end by
                            // powerUpCount: with five prices and 2 left the index is 5 − 2 = 3,
                            // with 5 left it is 0. A zero count shows the rupee sign with 0 and
                            // hides the panel. A count above the array length gives a negative
                            // index, which throws into the catch.
                            callback.board.txtPowerUpPrice.setText("\u20b9" + (callback.board.powerUpCount == 0 ? 0 :
                                    callback.board.pendingSteps[callback.board.pendingSteps.length - callback.board.powerUpCount]));
                            if (callback.board.powerUpCount == 0) {
                                callback.board.powerUpLayout.setVisibility(View.GONE);
                            }
                        }
                        // updateTurnState runs for every 601, solo or not, before moves and timers
                        // are updated.
                        callback.board.updateTurnState();
                        // In solo mode the turn animation plays only when the new moves value
                        // equals the previous one; Objects.equals treats two nulls as equal.
                        // lastMoves is updated after the comparison, so each check compares
                        // against the prior message.
                        if (callback.board.isSoloMode) {
                            if (Objects.equals(callback.board.lastMoves, (data.getData().getUsers().get(0).getMoves()))) {
                                callback.board.showTurnAnimation();
                            }
                            callback.board.txtMoves.setText("Moves: " + data.getData().getUsers().get(0).getMoves());
                            callback.board.lastMoves = data.getData().getUsers().get(0).getMoves();
                        }
                        // The first-mover walkthrough appears only in a tutorial not yet shown;
                        // otherwise any open tutorial dialog is dismissed.
                        if (callback.board.isTutorial && !callback.board.isTutorialShown) {
                            callback.board.showFirstMoverWalkThrough();
                        } else {
                            DialogController dialogController = callback.board.tutorialDialog;
                            if (dialogController != null) {
                                dialogController.dismiss();
                            }
                        }
                        // Player views are refreshed and the match timer started only when the
                        // dice index equals Integer 1; a null index throws into the catch. The
                        // server's speedModeMatchEndTimer is used when present and non-empty, else
                        // matchDuration; non-numeric text makes Long.valueOf throw.
                        if (data.getData().getDiceIndex().equals(1)) {
                            callback.board.refreshPlayerViews(true);
                            Log.d("TIMER_TIME", callback.board.matchDuration + " : loop");
                            if (data.getData().getSpeedModeMatchEndTimer() != null && !data.getData().getSpeedModeMatchEndTimer().isEmpty()) {
                                callback.board.startTurnTimer(Long.valueOf(data.getData().getSpeedModeMatchEndTimer()));
                            } else {
                                callback.board.startTurnTimer(Long.valueOf(callback.board.matchDuration));
                            }

                            // When neither the tutorial nor the home-game walkthrough has been
                            // seen, the current user's score in the message is set to "5" before
                            // updateScores reads it.
                            if (!callback.board.isTutorialShown) {
                                if (!AppHelper.getInstance().getBooleanPref("isshowWalkThrough_home_game")) {
                                    for (UserData user : data.getData().getUsers()) {
                                        if (user.getUserId().equals(AppHelper.getInstance().getStringPref("userId"))) {
                                            user.setScore("5");
                                        }
                                    }
                                }
                            }
                        }
                        callback.board.updateScores(data.getData().getUsers());
                        // The solo walkthrough move runs once: the pref is saved right after
                        // moveCoinToTarget, so later 601 messages skip it.
                        if (callback.board.isSoloMode) {
                            if (!AppHelper.getInstance().getBooleanPref("isshowWalkThrough_sologame")) {
                                callback.board.moveCoinToTarget();

                                AppHelper.getInstance().saveBoolean("isshowWalkThrough_sologame", true);
                            }
                        }

                    } else if (data.getType() == 702) {
                        // Types 702 and 704 are replayed only when currentUserId differs from
                        // localUserId and the board is not in the tutorial; otherwise they are
                        // ignored.
                        if (!callback.board.currentUserId.equals(callback.board.localUserId)) {
                            if (!callback.board.isTutorial) {
                                // The rolled value is stored in diceNo before playDiceRoll uses it
                                // together with currentRollId.
                                callback.board.diceNo = data.getData().getDiceNo();
                                callback.board.playDiceRoll(callback.board.currentRollId, callback.board.diceNo);
                            }
                        }
                    } else if (data.getType() == 704) {
                        if (!callback.board.currentUserId.equals(callback.board.localUserId)) {
                            // The coin number from the message is reduced by one before it is
                            // stored on the current player, e.g. coin 1 becomes 0; advanceTurn
                            // runs after that.
                            if (!callback.board.isTutorial) {
                                ((PlayerSpeed) callback.board.players.get(callback.board.currentPlayerIndex))
                                        .setCurrentPlayerCoin(data.getData().getCoin().intValue() - 1);
                                callback.board.advanceTurn();
                            }
                        }
                    } else if (data.getType() == 402) {
                        // Type 402 ends the game: isGameOver is set, then the SocketConnection2
                        // for the joinedId of the static ActivitySpeedLudoBoard.instance and the
                        // board's socketHandler are both shut before the info dialog appears.
                        callback.board.isGameOver = true;

                        DataHandler handler = callback.board.socketHandler;
                        String joinedId = ActivitySpeedLudoBoard.instance.joinedId;
                        // The Context for SocketConnection2 is the handler's first field, cast.
                        SocketConnection2.getInstance((Context) handler.first, joinedId).disconnect();
                        callback.board.socketHandler.closeSocket();

                        LayoutInflater inflater = (LayoutInflater) callback.board.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View view = inflater.inflate(R.layout.dialog_info_general, null, false);
                        PopupDialog confim = new PopupDialog(callback.board, view);
                        confim.setCancelable(false);

                        Button btn_ok = view.findViewById(R.id.btn_okay);
                        btn_ok.setText("Okay");

                        TextView msg = view.findViewById(R.id.txt_info);
                        msg.setText(data.getMsg());

                        // OK is routed to DispatchClickListener code 14 with the callback and the
                        // dialog.
                        btn_ok.setOnClickListener(new DispatchClickListener(14, callback, confim));
                        confim.show();
                    } else if (data.getType() == 4002) {
                        // Type 4002 disconnects both socket singletons and finishes the board
                        // without showing a dialog.
                        SocketHolder.getInstance(callback.board).disconnect();
                        SocketConnection2.getInstance(callback.board, callback.board.joinedId).disconnect();
                        callback.board.finish();
                    }

                } catch (Exception e) {
                    return;
                }
                break;
            }
        }
    }

    /**
     * Runs the payload Runnable and then releases the guard; release sits in finally, so it
     * happens even when the Runnable throws, and that exception still propagates after the
     * release.
     */
    private final void runAndRelease() {
        ResourceGuard guard = (ResourceGuard) target;
        Runnable run = (Runnable) payload;
        try {
            run.run();
        } finally {
            guard.release();
        }
    }

    /**
     * Passes the payload Typeface to onRetrieved on the target handler and does nothing else.
     */
    private final void applyTypeface() {
        SessionExpiryHandler handler = (SessionExpiryHandler) target;
        Typeface typeface = (Typeface) payload;
        handler.onRetrieved(typeface);
    }

    /**
     * Logs the violation under its tag and then throws it; Violation is a RuntimeException, so it
     * leaves run() unchecked and reaches whoever called run().
     */
    private final void throwViolation() {
        String tag = (String) target;
        Violation violation = (Violation) payload;
        Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + tag, violation);
        throw violation;
    }

    /**
     * Shows a sheet offering a match with user1 of the response, unless o5_2.v accepts user1's id,
     * in which case nothing happens. Any sheet already held in contestHelper is dismissed first
     * and the new sheet replaces it there, so only one is kept referenced.
     */
    private final void showOpponentSheet() {
        OpponentResponseCallback callback = (OpponentResponseCallback) target;
        OpponentResponse it = (OpponentResponse) payload;
        if (!o5_2.v("userId",
                it.getUser1().getUserId())) {
            String name = it.getUser1().getName();
            int timer = it.getWaiting();
            String id = it.getTournamentId();
            it.getUser1().getUserId();
            AcitivityTournament activityTournament = callback.activity;
            com.google.android.material.bottomsheet.BottomSheetDialog baseDialogFragment = activityTournament.contestHelper;
            if (baseDialogFragment != null) {
                baseDialogFragment.dismiss();
            }
            BottomSheetDialog mDialog;
            LayoutInflater inflater = (LayoutInflater) activityTournament.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The sheet is built on the static ActivityTournamentDetails.instance when it is set,
            // else on the tournament activity; the inflater always comes from the tournament
            // activity.
            Context context = ActivityTournamentDetails.instance;
            if (context == null) {
                context = activityTournament;
            }
            activityTournament.contestHelper = new BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme);
            mDialog = (BottomSheetDialog) activityTournament.contestHelper;

            View view = inflater.inflate(R.layout.opponent_bottommsheet, null, false);
            mDialog.setCancelable(false);
            TextView opponent = view.findViewById(R.id.txt_opponent);
            TextView txt_time = (TextView) view.findViewById(R.id.txt_time);
            Button decline = (Button) view.findViewById(R.id.btn_cancel);
            Button accept = (Button) view.findViewById(R.id.btn_confirm);

            opponent.setText(name + " is looking for a match");
            // Decline goes to TournamentActionClickListener code 2; accept goes to
            // DispatchClickListener code 2 carrying the tournament id from the response.
            decline.setOnClickListener(new TournamentActionClickListener(activityTournament, 2));
            accept.setOnClickListener(new DispatchClickListener(2, activityTournament, id));

            // The waiting value is multiplied by 1000 for RemainingTimeCountdown, e.g. 30 gives
            // 30000. The one-element array gives the timer a mutable holder next to the txt_time
            // view.
            int[] time = {timer};
            new RemainingTimeCountdown(activityTournament, timer * 1000, time, txt_time).start();
            mDialog.setContentView(view);
            mDialog.show();
        }
    }

    //lobby
    private final void onLobbyMatchStart() {
        // Reply to a lobby status request: type 1001 with matchStatus true launches a board, 1001
        // without it refreshes the lobby view, and any other type shows the message and either
        // schedules the finish runnable or resets the room.
        LudoLobbyMatchStartListener callback = (LudoLobbyMatchStartListener) target;
        MatchStartData it = (MatchStartData) payload;

        if (it.getType() == 1001) {
            if (it.getData().getMatchStatus()) {

                ArrayList<UserData> players = new ArrayList<>();
                // When o5_2.c gives 2 the users list is edited in place and setUsers is not
                // called. If o5_2.v rejects entry 0, it is removed and appended, swapping the
                // pair; otherwise entry 1 is removed and appended, which leaves the order
                // unchanged.
                if (o5_2.c(it) == 2) {
                    if (!o5_2.v("userId", ((UserData) o5_2.f(it, 0))
                            .getUserId())) {
                        UserData player1 = (UserData) o5_2.f(it, 0);
                        it.getData().getUsers().remove(player1);
                        it.getData().getUsers().add(player1);
                    } else {
                        UserData player1 = (UserData) o5_2.f(it, 1);
                        it.getData().getUsers().remove(player1);
                        it.getData().getUsers().add(player1);
                    }
                } else {
                    // seats start at the current user and wrap around, empty seats fill up to four
                    boolean isUser_Found = false;
                    // Example: with o5_2.c giving 3 and o5_2.v first accepting index 1, i visits 0
                    // (skipped), 1 (added, found), 2 (added), 3 (blank seat, since 3 ≥ 3), then 4
                    // resets i to 0, index 0 is added and the fourth seat sets i to −1 to end the
                    // loop. Seats: 1, 2, blank, 0. Blank seats carry an empty user id.
                    int i = 0;
                    while (i >= 0) {
                        if (!isUser_Found && o5_2.v("userId", ((UserData) o5_2.f(it, i)).getUserId())) {
                            players.add((UserData) o5_2.f(it, i));
                            i++;
                            isUser_Found = true;
                        } else if (isUser_Found) {
                            if (i > 3) {
                                i = 0;
                            } else {
                                if (i >= o5_2.c(it)) {
                                    UserData player1 = new UserData();
                                    player1.setUserId("");
                                    players.add(player1);
                                } else {
                                    UserData player = (UserData) o5_2.f(it, i);
                                    players.add(player);
                                }
                                i++;
                            }
                        } else {
                            i++;
                        }
                        if (players.size() == 4) {
                            i = -1;
                        }
                    }
                    it.getData().setUsers(players);
                }

                // isSpeedLudo picks the board. The speed board gets the lobby's own token and
                // isSoloMode false; the classic board gets the token from the message and
                // isFromReconnect true. Both receive the reordered data, room id, pot, tournament
                // flags, colour and entry number.
                if (callback.activity.isSpeedLudo) {
                    Intent intent = new Intent(callback.activity,
                            ActivitySpeedLudoBoard.class);
                    intent.putExtra("data", it);
                    intent.putExtra("Joined", callback.activity.roomId);
                    intent.putExtra("token", callback.activity.token);
                    intent.putExtra("isChatEnabled", it.getData().isChat());
                    intent.putExtra("chatMsg", it.getData().getChatMsg());
                    intent.putExtra("potdata", callback.activity.pot);
                    intent.putExtra("isTournament", callback.activity.isTournament);
                    intent.putExtra("isSoloMode", false);
                    if (callback.activity.tournamentId != null) {
                        intent.putExtra("tournId", callback.activity.tournamentId);
                    }
                    intent.putExtra("selectedSelfColor", callback.activity.selfColor);
                    intent.putExtra("entryNo", callback.activity.entryNumber);

                    // The lobby countdown is cancelled before leaving. Listeners are then removed
                    // before the client disconnects, so no lobby handler stays registered on the
                    // connection, and the lobby finishes last.
                    if (callback.activity.countDownTimer != null) {
                        callback.activity.countDownTimer.cancel();
                    }
                    callback.activity.startActivity(intent);
                    callback.activity.gameClient.removeListeners();
                    callback.activity.gameClient.disconnect();
                    callback.activity.finish();
                } else {
                    Intent intent = new Intent(callback.activity, ActivityLudoBoard.class);
                    intent.putExtra("data", it);
                    intent.putExtra("Joined", callback.activity.roomId);
                    intent.putExtra("potdata", callback.activity.pot);

                    if (callback.activity.tournamentId != null) {
                        intent.putExtra("tournId", callback.activity.tournamentId);
                    }
                    intent.putExtra("isTournament", callback.activity.isTournament);
                    intent.putExtra("selectedSelfColor", callback.activity.selfColor);
                    intent.putExtra("entryNo", callback.activity.entryNumber);
                    intent.putExtra("token", it.getData().getToken());
                    intent.putExtra("isChatEnabled", it.getData().isChat());
                    intent.putExtra("chatMsg", it.getData().getChatMsg());
                    intent.putExtra("isFromReconnect", true);

                    if (callback.activity.countDownTimer != null) {
                        callback.activity.countDownTimer.cancel();
                    }
                    callback.activity.startActivity(intent);
                    callback.activity.gameClient.removeListeners();
                    callback.activity.gameClient.disconnect();
                    callback.activity.finish();
                }

            } else {

                // For a public pot the code row is hidden and, only when hasRoom is set, a
                // countdown of timeRemaining × 1000 ms starts in mode 0 and is kept in
                // countDownTimer; e.g. 45 gives 45000. Values above 2,147,483 overflow int before
                // they reach the timer.
                if (!it.getData().getPotDetails().getPrivate()) {
                    callback.activity.binding.lnrCode.setVisibility(View.INVISIBLE);
                    if (callback.activity.hasRoom) {
                        int[] remainingTime = {it.getData().getTimeRemaining()};
                        callback.activity.countDownTimer = new LobbyCountdownTimer(callback.activity,
                                remainingTime[0] * 1000,
                                remainingTime, 0).start();
                    }

                } else {
                    // For a private pot the code row is visible only when o5_2.v accepts the pot's
                    // generating user id.
                    if (o5_2.v("userId", it.getData().getPotDetails().getGenerateUserId())) {
                        callback.activity.binding.lnrCode.setVisibility(View.VISIBLE);
                    } else {
                        callback.activity.binding.lnrCode.setVisibility(View.INVISIBLE);
                    }
                }

                // The wallet label's current text serves as the format pattern for the formatted
                // win amount; the entry fee uses the Rs_with_amount string resource.
                callback.activity.binding.walletText.setText(String.format(callback.activity.binding.walletText.getText().toString(), AppHelper.getInstance().formatAmount(it.getData().getWinAmt())));
                callback.activity.binding.txtEntryFee.setText(String.format(callback.activity.getResources().getString(R.string.Rs_with_amount), it.getData().getBaseAmount()));
                callback.activity.binding.txtUserName.setText(AppHelper.getInstance().getStringPref("team_name"));

                // players is rebuilt from the message without the entries o5_2.v accepts, each
                // stamped with the pot's base amount. When none remain, one placeholder named with
                // the searching string is added so the adapter still has a row.
                callback.activity.players.clear();
                // pot is replaced before the loop because every row's base amount is read from the
                // new pot.
                callback.activity.pot = it.getData().getPotDetails();
                callback.activity.players.clear();
                for (UserData x : it.getData().getUsers()) {
                    x.setBaseAmout(callback.activity.pot.getBaseamount());
                    if (!o5_2.v("userId",
                            x.getUserId())) {
                        callback.activity.players.add(x);
                    }
                }
                if (callback.activity.players.size() < 1) {
                    UserData player = new UserData();
                    player.setUserName(callback.activity.getResources().getString(R.string.searching));
                    player.setBaseAmout(callback.activity.pot.getBaseamount());
                    callback.activity.players.add(player);
                }
                callback.activity.adapter.notifyDataSetChanged();
            }

        } else {

            // Any non-1001 reply hides the wallet text and shows the server message in a
            // non-cancelable dialog whose OK goes to DispatchClickListener code 4; show() is
            // skipped while the lobby is finishing.
            callback.activity.binding.walletText.setVisibility(View.GONE);

            LayoutInflater inflater = (LayoutInflater)
                    callback.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.dialog_info_general, null, false);
            PopupDialog confim = new PopupDialog(callback.activity, view);
            confim.setCancelable(false);

            Button btn_ok = view.findViewById(R.id.btn_okay);
            btn_ok.setText("Okay");

            TextView msg = view.findViewById(R.id.txt_info);
            msg.setText(it.getMsg());

            btn_ok.setOnClickListener(new DispatchClickListener(4, callback, confim));
            if (!callback.activity.isFinishing()) {
                confim.show();
            }

            // A private pot posts LudoLobbyFinishRunnable with code 1 after 2000 ms. Otherwise
            // roomId is emptied, which makes the next 101 in onLobbyJoin take the JOIN branch
            // instead of the resume branch, and the searching row is hidden.
            if (callback.activity.pot != null && callback.activity.pot.getPrivate()) {
                new Handler().postDelayed(new LudoLobbyFinishRunnable(callback.activity, 1), 2000);
            } else {
                callback.activity.roomId = "";
                callback.activity.binding.lnrSearching.setVisibility(View.INVISIBLE);
                callback.activity.binding.lnrSearching.setVisibility(View.INVISIBLE);
            }

        }

    }

    private final void onLobbyMatchPending() {
        // Only records the message and sets isWinnerDeclared on the lobby reached through
        // callback.target; no views change and no screen starts here.
        LudoLobbyCallback callback = (LudoLobbyCallback) target;
        MatchStartData it = (MatchStartData) payload;
        ((ActivityLudoLobby) callback.target).isWinnerDeclared = true;
        ((ActivityLudoLobby) callback.target).matchStartData = it;
    }

    private final void onLobbyJoin() {
        // Join-flow messages in the classic lobby. Type 4884 is dropped at once, and once
        // isCancelled is set by a 402 in onLobbyMatchReady every later message is ignored. 101
        // joins or resumes, 301 records the room, 302 replaces the opponent row, 303 warns and 0
        // reports restrictions or errors.
        LudoJoinCallback callback = (LudoJoinCallback) target;
        JoinData it = (JoinData) payload;
        try {
            int type = it.getType();

            if (type == 4884) {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("lobby", new Gson().toJson(it));

        if (callback.activity.isCancelled) {
            return;
        }
        int type = it.getType();
        if (type == 101) {
            // A null or empty roomId means no room yet, so a join is sent; a known roomId sends a
            // resume instead, with userId and joinedId nested under "data".
            if (callback.activity.roomId == null || callback.activity.roomId.isEmpty()) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("Pot_Id", callback.activity.pot.getId());
                params.put("Entry_Fees", callback.activity.pot.getBaseamount());
                params.put("User_Id", AppHelper.getInstance().getStringPref("userId"));
                params.put("Game_Mode", GameCatalog.gameNames[6]);

                if (it.getType() == 0) {
                    params.put("Socket_Status", "Failed");
                } else {
                    params.put("Socket_Status", "Connected");
                }

                // Either block key reported by o5_2.u stops the join with the restriction dialog
                // before any view changes or emit; the type 0 branch below saves these same keys.
                if (o5_2.u("is_kyc_block")) {
                    callback.activity.showRestrictionDialog();
                    return;
                }

                if (o5_2.u("is_email_block")) {
                    callback.activity.showRestrictionDialog();
                    return;
                }
                callback.activity.binding.joinButton.setVisibility(View.GONE);
                callback.activity.binding.lnrSearching.setVisibility(View.VISIBLE);
                JSONObject obj = new JSONObject();
                try {
                    // Tournament joins send the colour name for selfColor (300001 red, 300002
                    // green, 300003 yellow, 300004 blue, any other value an empty string), the
                    // tournament and opponent ids and gameMode 5 through joinTournament.
                    if (callback.activity.isTournament) {
                        String colour = "";
                        switch (callback.activity.selfColor) {
                            case 300001:
                                colour = "red";
                                break;
                            case 300002:
                                colour = "green";
                                break;
                            case 300003:
                                colour = "yellow";
                                break;
                            case 300004:
                                colour = "blue";
                                break;
                        }
                        obj.put("color", colour);
                        obj.put("tournamentId", callback.activity.tournamentId);
                        obj.put("oppoUserId", callback.activity.opponentUserId);
                        obj.put("gameMode", 5);

                        // isStarted lets only the first 101 emit; later ones still hide the join
                        // button and show the searching row but send nothing.
                        if (!callback.activity.isStarted) {
                            callback.activity.gameClient.joinTournament(obj);
                            callback.activity.isStarted = true;
                        }
                    } else {

                        // Pot joins carry the pot, user, payment split and the pot code, an empty
                        // string when the pot has none, and are emitted as "JOIN" on the
                        // SocketHolder socket obtained with the client's first field as Context.
                        obj.put("potId", callback.activity.pot.getPotId());
                        obj.put("userId", AppHelper.getInstance().getStringPref("userId"));
                        obj.put("userName", AppHelper.getInstance().getStringPref("team_name"));
                        obj.put("userImage", "");
                        obj.put("transactionId", callback.activity.transactionId);
                        obj.put("amount", callback.activity.pot.getBaseamount());
                        obj.put("bonus", callback.activity.bonus);
                        obj.put("deposit", callback.activity.deposit);
                        obj.put("winning", callback.activity.winning);

                        Object code = callback.activity.pot.getCode() != null ? callback.activity.pot.getCode() : "";
                        obj.put("code", code);
                        obj.put("version", 32);
                        if (!callback.activity.isStarted) {
                            SocketHolder.getInstance((Context) callback.activity.gameClient.first).socket.emit("JOIN", obj);
                            callback.activity.isStarted = true;
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                JSONObject obj = new JSONObject();
                JSONObject join = new JSONObject();
                try {
                    join.put("userId", AppHelper.getInstance().getStringPref("userId"));
                    join.put("joinedId", callback.activity.roomId);
                    obj.put("data", join);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                callback.activity.gameClient.emitResume(obj);
            }
        } else if (it.getType() == 301) {
            Log.e("ludo test", "AppConstants.JOIN_GAME");
            // Type 301 stores the joined room id and token, which the match handlers later put
            // into the board intent, and starts a countdown of timeRemaining × 1000 ms in mode 0
            // kept in countDownTimer.
            callback.activity.roomId = it.getData().getJoinedId();
            callback.activity.token = it.getData().getToken();
            int[] remainingTime = {it.getData().getTimeRemaining()};
            callback.activity.countDownTimer = new LobbyCountdownTimer(callback.activity,
                    remainingTime[0] * 1000,
                    remainingTime, 0).start();
            // The code from the message is saved on the pot and shown only for a private pot whose
            // generating user id o5_2.v accepts; that saved code then fills the "code" field of
            // later joins.
            if (callback.activity.pot.getPrivate() && o5_2.v("userId", it.getData().getGenerateUserId())) {
                callback.activity.pot.setCode(it.getData().getCode());
                callback.activity.binding.lnrCode.setVisibility(View.VISIBLE);
            } else {
                callback.activity.binding.lnrCode.setVisibility(View.INVISIBLE);
            }

            // The list is cleared only when the message holds more than one user, so a one-user
            // reply keeps existing rows and at most appends to them.
            if (it.getData().getUsers().size() > 1) {
                callback.activity.players.clear();
            }

            // Entries that o5_2.v rejects become opponent rows; the accepted entry fills the
            // user's own name, avatar and colour instead.
            for (UserData x : it.getData().getUsers()) {
                x.setBaseAmout(callback.activity.pot.getBaseamount());
                if (!o5_2.v("userId", x.getUserId())) {
                    callback.activity.players.add(x);
                } else {
                    callback.activity.binding.txtUserName.setText(x.getUserName());
                    // An empty image string shows the bundled avatar; otherwise Picasso loads the
                    // URL into imgUser with the avatar as placeholder.
                    if (x.getUserImage().isEmpty()) {
                        callback.activity.binding.imgUser.setImageResource(R.drawable.avatar);
                    } else {
                        RequestCreator creator = Picasso.get().load(x.getUserImage());
                        creator.placeholder(callback.activity.getResources().getDrawable(R.drawable.avatar));
                        creator.into(callback.activity.binding.imgUser, null);
                    }
                    // The colour name maps to the 300001–300004 codes used by the tournament join
                    // above. An unknown name keeps the earlier selfColor, and the switch then sets
                    // the label text and tints its background with SRC_ATOP.
                    if (x.getColor().equals("red")) {
                        callback.activity.selfColor = 300001;
                    } else if (x.getColor().equals("green")) {
                        callback.activity.selfColor = 300002;
                    } else if (x.getColor().equals("yellow")) {
                        callback.activity.selfColor = 300003;
                    } else if (x.getColor().equals("blue")) {
                        callback.activity.selfColor = 300004;
                    }
                    switch (callback.activity.selfColor) {
                        case 300001:
                            callback.activity.binding.txtColor.setText("Red");
                            callback.activity.binding.txtColor.getBackground().getCurrent().setColorFilter(ContextCompat.getColor(callback.activity,
                                    R.color.red), PorterDuff.Mode.SRC_ATOP);
                            break;
                        case 300002:
                            callback.activity.binding.txtColor.setText("Green");
                            callback.activity.binding.txtColor.getBackground().getCurrent().setColorFilter(ContextCompat.getColor(callback.activity,
                                    R.color.green), PorterDuff.Mode.SRC_ATOP);
                            break;
                        case 300003:
                            callback.activity.binding.txtColor.setText("Yellow");
                            callback.activity.binding.txtColor.getBackground().getCurrent().setColorFilter(ContextCompat.getColor(callback.activity,
                                    R.color.yellow), PorterDuff.Mode.SRC_ATOP);
                            break;
                        case 300004:
                            callback.activity.binding.txtColor.setText("Blue");
                            callback.activity.binding.txtColor.getBackground().getCurrent().setColorFilter(ContextCompat.getColor(callback.activity,
                                    R.color.blue), PorterDuff.Mode.SRC_ATOP);
                            break;
                    }
                }
            }
            callback.activity.adapter.notifyDataSetChanged();
        } else if (it.getType() == 302) {
            // Type 302 replaces the opponent list with a single row built from the message's own
            // user fields and the pot's base amount.
            callback.activity.players.clear();
            UserData data = new UserData();
            data.setUserId(it.getData().getUserId());
            data.setUserImage(it.getData().getUserImage());
            data.setUserName(it.getData().getUserName());
            data.setUserNo(it.getData().getUserNo());
            data.setBaseAmout(callback.activity.pot.getBaseamount());
            callback.activity.players.add(data);

            if (callback.activity.pot != null && callback.activity.pot.getMaxUsers() != null) {
                callback.activity.players.size();
                callback.activity.pot.getMaxUsers().intValue();
            }
            callback.activity.adapter.notifyDataSetChanged();
        } else if (it.getType() == 303) {
            // Type 303 reuses the opponent sheet as a warning: the opponent text and timer row are
            // hidden, and Exit and Continue go to LobbyDialogClickListener with codes 0 and 1 plus
            // the sheet.
            String message = it.getMsg();

            LayoutInflater inflater = (LayoutInflater) callback.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            BottomSheetDialog mDialog = new BottomSheetDialog(callback.activity, R.style.AppBottomSheetDialogTheme);
            View view = inflater.inflate(R.layout.opponent_bottommsheet, null, false);
            mDialog.setCancelable(false);

            LinearLayout lnr_time = (LinearLayout) view.findViewById(R.id.lnr_timer);
            TextView title = (TextView) view.findViewById(R.id.txt_title);
            TextView msg = (TextView) view.findViewById(R.id.txt_msg);
            TextView opponent = (TextView) view.findViewById(R.id.txt_opponent);
            TextView txt_time = (TextView) view.findViewById(R.id.txt_time);
            Button decline = (Button) view.findViewById(R.id.btn_cancel);
            Button accept = (Button) view.findViewById(R.id.btn_confirm);

            msg.setText(message);
            opponent.setVisibility(View.GONE);
            lnr_time.setVisibility(View.GONE);

            decline.setText("Exit");
            accept.setText("Continue");
            title.setText("Warning");

            decline.setOnClickListener(new LobbyDialogClickListener(callback.activity, mDialog, 0));
            accept.setOnClickListener(new LobbyDialogClickListener(callback.activity, mDialog, 1));
            mDialog.setContentView(view);
            mDialog.show();

        } else if (it.getType() == 0) {
            // Type 0 checks a KYC block before an email block; either clears the session, stores
            // its flag and shows the restriction dialog. With neither, an invalid state also gets
            // the restriction dialog, and a valid state toasts the message and leaves the room.
            if (it.getData().getIs_kyc_block() == 1) {
                AppHelper.getInstance().clearSession(callback.activity);
                AppHelper.getInstance().saveBoolean("is_kyc_block", it.getData().getIs_kyc_block() == 1);
                callback.activity.showRestrictionDialog();
            } else if (it.getData().getIs_email_block() == 1) {
                AppHelper.getInstance().clearSession(callback.activity);
                AppHelper.getInstance().saveBoolean("is_email_block", it.getData().getIs_email_block() == 1);
                callback.activity.showRestrictionDialog();
            } else {
                if (!it.getData().isIs_state_valid()) {
                    callback.activity.showRestrictionDialog();
                } else {
                    ToastHelper.showToast(callback.activity, R.drawable.destructive__toast_icon, it.getMsg(), callback.activity.getResources().getColor(R.color.destructive_color));
                    callback.activity.leaveRoom();
                }
            }
        }
    }

    private final void onLobbyMatchReady() {
        // Match-found and cancel messages for the classic lobby. 401 seats the players, records
        // matchFound and the data, and launches the board unless the lobby is paused; 402 cancels,
        // and 4002 closes the socket and finishes.
        LudoLobbyMatchCallback callback = (LudoLobbyMatchCallback) target;
        MatchStartData data = (MatchStartData) payload;

        if (data.getType() == 401) {
            ArrayList<UserData> players = new ArrayList<>();

            if (o5_2.c(data) == 2) {
                if (!o5_2.v("userId", ((UserData) o5_2.f(data, 0))
                        .getUserId())) {
                    UserData player1 = (UserData) o5_2.f(data, 0);
                    data.getData().getUsers().remove(player1);
                    data.getData().getUsers().add(player1);
                } else {
                    UserData player1 = (UserData) o5_2.f(data, 1);
                    data.getData().getUsers().remove(player1);
                    data.getData().getUsers().add(player1);
                }
            } else {
                // seats start at the current user and wrap around, empty seats fill up to four
                boolean isUser_Found = false;
                // Example: with o5_2.c giving 1 and o5_2.v accepting index 0, the user takes seat
                // one and indexes 1, 2 and 3 all become blank seats with empty ids, ending at
                // four.
                int i = 0;
                while (i >= 0) {
                    if (!isUser_Found && o5_2.v("userId", ((UserData) o5_2.f(data, i)).getUserId())) {
                        players.add((UserData) o5_2.f(data, i));
                        i++;
                        isUser_Found = true;
                    } else if (isUser_Found) {
                        if (i > 3) {
                            i = 0;
                        } else {
                            if (i >= o5_2.c(data)) {
                                UserData player1 = new UserData();
                                player1.setUserId("");
                                players.add(player1);
                            } else {
                                UserData player = (UserData) o5_2.f(data, i);
                                players.add(player);
                            }
                            i++;
                        }
                    } else {
                        i++;
                    }
                    if (players.size() == 4) {
                        i = -1;
                    }

                }
                data.getData().setUsers(players);
            }

            // Both fields are set before the pause check, so a paused lobby keeps the seated data
            // even though no screen is started here.
            callback.activity.matchFound = true;
            callback.activity.matchStartData = data;
            if (!callback.activity.isPaused) {
                if (callback.activity.isSpeedLudo) {
                    Intent intent = new Intent(callback.activity, ActivitySpeedLudoBoard.class);
                    intent.putExtra("data", data);
                    intent.putExtra("Joined", callback.activity.roomId);
                    intent.putExtra("token", callback.activity.token);
                    intent.putExtra("isChatEnabled", data.getData().isChat());
                    intent.putExtra("chatMsg", data.getData().getChatMsg());
                    intent.putExtra("potdata", callback.activity.pot);
                    intent.putExtra("isSoloMode", false);
                    intent.putExtra("isTournament", callback.activity.isTournament);
                    if (callback.activity.tournamentId != null) {
                        intent.putExtra("tournId", callback.activity.tournamentId);
                    }
                    intent.putExtra("selectedSelfColor", callback.activity.selfColor);
                    intent.putExtra("entryNo", callback.activity.entryNumber);

                    if (callback.activity.countDownTimer != null) {
                        callback.activity.countDownTimer.cancel();
                    }
                    callback.activity.startActivity(intent);
                } else {
                    Intent intent = new Intent(callback.activity, ActivityLudoBoard.class);
                    intent.putExtra("data", data);
                    intent.putExtra("Joined", callback.activity.roomId);
                    intent.putExtra("token", callback.activity.token);
                    intent.putExtra("isTournament", callback.activity.isTournament);
                    if (callback.activity.tournamentId != null) {
                        intent.putExtra("tournId", callback.activity.tournamentId);
                    }
                    intent.putExtra("selectedSelfColor", callback.activity.selfColor);
                    intent.putExtra("entryNo", callback.activity.entryNumber);
                    intent.putExtra("isChatEnabled", data.getData().isChat());
                    intent.putExtra("chatMsg", data.getData().getChatMsg());
                    intent.putExtra("potdata", callback.activity.pot);

                    if (callback.activity.countDownTimer != null) {
                        callback.activity.countDownTimer.cancel();
                    }
                    callback.activity.startActivity(intent);
                }
                // Teardown happens only when a board was launched; a paused lobby keeps its client
                // connected and stays open.
                callback.activity.gameClient.removeListeners();
                callback.activity.gameClient.disconnect();
                callback.activity.finish();
            }
        } else if (data.getType() == 402) {
            // isCancelled makes onLobbyJoin ignore every later message; the toast and leaveRoom
            // follow.
            callback.activity.isCancelled = true;
            ToastHelper.showToast(callback.activity, R.drawable.destructive__toast_icon, data.getMsg(), callback.activity.getResources().getColor(R.color.destructive_color));
            callback.activity.leaveRoom();
        } else if (data.getType() == 4002) {
            callback.activity.gameClient.closeSocket();
            callback.activity.finish();
        }

    }

    //speed lobby
    private final void onSpeedLobbyMatchStart() {
        // Speed-lobby status reply, with the same seating and branches as the classic lobby but
        // reading potData, tournId, selectedSelfColor and entryNo and tearing down socketManager;
        // no countdown is cancelled or stored here.
        SpeedLudoLobbyMatchCallback callback = (SpeedLudoLobbyMatchCallback) target;
        MatchStartData it = (MatchStartData) payload;
        if (it.getType() == 1001) {
            if (it.getData().getMatchStatus()) {

                ArrayList<UserData> players = new ArrayList<>();
                if (o5_2.c(it) == 2) {
                    if (!o5_2.v("userId", ((UserData) o5_2.f(it, 0))
                            .getUserId())) {
                        UserData player1 = (UserData) o5_2.f(it, 0);
                        it.getData().getUsers().remove(player1);
                        it.getData().getUsers().add(player1);
                    } else {
                        UserData player1 = (UserData) o5_2.f(it, 1);
                        it.getData().getUsers().remove(player1);
                        it.getData().getUsers().add(player1);
                    }
                } else {
                    // seats start at the current user and wrap around, empty seats fill up to four
                    boolean isUser_Found = false;
                    // Example: with o5_2.c giving 4 and o5_2.v accepting index 2, indexes 0 and 1
                    // are skipped, 2 and 3 are seated, i wraps to 0, and 0 and 1 fill the rest.
                    // Seats: 2, 3, 0, 1.
                    int i = 0;
                    while (i >= 0) {
                        if (!isUser_Found && o5_2.v("userId", ((UserData) o5_2.f(it, i)).getUserId())) {
                            players.add((UserData) o5_2.f(it, i));
                            i++;
                            isUser_Found = true;
                        } else if (isUser_Found) {
                            if (i > 3) {
                                i = 0;
                            } else {
                                if (i >= o5_2.c(it)) {
                                    UserData player1 = new UserData();
                                    player1.setUserId("");
                                    players.add(player1);
                                } else {
                                    UserData player = (UserData) o5_2.f(it, i);
                                    players.add(player);
                                }
                                i++;
                            }
                        } else {
                            i++;
                        }
                        if (players.size() == 4) {
                            i = -1;
                        }

                    }
                    it.getData().setUsers(players);
                }

                // The speed board intent here carries no tournament, colour or entry extras; the
                // classic board gets them, plus the token from the message and isFromReconnect
                // true.
                if (callback.activity.isSpeedLudo) {
                    Intent intent = new Intent(callback.activity, ActivitySpeedLudoBoard.class);
                    intent.putExtra("data", it);
                    intent.putExtra("Joined", callback.activity.roomId);
                    intent.putExtra("token", callback.activity.token);
                    intent.putExtra("isChatEnabled", it.getData().isChat());
                    intent.putExtra("chatMsg", it.getData().getChatMsg());
                    intent.putExtra("potdata", callback.activity.potData);
                    intent.putExtra("isSoloMode", false);
                    callback.activity.startActivity(intent);
                    callback.activity.socketManager.removeListeners();
                    callback.activity.socketManager.disconnect();
                    callback.activity.finish();
                } else {
                    Intent intent = new Intent(callback.activity, ActivityLudoBoard.class);
                    intent.putExtra("data", it);
                    intent.putExtra("Joined", callback.activity.roomId);
                    intent.putExtra("potdata", callback.activity.potData);

                    if (callback.activity.tournId != null) {
                        intent.putExtra("tournId", callback.activity.tournId);
                    }
                    intent.putExtra("isTournament", callback.activity.isTournament);
                    intent.putExtra("selectedSelfColor", callback.activity.selectedSelfColor);
                    intent.putExtra("entryNo", callback.activity.entryNo);
                    intent.putExtra("token", it.getData().getToken());
                    intent.putExtra("isChatEnabled", it.getData().isChat());
                    intent.putExtra("chatMsg", it.getData().getChatMsg());
                    intent.putExtra("isFromReconnect", true);

                    callback.activity.startActivity(intent);
                    callback.activity.socketManager.removeListeners();
                    callback.activity.socketManager.disconnect();
                    callback.activity.finish();
                }
            } else {

                // For a public pot the mode 2 countdown starts only when isRoomJoined is set, and
                // it is not stored in a field, so nothing in this document can cancel it later.
                if (!it.getData().getPotDetails().getPrivate()) {
                    callback.activity.binding.lnrCode.setVisibility(View.INVISIBLE);
                    if (callback.activity.isRoomJoined) {

                        int[] remainingTime = {it.getData().getTimeRemaining()};
                        new LobbyCountdownTimer(callback.activity,
                                remainingTime[0] * 1000,
                                remainingTime, 2).start();

                    }
                } else {
                    if (o5_2.v("userId", it.getData().getPotDetails().getGenerateUserId())) {
                        callback.activity.binding.lnrCode.setVisibility(View.VISIBLE);
                    } else {

                        callback.activity.binding.lnrCode.setVisibility(View.INVISIBLE);
                    }
                }
                callback.activity.binding.walletText.setText(String.format(callback.activity.binding.walletText.getText().toString(), AppHelper.getInstance().formatAmount(it.getData().getWinAmt())));
                callback.activity.binding.txtEntryFee.setText(String.format(callback.activity.getResources().getString(R.string.Rs_with_amount), it.getData().getBaseAmount()));

                callback.activity.binding.txtUserName.setText(AppHelper.getInstance().getStringPref("team_name"));

                callback.activity.players.clear();
                // potData is replaced before the loop because every row's base amount is read from
                // it; an empty result again gets the searching placeholder.
                callback.activity.potData = it.getData().getPotDetails();
                callback.activity.players.clear();
                for (UserData x : it.getData().getUsers()) {
                    x.setBaseAmout(callback.activity.potData.getBaseamount());
                    if (!o5_2.v("userId",
                            x.getUserId())) {
                        callback.activity.players.add(x);
                    }
                }
                if (callback.activity.players.size() < 1) {
                    UserData player = new UserData();
                    player.setUserName(callback.activity.getResources().getString(R.string.searching));
                    player.setBaseAmout(callback.activity.potData.getBaseamount());
                    callback.activity.players.add(player);
                }

                callback.activity.adapter.notifyDataSetChanged();

            }

        } else {

            // Other types show the message with OK on DispatchClickListener code 5. A private pot
            // posts SpeedLobbyFinishRunnable with code 1 after 2000 ms; a public one clears roomId
            // so the next 101 takes the JOIN branch.
            callback.activity.binding.walletText.setVisibility(View.GONE);

            LayoutInflater inflater = (LayoutInflater)
                    callback.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.dialog_info_general, null, false);
            PopupDialog confim = new PopupDialog(callback.activity, view);
            confim.setCancelable(false);

            Button btn_ok = view.findViewById(R.id.btn_okay);
            btn_ok.setText("Okay");

            TextView msg = view.findViewById(R.id.txt_info);
            msg.setText(it.getMsg());

            btn_ok.setOnClickListener(new DispatchClickListener(5, callback, confim));
            if (!callback.activity.isFinishing()) {
                confim.show();
            }
            if (callback.activity.potData != null && callback.activity.potData.getPrivate()) {
                new Handler().postDelayed(new SpeedLobbyFinishRunnable(callback.activity, 1), 2000);
            } else {
                callback.activity.roomId = "";
                callback.activity.binding.lnrSearching.setVisibility(View.INVISIBLE);
                callback.activity.binding.lnrSearching.setVisibility(View.INVISIBLE);
            }

        }

    }

    private final void onSpeedLobbyMatchPending() {
        // Sets isWinning and keeps the data on the speed lobby; nothing else happens.
        GameEventListener callback = (GameEventListener) target;
        MatchStartData it = (MatchStartData) payload;
        callback.activity.isWinning = true;
        callback.activity.matchStartData = it;
    }

    private final void onSpeedLobbyJoin() {
        // Speed-lobby join flow. isStarted gates the whole handler and is set by a 402 in
        // onSpeedLobbyMatchReady; a separate isSearching flag allows only one JOIN or
        // joinTournament emit.
        JoinDataCallback callback = (JoinDataCallback) target;
        JoinData it = (JoinData) payload;
        try {
            int type = it.getType();

            if (type == 4884) {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("lobby", new Gson().toJson(it));

        if (callback.activity.isStarted) {
            return;
        }

        int type = it.getType();

        if (type == 101) {
            // The same choice as in the classic lobby: a null or empty roomId sends a join, a
            // known one sends a resume nested under "data".
            if (callback.activity.roomId == null || callback.activity.roomId.isEmpty()) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("Pot_Id", callback.activity.potData.getId());
                params.put("Entry_Fees", callback.activity.potData.getBaseamount());
                params.put("User_Id", AppHelper.getInstance().getStringPref("userId"));
                params.put("Game_Mode", GameCatalog.gameNames[6]);

                if (it.getType() == 0) {
                    params.put("Socket_Status", "Failed");
                } else {
                    params.put("Socket_Status", "Connected");
                }
                // Either block key stops the join before any views change or anything is emitted;
                // type 0 below stores these keys.
                if (o5_2.u("is_kyc_block")) {
                    callback.activity.showRestrictionDialog();
                    return;
                }
                if (o5_2.u("is_email_block")) {
                    callback.activity.showRestrictionDialog();
                    return;
                }
                callback.activity.binding.joinButton.setVisibility(View.GONE);
                callback.activity.binding.lnrSearching.setVisibility(View.VISIBLE);

                JSONObject obj = new JSONObject();
                try {

                    // selectedSelfColor maps 300001 to red, 300002 to green, 300003 to yellow and
                    // 300004 to blue; any other value sends an empty colour.
                    if (callback.activity.isTournament) {
                        String colour = "";
                        switch (callback.activity.selectedSelfColor) {
                            case 300001:
                                colour = "red";
                                break;
                            case 300002:
                                colour = "green";
                                break;
                            case 300003:
                                colour = "yellow";
                                break;
                            case 300004:
                                colour = "blue";
                                break;
                        }
                        obj.put("color", colour);
                        obj.put("tournamentId", callback.activity.tournId);
                        obj.put("oppoUserId", callback.activity.oppoUserId);
                        obj.put("gameMode", 5);

                        // Only the first 101 sends the tournament join; isSearching stays set for
                        // the rest of the lobby's life in this document.
                        if (!callback.activity.isSearching) {
                            callback.activity.socketManager.joinTournament(obj);
                            callback.activity.isSearching = true;
                        }
                    } else {

                        // The pot code falls back to an empty string when potData has none, and
                        // the join goes out on the SocketHolder socket for socketManager's first
                        // field.
                        obj.put("potId", callback.activity.potData.getPotId());
                        obj.put("userId", AppHelper.getInstance().getStringPref("userId"));
                        obj.put("userName", AppHelper.getInstance().getStringPref("team_name"));
                        obj.put("userImage", "");
                        obj.put("transactionId", callback.activity.transactionId);
                        obj.put("amount", callback.activity.potData.getBaseamount());
                        obj.put("bonus", callback.activity.bonus);
                        obj.put("deposit", callback.activity.deposit);
                        obj.put("winning", callback.activity.winning);
                        Object code = callback.activity.potData.getCode() != null ? callback.activity.potData.getCode() : "";
                        obj.put("code", code);
                        obj.put("version", 32);

                        if (!callback.activity.isSearching) {
                            SocketHolder.getInstance((Context) callback.activity.socketManager.first).socket.emit("JOIN", obj);
                            callback.activity.isSearching = true;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else {
                JSONObject obj = new JSONObject();
                JSONObject join = new JSONObject();
                try {
                    join.put("userId", AppHelper.getInstance().getStringPref("userId"));
                    join.put("joinedId", callback.activity.roomId);
                    obj.put("data", join);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                callback.activity.socketManager.emitResume(obj);
            }
        } else if (it.getType() == 301) {
            Log.e("ludo test", "AppConstants.JOIN_GAME");
            // Type 301 stores room id and token for the board intent; the mode 2 countdown of
            // timeRemaining × 1000 ms is started but not kept.
            callback.activity.roomId = it.getData().getJoinedId();
            callback.activity.token = it.getData().getToken();
            int[] remainingTime = {it.getData().getTimeRemaining()};
            new LobbyCountdownTimer(callback.activity,
                    remainingTime[0] * 1000,
                    remainingTime, 2).start();

            // The code is saved and shown only for a private pot whose generating user id o5_2.v
            // accepts.
            if (callback.activity.potData.getPrivate() && o5_2.v("userId", it.getData().getGenerateUserId())) {
                callback.activity.potData.setCode(it.getData().getCode());
                callback.activity.binding.lnrCode.setVisibility(View.VISIBLE);
            } else {
                callback.activity.binding.lnrCode.setVisibility(View.INVISIBLE);
            }

            // The list is cleared only for messages with more than one user, so a one-user reply
            // adds to existing rows.
            if (it.getData().getUsers().size() > 1) {
                callback.activity.players.clear();
            }

            for (UserData x : it.getData().getUsers()) {
                x.setBaseAmout(callback.activity.potData.getBaseamount());
                if (!o5_2.v("userId", x.getUserId())) {
                    callback.activity.players.add(x);
                } else {
                    callback.activity.binding.txtUserName.setText(x.getUserName());
                    if (x.getUserImage().isEmpty()) {
                        callback.activity.binding.imgUser.setImageResource(R.drawable.avatar);
                    } else {
                        RequestCreator creator = Picasso.get().load(x.getUserImage());
                        creator.placeholder(callback.activity.getResources().getDrawable(R.drawable.avatar));
                        creator.into(callback.activity.binding.imgUser, null);
                    }
                    // An unknown colour name leaves selectedSelfColor as it was, and the switch
                    // then labels and tints from that value.
                    if (x.getColor().equals("red")) {
                        callback.activity.selectedSelfColor = 300001;
                    } else if (x.getColor().equals("green")) {
                        callback.activity.selectedSelfColor = 300002;
                    } else if (x.getColor().equals("yellow")) {
                        callback.activity.selectedSelfColor = 300003;
                    } else if (x.getColor().equals("blue")) {
                        callback.activity.selectedSelfColor = 300004;
                    }
                    switch (callback.activity.selectedSelfColor) {
                        case 300001:
                            callback.activity.binding.txtColor.setText("Red");
                            callback.activity.binding.txtColor.getBackground().getCurrent().setColorFilter(ContextCompat.getColor(callback.activity,
                                    R.color.red), PorterDuff.Mode.SRC_ATOP);
                            break;
                        case 300002:
                            callback.activity.binding.txtColor.setText("Green");
                            callback.activity.binding.txtColor.getBackground().getCurrent().setColorFilter(ContextCompat.getColor(callback.activity,
                                    R.color.green), PorterDuff.Mode.SRC_ATOP);
                            break;
                        case 300003:
                            callback.activity.binding.txtColor.setText("Yellow");
                            callback.activity.binding.txtColor.getBackground().getCurrent().setColorFilter(ContextCompat.getColor(callback.activity,
                                    R.color.yellow), PorterDuff.Mode.SRC_ATOP);
                            break;
                        case 300004:
                            callback.activity.binding.txtColor.setText("Blue");
                            callback.activity.binding.txtColor.getBackground().getCurrent().setColorFilter(ContextCompat.getColor(callback.activity,
                                    R.color.blue), PorterDuff.Mode.SRC_ATOP);
                            break;
                    }
                }
            }
            callback.activity.adapter.notifyDataSetChanged();
        } else if (it.getType() == 302) {
            // Type 302 replaces the list with one row from the message's user fields and potData's
            // base amount.
            callback.activity.players.clear();

            UserData data = new UserData();
            data.setUserId(it.getData().getUserId());
            data.setUserImage(it.getData().getUserImage());
            data.setUserName(it.getData().getUserName());
            data.setUserNo(it.getData().getUserNo());
            data.setBaseAmout(callback.activity.potData.getBaseamount());
            callback.activity.players.add(data);

            if (callback.activity.potData != null && callback.activity.potData.getMaxUsers() != null) {
                callback.activity.players.size();
                callback.activity.potData.getMaxUsers().intValue();
            }
            callback.activity.adapter.notifyDataSetChanged();

        } else if (it.getType() == 303) {
            // Warning sheet reusing the opponent layout; Exit and Continue go to
            // SpeedLobbyDialogClickListener codes 0 and 1.
            String message = it.getMsg();

            LayoutInflater inflater = (LayoutInflater) callback.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            BottomSheetDialog mDialog = new BottomSheetDialog(callback.activity, R.style.AppBottomSheetDialogTheme);
            View view = inflater.inflate(R.layout.opponent_bottommsheet, null, false);
            mDialog.setCancelable(false);

            LinearLayout lnr_time = (LinearLayout) view.findViewById(R.id.lnr_timer);

            TextView msg = (TextView) view.findViewById(R.id.txt_msg);
            TextView opponent = (TextView) view.findViewById(R.id.txt_opponent);
            TextView txt_time = (TextView) view.findViewById(R.id.txt_time);
            Button decline = (Button) view.findViewById(R.id.btn_cancel);
            Button accept = (Button) view.findViewById(R.id.btn_confirm);
            TextView title = (TextView) view.findViewById(R.id.txt_title);

            msg.setText(message);
            opponent.setVisibility(View.GONE);
            lnr_time.setVisibility(View.GONE);
            decline.setText("Exit");
            title.setText("Warning");
            accept.setText("Continue");

            decline.setOnClickListener(new SpeedLobbyDialogClickListener(callback.activity, mDialog, 0));
            accept.setOnClickListener(new SpeedLobbyDialogClickListener(callback.activity, mDialog, 1));
            mDialog.setContentView(view);
            mDialog.show();
        } else if (it.getType() == 0) {
            // KYC block first, then email block, each clearing the session and storing its flag;
            // otherwise an invalid state shows the restriction dialog and a valid one toasts the
            // message and leaves.
            if (it.getData().getIs_kyc_block() == 1) {
                AppHelper.getInstance().clearSession(callback.activity);
                AppHelper.getInstance().saveBoolean("is_kyc_block", it.getData().getIs_kyc_block() == 1);
                callback.activity.showRestrictionDialog();
            } else if (it.getData().getIs_email_block() == 1) {
                AppHelper.getInstance().clearSession(callback.activity);
                AppHelper.getInstance().saveBoolean("is_email_block", it.getData().getIs_email_block() == 1);
                callback.activity.showRestrictionDialog();
            } else {
                if (!it.getData().isIs_state_valid()) {
                    callback.activity.showRestrictionDialog();
                } else {

                    ToastHelper.showToast(callback.activity, R.drawable.destructive__toast_icon, it.getMsg(), callback.activity.getResources().getColor(R.color.destructive_color));
                    callback.activity.leaveRoom();
                }
            }
        }
    }

    private final void onSpeedLobbyMatchReady() {
        // 401 seats players, sets isReady and matchStartData, and unless paused launches the board
        // and tears down socketManager. 402 sets isStarted so onSpeedLobbyJoin ignores later
        // messages, then toasts and leaves; 4002 closes the socket and finishes.
        app.callbacks.MatchStartCallback callback = (app.callbacks.MatchStartCallback) target;
        MatchStartData it = (MatchStartData) payload;

        if (it.getType() == 401) {
            ArrayList<UserData> players = new ArrayList<>();

            if (o5_2.c(it) == 2) {
                if (!o5_2.v("userId",
                        ((UserData) o5_2.f(it, 0))
                                .getUserId())) {
                    UserData player1 = (UserData) o5_2.f(it, 0);
                    it.getData().getUsers().remove(player1);
                    it.getData().getUsers().add(player1);
                } else {
                    UserData player1 = (UserData) o5_2.f(it, 1);
                    it.getData().getUsers().remove(player1);
                    it.getData().getUsers().add(player1);
                }
            } else {
                // seats start at the current user and wrap around, empty seats fill up to four
                boolean isUser_Found = false;
                // Example: with o5_2.c giving 3 and o5_2.v accepting index 0, indexes 0, 1 and 2
                // are seated and index 3 becomes a blank seat. Seats: 0, 1, 2, blank.
                int i = 0;
                while (i >= 0) {
                    if (!isUser_Found && o5_2.v("userId", ((UserData) o5_2.f(it, i)).getUserId())) {
                        players.add((UserData) o5_2.f(it, i));
                        i++;
                        isUser_Found = true;
                    } else if (isUser_Found) {
                        if (i > 3) {
                            i = 0;
                        } else {
                            if (i >= o5_2.c(it)) {
                                UserData player1 = new UserData();
                                player1.setUserId("");
                                players.add(player1);
                            } else {
                                UserData player = (UserData) o5_2.f(it, i);
                                players.add(player);
                            }
                            i++;
                        }
                    } else {
                        i++;
                    }
                    if (players.size() == 4) {
                        i = -1;
                    }

                }
                it.getData().setUsers(players);
            }

            // isReady and matchStartData are set before the pause check, so a paused lobby still
            // holds the seated data.
            callback.activity.isReady = true;
            callback.activity.matchStartData = it;
            if (!callback.activity.isPaused) {
                // The speed board gets the lobby token and isSoloMode false; the classic board
                // also gets tournament, colour and entry extras.
                if (callback.activity.isSpeedLudo) {
                    Intent intent = new Intent(callback.activity, ActivitySpeedLudoBoard.class);
                    intent.putExtra("data", it);
                    intent.putExtra("Joined", callback.activity.roomId);
                    intent.putExtra("token", callback.activity.token);
                    intent.putExtra("isSoloMode", false);
                    intent.putExtra("isChatEnabled", it.getData().isChat());
                    intent.putExtra("chatMsg", it.getData().getChatMsg());
                    intent.putExtra("potdata", callback.activity.potData);
                    callback.activity.startActivity(intent);
                } else {
                    Intent intent = new Intent(callback.activity, ActivityLudoBoard.class);
                    intent.putExtra("data", it);
                    intent.putExtra("Joined", callback.activity.roomId);
                    intent.putExtra("token", callback.activity.token);
                    intent.putExtra("isTournament", callback.activity.isTournament);
                    if (callback.activity.tournId != null) {
                        intent.putExtra("tournId", callback.activity.tournId);
                    }
                    intent.putExtra("selectedSelfColor", callback.activity.selectedSelfColor);
                    intent.putExtra("entryNo", callback.activity.entryNo);
                    intent.putExtra("isChatEnabled", it.getData().isChat());
                    intent.putExtra("chatMsg", it.getData().getChatMsg());
                    intent.putExtra("potdata", callback.activity.potData);

                    callback.activity.startActivity(intent);
                }

                callback.activity.socketManager.removeListeners();
                callback.activity.socketManager.disconnect();
                callback.activity.finish();
            }
        } else if (it.getType() == 402) {
            // Setting isStarted makes onSpeedLobbyJoin return early for every later message.
            callback.activity.isStarted = true;
            ToastHelper.showToast(callback.activity, R.drawable.destructive__toast_icon, it.getMsg(), callback.activity.getResources().getColor(R.color.destructive_color));
            callback.activity.leaveRoom();
        } else if (it.getType() == 4002) {
            callback.activity.socketManager.closeSocket();
            callback.activity.finish();
        }
    }

    private final void updateQuickPotCount() {
        // Here the target is the contest message and the payload is the fragment, the reverse of
        // most kinds. Only type 1 is handled: the first quick pot of type 2 whose id equals
        // contestId gets the count as text, e.g. 12 becomes "12".
        LiveContestModel it = (LiveContestModel) target;
        CombinedPotsFragment fragment = (CombinedPotsFragment) payload;
        if (it.type == 1) {
            Log.e("Socket", "count update" + new Gson().toJson(it));
            int id = it.contestId;
            String count = String.valueOf(it.count);

            for (LudoPot x : (ArrayList<LudoPot>) fragment.quickPots) {
                if (x.getType() == 2) {
                    // The null check comes first because comparing the id with the int contestId
                    // unboxes it, and unboxing null would throw.
                    if (x.getId() != null) {
                        if (x.getId() == id) {
                            x.setOnline_count(count);
                            break;
                        }
                    }
                }
            }

            // ActionRunnable with code 5 on the fragment is posted 200 ms later on the calling
            // thread's looper.
            new Handler().postDelayed(new ActionRunnable(fragment, 5), 200);
        }
    }

    private final void onLiveContest() {
        // Type 1 updates online counts in filteredPots. Type 2 reacts to a match start for the
        // room stored under the joinedID pref, opening the waiting sheet and registering socket
        // callbacks for it.
        ContestCallback callback = (ContestCallback) this.target;

        LiveContestModel liveContest = (LiveContestModel) this.payload;

        PotsFragment fragment = callback.host;
        if (liveContest.type == 1) {
            Log.e("Socket", "count update" + new Gson().toJson(liveContest));
            Integer id = liveContest.contestId;
            String count = String.valueOf(liveContest.count);

            // Counts are touched only while the fragment's activity exists and is not finishing;
            // the type check runs first, so only type 2 pots have their ids compared.
            if (fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
                for (LudoPot x : (ArrayList<LudoPot>) fragment.filteredPots) {
                    if (x.getType() == 2 && x.getId().equals(id)) {
                        x.setOnline_count(count);
                        break;
                    }
                }

                // NotifyAdapterRunnable with code 2 runs on the fragment 200 ms later.
                new Handler().postDelayed(new NotifyAdapterRunnable(fragment, 2), 200);
            }
        } else if (liveContest.type == 2) {

            Log.e("Socket", "match start opponent" + new Gson().toJson(liveContest));
            // Acts only when the stored joinedID pref equals the message's joinedId. The waiting
            // sheet is built on BaseActivity.currentActivity rather than the fragment's activity
            // and is shown only if that activity is not finishing.
            if ((AppHelper.getInstance().getStringPref("joinedID")).equals(liveContest.joinedId)) {
                fragment.waitingDialog = new BottomSheetDialog(BaseActivity.currentActivity, R.style.DialogAnimation);
                LayoutInflater inflater = BaseActivity.currentActivity.getLayoutInflater();
                // pot stays null if no pot id matches the contest. MatchStartCallback then gets
                // null.
                LudoPot pot = null;
                View view = inflater.inflate(R.layout.dialog_game_waiting, null, false);
                fragment.waitingDialog.setContentView(view);
                fragment.waitingDialog.setCancelable(false);
                fragment.waitingDialog.setOnShowListener(new BottomSheetExpander(0));
                if (!BaseActivity.currentActivity.isFinishing()) {
                    fragment.waitingDialog.show();
                }

                // The pot is the first entry of filteredPots whose id equals contestId.
                for (LudoPot x : (ArrayList<LudoPot>) fragment.filteredPots) {
                    if (x.getId().equals(liveContest.contestId)) {
                        pot = x;
                        break;
                    }
                }

                // When the fragment has no socketHandler, a new DataHandler is created, stored as
                // the static DataHandler.instance and used as the fragment's handler.
                if (fragment.socketHandler == null) {
                    Application application = BaseActivity.currentActivity.getApplication();
                    DataHandler.instance = new DataHandler(application, DataHandler.debug);
                    AppHelper.getInstance().getStringPref("userId");
                    AppHelper.getInstance().getStringPref("token");
                    AppHelper.getInstance().getStringPref("key");
                    fragment.socketHandler = DataHandler.instance;
                }
                // After reconnectSocket, three callbacks are registered: JoinResultCallback with
                // the contest message for join replies, ContestCallback code 0 for disconnects,
                // and MatchStartCallback with the found pot, possibly null, for messages.
                fragment.socketHandler.reconnectSocket();

                Log.e("Socket", "trying to connect");
                fragment.socketHandler.onJoinReply(new JoinResultCallback(fragment, liveContest));
                fragment.socketHandler.onDisconnect(new ContestCallback(fragment, 0));
                fragment.socketHandler.onDmsMessage(new app.screens.MatchStartCallback(fragment, pot));
            }

        }
    }

    private final void onPointBoardMessage() {
        // Messages for the points speed board, with the same type codes as the speed board's
        // default branch: 502 countdown, 601 match state, 702 remote dice, 704 remote coin, 402
        // game over and 4002 exit. Any exception ends the handler silently, keeping changes made
        // before it.
        MatchStartListener callback = (MatchStartListener) target;
        MatchStartData it = (MatchStartData) payload;
        try {
            Log.e("Ludo_test", "" + new Gson().toJson(it));
            if (it.getType() == 502) {
                callback.board.startCountdown(it.getData().getCounter());
                return;
            }
            if (it.getType() == 601) {

                if (callback.board.dialog != null) {
                    callback.board.dialog.dismiss();
                }
                callback.board.waitingLayout.setVisibility(View.GONE);
                callback.board.countdownView.setVisibility(View.GONE);
                callback.board.countdownImage.setVisibility(View.GONE);

                // matchStarted and matchData are set before applyMatchStart, which runs for every
                // 601 ahead of the solo, tutorial and timer steps.
                callback.board.matchStarted = true;
                callback.board.matchData = it;
                callback.board.applyMatchStart();
                if (callback.board.isSoloMode) {

                    // The turn animation plays only when moves equal the previous value; lastMoves
                    // is updated after the comparison.
                    if (Objects.equals(callback.board.lastMoves, it.getData().getUsers().get(0).getMoves())) {
                        callback.board.showTurnAnimation();
                    }
                    callback.board.movesText.setText("Moves: " + it.getData().getUsers().get(0).getMoves());
                    callback.board.lastMoves = it.getData().getUsers().get(0).getMoves();
                }

                if (callback.board.isTutorial && !callback.board.isTutorialShown) {
                    callback.board.showFirstMoverWalkThrough();
                } else {
                    DialogController dialogController = callback.board.walkThroughHelper;
                    if (dialogController != null) {
                        dialogController.dismiss();
                    }
                }

                // A dice index of 1 refreshes player views and starts the timer from
                // speedModeMatchEndTimer when it is present and non-empty, else from maxTime.
                if (it.getData().getDiceIndex().equals(1)) {
                    callback.board.refreshPlayerViews(true);
                    Log.d("TIMER_TIME", callback.board.maxTime + " : loop");

                    if (it.getData().getSpeedModeMatchEndTimer() != null && !it.getData().getSpeedModeMatchEndTimer().isEmpty()) {
                        callback.board.startTurnTimer(Long.valueOf(it.getData().getSpeedModeMatchEndTimer()));
                    } else {
                        callback.board.startTurnTimer(Long.valueOf(callback.board.maxTime));
                    }

                    // When neither the tutorial nor the home-game walkthrough has been seen, the
                    // current user's score in the message becomes "5" before updateScores.
                    if (!callback.board.isTutorialShown) {
                        if (!AppHelper.getInstance().getBooleanPref("isshowWalkThrough_home_game")) {
                            for (UserData user : it.getData().getUsers()) {
                                if (user.getUserId().equals(AppHelper.getInstance().getStringPref("userId"))) {
                                    user.setScore("5");
                                }
                            }
                        }
                    }
                }
                callback.board.updateScores(it.getData().getUsers());

                // placeLottieOverCoin runs once in solo mode; the pref saved right after it makes
                // later 601 messages skip it.
                if (callback.board.isSoloMode) {
                    if (!AppHelper.getInstance().getBooleanPref("isshowWalkThrough_sologame")) {
                        callback.board.placeLottieOverCoin();
                        AppHelper.getInstance().saveBoolean("isshowWalkThrough_sologame", true);
                    }
                }

            } else if (it.getType() == 702) {
                // For another player's turn outside the tutorial, the die value is kept in
                // baseDelay and played together with activeTurnId.
                if (!callback.board.currentUserId.equals(callback.board.localUserId)) {
                    if (!callback.board.isTutorial) {
                        callback.board.baseDelay = it.getData().getDiceNo();
                        callback.board.playDiceRollAnimation(callback.board.activeTurnId, callback.board.baseDelay);
                    }
                }
            } else if (it.getType() == 704) {
                // The coin number is reduced by one before it is stored, e.g. coin 4 becomes 3,
                // then moveCurrentCoin runs.
                if (!callback.board.currentUserId.equals(callback.board.localUserId)) {
                    if (!callback.board.isTutorial) {
                        ((PlayerPointSpeed) callback.board.players.get(callback.board.currentPlayerIndex)).setCurrentPlayerCoin(it.getData().getCoin().intValue() - 1);
                        callback.board.moveCurrentCoin();
                    }
                }
            } else if (it.getType() == 402) {
                // 402 marks the game over and closes the socket through appHelper before the
                // dialog; OK goes to DispatchClickListener code 11.
                callback.board.isGameOver = true;
                callback.board.appHelper.closeSocket();

                LayoutInflater inflater = (LayoutInflater) callback.board.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View view = inflater.inflate(R.layout.dialog_info_general, null, false);
                PopupDialog confim = new PopupDialog(callback.board, view);
                confim.setCancelable(false);

                Button btn_ok = view.findViewById(R.id.btn_okay);
                btn_ok.setText("Okay");

                TextView msg = view.findViewById(R.id.txt_info);
                msg.setText(it.getMsg());

                btn_ok.setOnClickListener(new DispatchClickListener(11, callback, confim));
                confim.show();
            } else if (it.getType() == 4002) {
                // 4002 disconnects both socket singletons and finishes the board without a dialog.
                SocketHolder.getInstance(callback.board).disconnect();
                SocketConnection2.getInstance(callback.board, callback.board.joinedId).disconnect();
                callback.board.finish();
            }

        } catch (Exception e) {
            return;
        }
    }

    private final void onPointBoardWin() {
        // Plays the win sound only when soundVolume is exactly 1f, closes the socket, and opens
        // the winning screen with the data and isSpeed true before finishing the board.
        ResultForwarder callback = (ResultForwarder) target;
        MatchStartData it = (MatchStartData) payload;
        if (callback.board.soundVolume == 1f) {
            MediaPlayer mp = MediaPlayer.create(callback.board, R.raw.ludo_win);
            if (mp != null) {
                mp.start();
            }
        }
        callback.board.appHelper.closeSocket();

        Intent intent = new Intent(callback.board, ActivityLudoWinning.class);
        intent.putExtra("data", it);
        intent.putExtra("isSpeed", true);
        AppHelper.startActivityWithTransition(callback.board, intent);
        callback.board.finish();
    }

    private final void onPointBoardTournamentWin() {
        // The tournament result teardown matches the plain win above; only the target screen and
        // the tournamentId extra differ.
        ResultForwarder callback = (ResultForwarder) target;
        TournWinningResponse it = (TournWinningResponse) payload;
        if (callback.board.soundVolume == 1f) {
            MediaPlayer mp = MediaPlayer.create(callback.board, R.raw.ludo_win);
            if (mp != null) {
                mp.start();
            }
        }
        callback.board.appHelper.closeSocket();

        // Solo mode opens ActivitySloResult and other modes the tournament winning screen; both
        // receive the data and the board's tournamentId.
        Intent intent = null;
        if (callback.board.isSoloMode) {
            intent = new Intent(callback.board, ActivitySloResult.class);
        } else {
            intent = new Intent(callback.board, ActivityTournamentWinning.class);
        }
        intent.putExtra("data", it);
        intent.putExtra("tournId", callback.board.tournamentId);
        AppHelper.startActivityWithTransition(callback.board, intent);
        callback.board.finish();
    }

    private final void onPointBoardReconnect() {
        // Reconnect reply for the points speed board. 1001 restores the turn, timer and solo panel
        // and may resume a pending coin move; any other type ends the game with a reset dialog.
        // The empty catch drops any exception, keeping the changes made up to that point.
        MatchStartListener callback = (MatchStartListener) target;
        MatchStartData it = (MatchStartData) payload;
        Log.e("Ludo", "Reconnect" + new Gson().toJson(it));
        try {
            if (it.getType() == 1001) {
                if (callback.board.dialog != null) {
                    callback.board.dialog.dismiss();
                }
                callback.board.waitingLayout.setVisibility(View.GONE);

                callback.board.matchStarted = true;
                // Turn owner, dice value and dice index go into currentUserId, baseDelay and
                // activeTurnId, the fields that the 702 and 704 handling and the delayed move
                // read.
                callback.board.currentUserId = it.getData().getTurn();
                callback.board.baseDelay = it.getData().getDiceNo();
                callback.board.activeTurnId = it.getData().getDiceIndex();

                // startTurn gets turnDelayMs minus the turn time, e.g. 15000 − 4000 = 11000.
                // refreshPlayerViews receives false here, whereas a 601 with dice index 1 passes
                // true.
                callback.board.startTurn(callback.board.turnDelayMs - it.getData().getTurnTime(), it.getData().isDiceClick(), true);
                callback.board.applyMatchData(it);
                callback.board.refreshPlayerViews(false);

                // The end timer restarts only when the server sends speedModeMatchEndTimer; on
                // reconnect there is no maxTime fallback.
                if (it.getData().getSpeedModeMatchEndTimer() != null && !it.getData().getSpeedModeMatchEndTimer().isEmpty()) {
                    Log.d("TIMER_TIME", callback.board.maxTime + " : reconnect");
                    callback.board.startTurnTimer(Long.valueOf(it.getData().getSpeedModeMatchEndTimer()));
                }
                // Solo mode also shows the top user's points and makes the action layout visible;
                // other modes hide it.
                if (callback.board.isSoloMode) {

                    if (Objects.equals(callback.board.lastMoves, it.getData().getUsers().get(0).getMoves())) {
                        callback.board.showTurnAnimation();
                    }
                    callback.board.movesText.setText("Moves: " + it.getData().getUsers().get(0).getMoves());
                    callback.board.lastMoves = it.getData().getUsers().get(0).getMoves();
                    callback.board.highScoreText.setText(it.getData().getTopUser().getTopUserPoints() + " ");
                    callback.board.actionLayout.setVisibility(View.VISIBLE);
                } else {
                    callback.board.actionLayout.setVisibility(View.GONE);
                }

                // Nothing more happens unless the die has been rolled and a coin pick is pending.
                // Then coinHolder is hidden and handleTokenMove decides: true ends here, false
                // schedules a PendingRemoval with fastAnimation set.
                if (!it.getData().isDiceClick()) {
                    if (!it.getData().isCoinClick()) {
                        return;
                    }
                    callback.board.coinHolder.setVisibility(View.GONE);
                    if (callback.board.handleTokenMove(callback.board.activeTurnId)) {
                        return;
                    }
                    callback.board.fastAnimation = true;
                    int diceIndex = callback.board.activeTurnId;

                    // Mode 0 for the local player's turn waits 400 ms; mode 1 for others waits 400
                    // ms when forceTurnComplete is set and 1000 ms otherwise. The task joins
                    // pendingActions before posting and is not posted while the board is
                    // finishing.
                    if (callback.board.localUserId.equals(callback.board.currentUserId)) {

                        PendingRemoval runnable = new PendingRemoval(callback, diceIndex, 0);
                        callback.board.pendingActions.add(runnable);
                        if (!callback.board.isFinishing())
                            callback.board.delayHandler.postDelayed(runnable, 400);
                    } else {
                        PendingRemoval runnable = new PendingRemoval(callback, diceIndex, 1);
                        callback.board.pendingActions.add(runnable);
                        if (!callback.board.isFinishing()) {
                            if (it.getData().getForceTurnComplete()) {
                                callback.board.delayHandler.postDelayed(runnable, 400);
                            } else {
                                callback.board.delayHandler.postDelayed(runnable, 1000);
                            }
                        }
                    }
                    return;
                }
            } else {
                // Other types: game over, socket closed, dialog dismissed, then a non-cancelable
                // reset dialog with the message, cancel hidden and OK on ChatClickListener code
                // 15.
                callback.board.isGameOver = true;
                callback.board.appHelper.closeSocket();
                if (callback.board.dialog != null) {
                    callback.board.dialog.dismiss();
                }
                View view = callback.board.getLayoutInflater().inflate(R.layout.dialog_reset, null, false);
                TextView msg = view.findViewById(R.id.txt_message);
                msg.setText(it.getMsg());

                PopupDialog confim = new PopupDialog(callback.board, view);
                confim.setCancelable(false);

                if (!callback.board.isFinishing()) {
                    confim.show();
                }

                Button btn_ok = view.findViewById(R.id.btn_ok);
                Button btn_cancel = view.findViewById(R.id.btn_cancel);
                btn_cancel.setVisibility(View.GONE);
                btn_ok.setOnClickListener(new app.common.ChatClickListener(15, callback, it));
            }
        } catch (Exception e) {
        }
    }

    private final void onPointBoardJoinReply() {
        // Every join reply except type 4884 makes the board send a player-leave message; failures,
        // including in the log step, are dropped.
        ResultForwarder callback = (ResultForwarder) target;
        JoinData it = (JoinData) payload;
        try {
            Log.e("Ludo_test", "" + new Gson().toJson(it));
            int type = it.getType();

            if (type != 4884) {
                callback.board.sendPlayerLeave();
            }
        } catch (Exception e) {
        }

    }

    private final void onLudoBoardMessage() {
        // Messages for the classic board: 502 shows game start info, 601 starts the match with
        // power-ups, 702 and 704 replay other players' dice and coin moves, 402 ends the game and
        // 4002 leaves. The catch returns silently.
        MatchStartCallback callback = (MatchStartCallback) target;
        MatchStartData it = (MatchStartData) payload;
        try {
            Log.e("Ludo", "" + new Gson().toJson(it));
            if (it.getType() == 502) {
                callback.board.showGameStartInfo(it.getData().getCounter());
                return;
            }
            if (it.getType() == 601) {

                if (callback.board.waitingDialog != null) {
                    callback.board.waitingDialog.dismiss();
                }

                // getLocationOnScreen fills location with the screen x and y of the user_dice view
                // under the first child of chatMessages' first entry; only x is used, to line
                // arrowUpImage up with it.
                int[] location = new int[2];
                ((LinearLayout) callback.board.chatMessages.get(0)).getChildAt(0).findViewById(R.id.user_dice).getLocationOnScreen(location);

                callback.board.arrowUpImage.setX(location[0]);
                callback.board.waitingView.setVisibility(View.GONE);
                callback.board.isReady = true;
                callback.board.matchData = it;

                // For the current user, finishedList is cleared and refilled from the power-up
                // JSON via LudoPowerUpType; the count goes to soundStreamId and the prices to
                // diceValues, and the loop stops at the first match.
                for (UserData x : it.getData().getUsers()) {
                    if (x.getUserId().equals(AppHelper.getInstance().getStringPref("userId"))) {
                        ArrayList powerUps = callback.board.finishedList;
                        powerUps.clear();
                        callback.board.soundStreamId = x.getPowerCnt();
                        if (x.getPowerUp() != null && x.getPowerUp() != null) {
                            String powUps = String.valueOf(x.getPowerUp());
                            powerUps.addAll((List) new Gson().fromJson(powUps, new LudoPowerUpType().getType()));
                        }
                        callback.board.diceValues = x.getPowerCharges();
                        break;
                    }
                }
                // The price counts back from the end of diceValues by soundStreamId: with four
                // prices and 1 left the index is 4 − 1 = 3. A zero count shows 0 and hides
                // powerupPanel; a count above the length throws into the catch.
                callback.board.powerupText.setText(callback.board.soundStreamId == 0 ? 0 + " Left" : callback.board.soundStreamId + " Left");
                callback.board.coinsPowerText.setText("\u20b9" + (callback.board.soundStreamId == 0 ? 0 :
                        callback.board.diceValues[callback.board.diceValues.length - callback.board.soundStreamId]));
                if (callback.board.soundStreamId == 0) {
                    callback.board.powerupPanel.setVisibility(View.GONE);
                }
                // applyMatchStart runs last, after the power-up panel has been set up.
                callback.board.applyMatchStart();

            } else if (it.getType() == 702) {
                // For another player's turn outside the tutorial, the die value is stored in
                // diceNo and animated at diceIndex.
                if (!callback.board.currentTurnUserId.equals(callback.board.localUserId)) {
                    if (!callback.board.isTutorial) {
                        callback.board.diceNo = it.getData().getDiceNo();
                        callback.board.triggerDiceAnimation(callback.board.diceIndex, callback.board.diceNo);
                    }
                }
            } else if (it.getType() == 704) {
                // The coin number is reduced by one before it is stored on the current Player,
                // then moveCurrentCoin runs.
                if (!callback.board.currentTurnUserId.equals(callback.board.localUserId)) {
                    if (!callback.board.isTutorial) {
                        ((Player) callback.board.players.get(callback.board.currentPlayerIndex)).setCurrentPlayerCoin(it.getData().getCoin().intValue() - 1);
                        callback.board.moveCurrentCoin();
                    }
                }
            } else if (it.getType() == 402) {
                // 402 ends the game through configManager before showing the dialog; OK goes to
                // DispatchClickListener code 13.
                callback.board.isGameOver = true;
                callback.board.configManager.closeSocket();

                LayoutInflater inflater = (LayoutInflater) callback.board.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View view = inflater.inflate(R.layout.dialog_info_general, null, false);
                PopupDialog confim = new PopupDialog(callback.board, view);
                confim.setCancelable(false);

                Button btn_ok = view.findViewById(R.id.btn_okay);
                btn_ok.setText("Okay");

                TextView msg = view.findViewById(R.id.txt_info);
                msg.setText(it.getMsg());

                btn_ok.setOnClickListener(new DispatchClickListener(13, callback, confim));
                confim.show();
            } else if (it.getType() == 4002) {
                // 4002 releases the SocketConnection singleton, disconnects SocketConnection2 for
                // joinedId and finishes the board.
                SocketConnection.getInstance(callback.board).release();
                SocketConnection2.getInstance(callback.board, callback.board.joinedId).disconnect();
                callback.board.finish();
            }

        } catch (Exception e) {
            return;
        }
    }
}
