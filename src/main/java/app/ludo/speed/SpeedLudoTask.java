/*
 * Carries out UI-thread work for speed-mode socket events: type chooses the branch, and owner and
 * arg are cast to the classes that branch expects. Types 0 and 1 end the match by marking the
 * board finished, playing the win sound, shutting the game socket and opening a result screen.
 * Type 2 either restores a running match after a reconnect, queuing DelayedTurnTask2 steps, or
 * closes the socket and shows a blocking message. Types 3 and 4 handle join and chat payloads,
 * type 21 forwards a string to a ConnectivityReceiver's event sink, and other types do nothing.
 */
package app.ludo.speed;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.ActivitySloResult;
import com.dratevik.quickludo.activities.ActivityTournamentWinning;
import com.dratevik.quickludo.game.ActivityLudoWinning;
import com.dratevik.quickludo.game.LudoModel.ChatData;
import com.dratevik.quickludo.game.LudoModel.JoinData;
import com.dratevik.quickludo.game.LudoModel.MatchStartData;
import com.dratevik.quickludo.game.LudoModel.TournWinningResponse;
import com.dratevik.quickludo.game.LudoModel.UserData;
import com.dratevik.quickludo.game.speedLudo.ActivitySpeedLudoBoard;
import com.google.android.gms.internal.measurement.o5_2;
import com.google.gson.Gson;

import app.adapters.SocketConnection2;
import app.ui.AppHelper;
import app.ui.PopupDialog;
import app.connectivity.ConnectivityReceiver;
import app.common.ChatClickListener;
import tasks.DelayedDismissRunnable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;



public final class SpeedLudoTask implements Runnable {
    public final int type;
    /**
     * owner is the callback that built the task (SpeedLudoCallback, ReconnectCallback or
     * ConnectivityReceiver) and arg is its payload; if they do not match type, run throws
     * ClassCastException.
     */
    public final Object owner;
    public final Object arg;

    public SpeedLudoTask(int type, Object owner, Object arg) {
        this.type = type;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                SpeedLudoCallback callback = (SpeedLudoCallback) owner;
                MatchStartData matchStartData = (MatchStartData) arg;
                ActivitySpeedLudoBoard activity = callback.board;
                activity.gameFinished = true;
                // The sound plays only when soundVolume is exactly 1.0, so a value such as 0.5
                // skips it. MediaPlayer.create returns null when no player can be made, hence the
                // check.
                if (activity.soundVolume == 1.0F) {
                    MediaPlayer mp = MediaPlayer.create(activity, R.raw.ludo_win);
                    if (mp != null) {
                        mp.start();
                    }
                }

                // The shared SocketConnection2 for the board's context and configured socket URL
                // is disconnected, then the board's own game socket is closed.
                SocketConnection2.getInstance((Context) activity.gameSocket.first, ActivitySpeedLudoBoard.gameConfig.socketUrl).disconnect();
                activity.gameSocket.closeSocket();

                // isWinner stays false when canSelectCoins is true, so that mode always goes to
                // the ActivityLudoWinning screen.
                Boolean isWinner = false;
                if (!activity.canSelectCoins) {
                    // The inner do-while skips users until the call given "userId" and the user's
                    // id returns true. If that user is a winner, the search ends with isWinner
                    // true; otherwise it continues with the next user, and running out of users
                    // leaves it false.
                    Iterator iterator = matchStartData.getData().getUsers().iterator();

                    search:
                    while(true) {
                        UserData userObject;
                        do {
                            if (!iterator.hasNext()) {
                                break search;
                            }

                            userObject = (UserData)iterator.next();
                        } while(!o5_2.v("userId", userObject.getUserId()));

                        if (userObject.isWinner()) {
                            isWinner = true;
                            break;
                        }
                    }
                }

                // A winner sees the confetti animation on emojiLayer, and the
                // DelayedDismissRunnable posted 1500 ms later receives the activity and match
                // data; the board is not finished in this branch.
                if (isWinner) {
                    LottieAnimationView animationView = new LottieAnimationView(activity);
                    animationView.setAnimation(R.raw.animation_konefeti);
                    activity.emojiLayer.addView(animationView);
                    animationView.playAnimation();
                    (new Handler()).postDelayed(new DelayedDismissRunnable(16, activity, matchStartData), 1500L);
                } else {
                    // Without a win, the match data and isSpeed=true go to ActivityLudoWinning and
                    // the board finishes at once.
                    Intent intent = new Intent(activity, ActivityLudoWinning.class);
                    intent.putExtra("data", matchStartData);
                    intent.putExtra("isSpeed", true);
                    AppHelper.startActivityWithTransition(activity, intent);
                    activity.finish();
                }
                break;
            }
            case 1: {
                // ===== END GAME =====
                SpeedLudoCallback callback = (SpeedLudoCallback) owner;
                TournWinningResponse tournResponse = (TournWinningResponse) arg;
                ActivitySpeedLudoBoard activity = callback.board;
                activity.gameFinished = true;
                if (activity.soundVolume == 1.0f) {
                    MediaPlayer winnerMp = MediaPlayer.create(activity, R.raw.ludo_win);
                    if (winnerMp != null) {
                        winnerMp.start();
                    }
                }
                SocketConnection2.getInstance((Context) activity.gameSocket.first, ActivitySpeedLudoBoard.gameConfig.socketUrl).disconnect();
                activity.gameSocket.closeSocket();
                // canSelectCoins picks ActivitySloResult over ActivityTournamentWinning. Both
                // receive the tournament response as "data" and tournamentId as "tournId", and the
                // board finishes after either one is started.
                if (activity.canSelectCoins) {
                    Intent slointent = new Intent(activity, ActivitySloResult.class);
                    slointent.putExtra("data", tournResponse);
                    slointent.putExtra("tournId", activity.tournamentId);
                    AppHelper.startActivityWithTransition(activity, slointent);
                } else {
                    Intent intent = new Intent(activity, ActivityTournamentWinning.class);
                    intent.putExtra("data", tournResponse);
                    intent.putExtra("tournId", activity.tournamentId);
                    AppHelper.startActivityWithTransition(activity, intent);
                }
                activity.finish();
                break;
            }

            case 2: {
                // ===== RECONNECT =====
                ReconnectCallback callback = (ReconnectCallback) owner;
                MatchStartData matchStartData = (MatchStartData) arg;
                callback.getClass();
                Log.e("Ludo", "Reconnect" + new Gson().toJson(matchStartData));
                // Any exception in the reconnect handling, such as an unparsable number or an
                // empty user list, is caught here and the remaining steps are skipped.
                try {
                    int type = matchStartData.getType();
                    ActivitySpeedLudoBoard activity = callback.board;
                    // Type 1001 restores the running match; any other type ends it and shows the
                    // server message.
                    if (type == 1001) {
                        if (activity.dialog != null) {
                            activity.dialog.dismiss();
                        }

                        activity.counterLayout.setVisibility(View.GONE);

                        activity.exitPromptShown = true;
                        // The turn owner, dice value and dice index come from the snapshot;
                        // currentRollId is later passed to highlightMovableCoins and to the queued
                        // DelayedTurnTask2.
                        activity.currentUserId = matchStartData.getData().getTurn();
                        activity.diceValue = matchStartData.getData().getDiceNo();
                        activity.currentRollId = matchStartData.getData().getDiceIndex();
                        ArrayList<UserData> userList = matchStartData.getData().getUsers();
                        // Only the entry whose id equals the saved userId preference is used.
                        // balance is deposit + winning + cashback, so "10.5", "4" and "0.5" give
                        // 15.0, and the bonus goes to animationScale. A null or non-numeric string
                        // throws and ends the handler.
                        for (UserData userData : userList) {
                            AppHelper appHelper = AppHelper.getInstance();
                            if (userData.getUserId().equals(AppHelper.getStringPref("userId"))) {
                                activity.balance = Float.parseFloat(userData.getUserDeposit()) + Float.parseFloat(userData.getUserWinning()) + Float
                                        .parseFloat(userData.getUserCashback());
                                activity.animationScale = Float.parseFloat(userData.getUserBonus());
                                break;
                            }
                        }
                        // The first argument is moveDelay minus the snapshot's turnTime, for
                        // example 30 − 12 = 18; the other arguments pass whether the dice can
                        // still be clicked, and true.
                        activity.scheduleRefresh(activity.moveDelay - matchStartData.getData().getTurnTime(), matchStartData.getData().isDiceClick(), true);

                        activity.applyMatchData(matchStartData);
                        activity.updateGroupVisibility(false);

                        // The end timer starts only for a non-empty string, which Long.valueOf
                        // must parse as a whole number: "90" gives 90, while "90.5" throws.
                        if (matchStartData.getData().getSpeedModeMatchEndTimer() != null &&
                                !matchStartData.getData().getSpeedModeMatchEndTimer().isEmpty()) {

                            Log.d("TIMER_TIME", activity.maxTime + " : reconnect");

                            activity.startCoinTimer(
                                    Long.valueOf(matchStartData.getData().getSpeedModeMatchEndTimer())
                            );
                        }

                        // In coin-selection mode only the first user's moves are shown and
                        // tracked. showTurnArrow runs when that count equals the one kept from the
                        // previous snapshot, such as 5 then 5, and lastMoves is updated afterwards
                        // so the next reconnect compares against this one.
                        if (activity.canSelectCoins) {
                            if (Objects.equals(activity.lastMoves, matchStartData.getData().getUsers().get(0).getMoves())) {
                                activity.showTurnArrow();
                            }

                            // Always update UI
                            activity.movesText.setText("Moves: " + matchStartData.getData().getUsers().get(0).getMoves());


                            activity.lastMoves = matchStartData.getData().getUsers().get(0).getMoves();
                            activity.highScoreText.setText(matchStartData.getData().getTopUser().getTopUserPoints() + " ");
                            activity.myLives.setVisibility(View.VISIBLE);

                        } else {
                            activity.myLives.setVisibility(View.GONE);

                        }
                        // If the dice is still clickable, nothing more is done. If a coin must be
                        // chosen, the arrow is hidden, and the handler stops when
                        // highlightMovableCoins returns true for the roll index.
                        if (matchStartData.getData().isDiceClick()) {
                            return;
                        } else if (matchStartData.getData().isCoinClick()) {
                            activity.arrowUpAnimation.setVisibility(View.GONE);

                            if (activity.highlightMovableCoins(activity.currentRollId)) {
                                return;
                            }
                            // Otherwise slowMode is set, and a DelayedTurnTask2 for the roll index
                            // is added to pendingActions and posted after delayMillis.
                            activity.slowMode = true;
                            ArrayList queue = activity.pendingActions;

                            int r = activity.currentRollId;
                            int delay = activity.delayMillis;
                            // Mode 0 marks the local user's turn and 1 another player's, and both
                            // use the same delay; the task is queued even while the activity is
                            // finishing, but it is not posted then.
                            boolean turn = activity.localUserId.equals(activity.currentUserId);

                            if (turn) {

                                DelayedTurnTask2 task = new DelayedTurnTask2(callback, r, 0);
                                queue.add(task);
                                if (!activity.isFinishing()) {
                                    activity.uiHandler.postDelayed(task, delay);
                                }
                            } else {

                                DelayedTurnTask2 task = new DelayedTurnTask2(callback, r, 1);
                                queue.add(task);
                                if (!activity.isFinishing()) {
                                    if (matchStartData.getData().getForceTurnComplete()) {
                                        activity.uiHandler.postDelayed(task, delay);
                                    } else {
                                        activity.uiHandler.postDelayed(task, delay);
                                    }
                                }
                            }
                        }
                    } else {
                        // A non-1001 reply ends the match the same way as a result: the flag is
                        // set, the shared connection is disconnected and the game socket is
                        // closed.
                        activity.gameFinished = true;
                        SocketConnection2.getInstance((Context) activity.gameSocket.first, ActivitySpeedLudoBoard.gameConfig.socketUrl).disconnect();
                        activity.gameSocket.closeSocket();
                        if (activity.dialog != null) {
                            activity.dialog.dismiss();
                        }
                        // The dialog cannot be cancelled and shows the reply's message; only the
                        // OK button remains, wired to ChatClickListener 17 with this callback and
                        // the match data.
                        final View dialogView2 = activity.getLayoutInflater().inflate(R.layout.dialog_reset, null, false);

                        TextView txtMessage2 = (TextView) dialogView2.findViewById(R.id.txt_message);
                        txtMessage2.setText(matchStartData.getMsg());

                        PopupDialog popupDialog = new PopupDialog(activity, dialogView2);
                        popupDialog.setCancelable(false);

                        // show() is skipped while the activity is finishing, but the button
                        // listener is still set.
                        if (!activity.isFinishing()) {
                            popupDialog.show();
                        }

                        Button btnYes = (Button) dialogView2.findViewById(R.id.btn_ok);
                        ((Button) dialogView2.findViewById(R.id.btn_cancel)).setVisibility(View.GONE);
                        btnYes.setOnClickListener(new ChatClickListener(
                                17,
                                callback,
                                matchStartData
                        ));
                    }
                } catch (Exception exception2) {
                }
                break;
            }

            case 3: {
                // ===== JOIN DATA =====
                SpeedLudoCallback callback = (SpeedLudoCallback) owner;
                JoinData joinData = (JoinData) arg;
                callback.getClass();
                try {
                    Log.e("Ludo_test", "" + new Gson().toJson(joinData));
                    // Any join reply whose type is not 4884 makes the board send a user exit.
                    if (joinData.getType() != 4884) {
                        callback.board.sendUserExit();
                    }
                } catch (Exception ignored) {
                }
                break;
            }
            case 4: {
                // ===== CHAT DATA =====
                SpeedLudoCallback callback = (SpeedLudoCallback) owner;
                ChatData chatData = (ChatData) arg;
                callback.getClass();
                try {
                    // Only chat payloads of type 1102 reach showChatMessage; other types are
                    // ignored, and exceptions are printed.
                    if (chatData.getType() == 1102) {

                        callback.board.showChatMessage(chatData);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 21: {
                // Here owner is a ConnectivityReceiver and arg a string, which is passed unchanged
                // to eventSink.success.
                ConnectivityReceiver messageRelay = (ConnectivityReceiver) owner;
                String message = (String) arg;
                messageRelay.eventSink.success(message);
                break;
            }

        }
    }
}
