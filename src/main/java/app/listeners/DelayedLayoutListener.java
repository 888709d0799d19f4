/*
 * A global-layout listener that finishes setting up one of three board screens after the board
 * view has been laid out, with kind 4, kind 5 or any other value picking the screen. Each path
 * first runs the screen's layout step and catches any failure, showing the exception text on
 * screen (kinds 4 and other also report it to Crashlytics), and then builds the "x" and "y"
 * layouts. Next it either restores a match from the intent's "data" extra when launched from a
 * reconnect, or sends a ready or join request. After that it registers the screen's socket event
 * handlers. Last, it removes itself from the board view's observer, so the setup runs once.
 */
package app.listeners;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import app.adapters.BaseActivity;
import com.dratevik.quickludo.R;
import com.dratevik.quickludo.game.LudoModel.MatchStartData;
import com.dratevik.quickludo.game.PointLudo.ActivityPointSpeedLudoBoard;
import com.dratevik.quickludo.game.ludo.ActivityLudoBoard;
import com.dratevik.quickludo.game.speedLudo.ActivitySpeedLudoBoard;
import app.handler.DataHandler;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import ludo.board.listeners.BoardActionTask;
import ludo.board.listeners.ResultDispatcher;
import app.ludo.boardhandlers.AnimationStepRunnable;
import app.ludo.boardhandlers.MatchStartListener;
import app.ludo.boardhandlers.ResultForwarder;
import app.adapters.SocketEventListener;
import app.adapters.SocketConnection2;
import app.ludo.speed.GameStepTask;
import app.ludo.speed.ReconnectCallback;
import app.ludo.speed.SpeedLudoCallback;
import app.ui.ToastHelper;

import java.util.ArrayList;

public final class DelayedLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * 4 is the point speed board, 5 is the classic board, and any other value is treated as the
     * speed board.
     */
    public final int kind;

    /**
     * Cast to the board activity that matches kind; a mismatch throws ClassCastException inside
     * onGlobalLayout.
     */
    public final Object target;

    public DelayedLayoutListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Global layout can fire many times, so each branch ends by removing this listener, making the
     * setup run once per registration.
     */
    @Override
    public final void onGlobalLayout() {
        Object target = this.target;
        // kind selects which kind of target this listener was registered for
        switch (this.kind) {
            case 4: {
                // Catching here lets the rest of the setup run even when layoutBoard fails. The
                // failure is shown as a custom toast and a plain Toast and is sent to Crashlytics.
                try {
                    ((ActivityPointSpeedLudoBoard) target).layoutBoard();
                } catch (Exception e) {
                    BaseActivity activity = (ActivityPointSpeedLudoBoard) target;
                    ToastHelper.showToast(activity, R.drawable.destructive__toast_icon, e.toString(),
                            activity.getResources().getColor(R.color.destructive_color));
                    Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
                    // The custom key is set before recordException so that the key travels with
                    // this report.
                    FirebaseCrashlytics.getInstance().setCustomKey("init() crash", e.toString());
                    FirebaseCrashlytics.getInstance().recordException(e);
                }

                ActivityPointSpeedLudoBoard board = (ActivityPointSpeedLudoBoard) target;
                // The layouts for both axes are built after the layout attempt, whether or not it
                // succeeded.
                board.buildBoardLayouts("x");
                board.buildBoardLayouts("y");
                // A missing extra defaults to false, so a normal launch skips the restore and
                // calls sendReadyToStart.
                if (board.getIntent().getBooleanExtra("isFromReconnect", false)) {
                    if (board.getIntent().getBooleanExtra("isFromReconnect", false)) {
                        Log.e("ludo", "Reconnect chat enable" + board.matchData.getData().isChat());
                        Log.e("ludo", "Reconnect lobby" + board.matchData.getData());
                        // A reconnect intent is expected to carry a MatchStartData under "data",
                        // because the restore reads from it directly.
                        MatchStartData data = (MatchStartData) board.getIntent().getSerializableExtra("data");
                        // If the match is not yet ready, the board only signals readiness.
                        // Otherwise the turn, dice and timers are restored from the saved state.
                        if (!data.getData().isReadyToStart()) {
                            board.sendReadyToStart();
                        } else {
                            // 8 is View.GONE.
                            board.counterLayout.setVisibility(8);
                            board.exitDialogShown = true;
                            board.currentUserId = data.getData().getTurn();
                            board.baseDelay = data.getData().getDiceNo();
                            board.activeTurnId = data.getData().getDiceIndex();
                            // The first argument is the full turn delay minus the saved turn time;
                            // for example, a turnDelayMs of 30000 with a getTurnTime of 12000
                            // passes 18000.
                            board.startTurn(board.turnDelayMs - data.getData().getTurnTime(),
                                    data.getData().isDiceClick(), true);
                            board.applyMatchData(data);
                            board.refreshPlayerViews(false);
                            // The end timer starts only for a non-null, non-empty value, and
                            // Long.valueOf throws NumberFormatException for text that is not a
                            // number.
                            if (data.getData().getSpeedModeMatchEndTimer() != null
                                    && !data.getData().getSpeedModeMatchEndTimer().isEmpty()) {
                                Log.d("TIMER_TIME", board.maxTime + " : lobby");
                                board.startTurnTimer(Long.valueOf(data.getData().getSpeedModeMatchEndTimer()));
                            }

                            // Covers saved state where the dice click is false and the coin click
                            // is true.
                            if (!data.getData().isDiceClick() && data.getData().isCoinClick()) {
                                board.animationView.setVisibility(8);
                                // The animation step is scheduled only when handleTokenMove
                                // returns false.
                                if (!board.handleTokenMove(board.activeTurnId)) {
                                    board.fastAnimation = true;
                                    int turnId = board.activeTurnId;
                                    boolean isLocalTurn = board.localUserId.equals(board.currentUserId);
                                    ArrayList pendingActions = board.pendingActions;
                                    // A local turn uses step code 20 with a 400 ms delay. A remote
                                    // turn uses code 21, delayed 400 ms when forced turn
                                    // completion is set and 1000 ms otherwise.
                                    if (isLocalTurn) {
                                        AnimationStepRunnable step = new AnimationStepRunnable(board, turnId, 20);
                                        // The step is added to pendingActions even when the
                                        // activity is finishing and nothing gets posted.
                                        pendingActions.add(step);
                                        if (!board.isFinishing()) {
                                            board.delayHandler.postDelayed(step, 400L);
                                        }
                                    } else {
                                        AnimationStepRunnable step = new AnimationStepRunnable(board, turnId, 21);
                                        pendingActions.add(step);
                                        if (!board.isFinishing()) {
                                            if (board.matchData.getData().getForceTurnComplete()) {
                                                board.delayHandler.postDelayed(step, 400L);
                                            } else {
                                                board.delayHandler.postDelayed(step, 1000L);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    board.sendReadyToStart();
                }

                // These handlers are registered on both branches, after the ready or restore step.
                // The ResultForwarder codes 0 to 4 go to match end, tournament match end,
                // disconnect, reconnect and join reply.
                board.appHelper.onDmsMessage(new app.ludo.boardhandlers.MatchStartForwarder(board));
                board.appHelper.onMatchEnd(new ResultForwarder(board, 0));
                board.appHelper.onTournamentMatchEnd(new ResultForwarder(board, 1));
                board.appHelper.onDisconnect(new ResultForwarder(board, 2));
                board.appHelper.onResumeReply(new MatchStartListener(board));
                board.appHelper.onReconnect(new ResultForwarder(board, 3));
                board.appHelper.onJoinReply(new ResultForwarder(board, 4));
                // This removes the listener from boardContainer's observer, so it must have been
                // added there; removal from any other observer leaves it firing.
                board.boardContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                return;
            }
            // Unlike kind 4, a layout failure here only shows the custom toast. A normal launch
            // calls sendJoinRoom instead of sendReadyToStart.
            case 5: {
                try {
                    ((ActivityLudoBoard) target).layoutBoard();
                } catch (Exception e) {
                    BaseActivity activity = (ActivityLudoBoard) target;
                    ToastHelper.showToast(activity, R.drawable.destructive__toast_icon, e.toString(),
                            activity.getResources().getColor(R.color.destructive_color));
                }

                ActivityLudoBoard board = (ActivityLudoBoard) target;
                board.buildLayouts("x");
                board.buildLayouts("y");
                if (board.getIntent().getBooleanExtra("isFromReconnect", false)) {
                    if (board.getIntent().getBooleanExtra("isFromReconnect", false)) {
                        Log.e("ludo", "Reconnect chat enable" + board.matchData.getData().isChat());
                        Log.e("ludo", "Reconnect lobby" + board.matchData.getData());
                        // The chat frame is made visible either way. With chat enabled the button
                        // is at full alpha and the chat socket is set up; with chat off the button
                        // is dimmed to 0.4 and the bottom bar is hidden.
                        if (board.matchData.getData().isChat()) {
                            board.chatFrame.setVisibility(0);
                            board.chatButton.setAlpha(1f);
                            board.setupChatSocket();
                        } else {
                            board.chatFrame.setVisibility(0);
                            board.chatButton.setAlpha(0.4f);
                            board.gameController.bottomBar.setVisibility(8);
                        }

                        // As with kind 4, the restore reads the MatchStartData stored under
                        // "data".
                        MatchStartData data = (MatchStartData) board.getIntent().getSerializableExtra("data");
                        if (!data.getData().isReadyToStart()) {
                            board.sendJoinRoom();
                        } else {
                            board.bottomLayout.setVisibility(8);
                            board.isGameStarted = true;
                            board.currentTurnUserId = data.getData().getTurn();
                            board.currentDiceValue = data.getData().getDiceNo();
                            board.diceIndex = data.getData().getDiceIndex();
                            // This branch also restores the token start position from the saved
                            // cage value.
                            board.coinAtStart = data.getData().getCage();
                            board.startTurn(board.turnTimeMillis - data.getData().getTurnTime(),
                                    data.getData().isDiceClick(), true);
                            board.applyMatchData(data);
                            if (!data.getData().isDiceClick() && data.getData().isCoinClick()) {
                                board.arrowUpImage.setVisibility(8);
                                if (!board.highlightCoins(board.diceIndex)) {
                                    board.coinMoved = true;
                                    int diceIndex = board.diceIndex;
                                    boolean isLocalTurn = board.localUserId.equals(board.currentTurnUserId);
                                    ArrayList pendingCallbacks = board.pendingCallbacks;
                                    int animDelay = board.animDelay;
                                    // The local turn uses task code 21 and the remote turn uses
                                    // 22, and both are posted after animDelay.
                                    if (isLocalTurn) {
                                        BoardActionTask task = new BoardActionTask(board, diceIndex, 21);
                                        pendingCallbacks.add(task);
                                        if (!board.isFinishing()) {
                                            board.handler.postDelayed(task, animDelay);
                                        }
                                    } else {
                                        BoardActionTask task = new BoardActionTask(board, diceIndex, 22);
                                        pendingCallbacks.add(task);
                                        if (!board.isFinishing()) {
                                            board.handler.postDelayed(task, animDelay);
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    board.sendJoinRoom();
                }

                // The ResultDispatcher codes 0 to 4 go to the same events, in the same order, as
                // on the other boards.
                board.configManager.onDmsMessage(new ludo.board.listeners.MatchStartCallback(board));
                board.configManager.onMatchEnd(new ResultDispatcher(board, 0));
                board.configManager.onTournamentMatchEnd(new ResultDispatcher(board, 1));
                board.configManager.onDisconnect(new ResultDispatcher(board, 2));
                board.configManager.onResumeReply(new ludo.board.listeners.MatchStartForwarder(board));
                board.configManager.onReconnect(new ResultDispatcher(board, 3));
                board.configManager.onJoinReply(new ResultDispatcher(board, 4));
                // Called on every path, including a chat-enabled reconnect where it was already
                // called above.
                board.setupChatSocket();
                board.boardContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                return;
            }
            // The speed board path works like kind 4. It adds emoji resources and chat socket
            // wiring before removing the listener.
            default: {
                try {
                    ((ActivitySpeedLudoBoard) target).setupLayout();
                } catch (Exception e) {
                    BaseActivity activity = (ActivitySpeedLudoBoard) target;
                    ToastHelper.showToast(activity, R.drawable.destructive__toast_icon, e.toString(),
                            activity.getResources().getColor(R.color.destructive_color));
                    Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
                    FirebaseCrashlytics.getInstance().setCustomKey("init() crash", e.toString());
                    FirebaseCrashlytics.getInstance().recordException(e);
                }

                ActivitySpeedLudoBoard board = (ActivitySpeedLudoBoard) target;
                board.buildBoardLayouts("x");
                board.buildBoardLayouts("y");
                if (board.getIntent().getBooleanExtra("isFromReconnect", false)) {
                    if (board.getIntent().getBooleanExtra("isFromReconnect", false)) {
                        Log.e("ludo", "Reconnect chat enable" + board.matchData2.getData().isChat());
                        Log.e("ludo", "Reconnect lobby" + board.matchData2.getData());
                        MatchStartData data = (MatchStartData) board.getIntent().getSerializableExtra("data");
                        if (!data.getData().isReadyToStart()) {
                            board.sendReadyToStart();
                        } else {
                            board.counterLayout.setVisibility(8);
                            board.exitPromptShown = true;
                            board.currentUserId = data.getData().getTurn();
                            board.diceValue = data.getData().getDiceNo();
                            board.currentRollId = data.getData().getDiceIndex();
                            // The same subtraction is used here, with moveDelay as the full turn
                            // length.
                            board.scheduleRefresh(board.moveDelay - data.getData().getTurnTime(),
                                    data.getData().isDiceClick(), true);
                            board.applyMatchData(data);
                            board.updateGroupVisibility(false);
                            if (data.getData().getSpeedModeMatchEndTimer() != null
                                    && !data.getData().getSpeedModeMatchEndTimer().isEmpty()) {
                                Log.d("TIMER_TIME", board.maxTime + " : lobby");
                                board.startCoinTimer(Long.valueOf(data.getData().getSpeedModeMatchEndTimer()));
                            }

                            if (!data.getData().isDiceClick() && data.getData().isCoinClick()) {
                                board.arrowUpAnimation.setVisibility(8);
                                if (!board.highlightMovableCoins(board.currentRollId)) {
                                    board.slowMode = true;
                                    int rollId = board.currentRollId;
                                    boolean isLocalTurn = board.localUserId.equals(board.currentUserId);
                                    ArrayList pendingActions = board.pendingActions;
                                    int delayMillis = board.delayMillis;
                                    // Task code 20 is used for the local turn and 21 for a remote
                                    // one. Both branches post after delayMillis, whatever forced
                                    // turn completion says.
                                    if (isLocalTurn) {
                                        GameStepTask step = new GameStepTask(board, rollId, 20);
                                        pendingActions.add(step);
                                        if (!board.isFinishing()) {
                                            board.uiHandler.postDelayed(step, delayMillis);
                                        }
                                    } else {
                                        GameStepTask step = new GameStepTask(board, rollId, 21);
                                        pendingActions.add(step);
                                        if (!board.isFinishing()) {
                                            if (board.matchData2.getData().getForceTurnComplete()) {
                                                board.uiHandler.postDelayed(step, delayMillis);
                                            } else {
                                                board.uiHandler.postDelayed(step, delayMillis);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    board.sendReadyToStart();
                }

                board.gameSocket.onDmsMessage(new app.ludo.speed.MatchStartCallback(board));
                board.gameSocket.onMatchEnd(new SpeedLudoCallback(board, 0));
                board.gameSocket.onTournamentMatchEnd(new SpeedLudoCallback(board, 1));
                board.gameSocket.onDisconnect(new SpeedLudoCallback(board, 2));
                board.gameSocket.onResumeReply(new ReconnectCallback(board));
                board.gameSocket.onReconnect(new SpeedLudoCallback(board, 3));
                board.gameSocket.onJoinReply(new SpeedLudoCallback(board, 4));
                // Fills indices 0 to 8 with raw resource ids, so cellIds must hold at least nine
                // entries or this throws ArrayIndexOutOfBoundsException.
                int[] cellIds = board.cellIds;
                cellIds[0] = R.raw.gogles;
                cellIds[1] = R.raw.wink;
                cellIds[2] = R.raw.laugh;
                cellIds[3] = R.raw.smile;
                cellIds[4] = R.raw.love_eyes;
                cellIds[5] = R.raw.frustrated;
                cellIds[6] = R.raw.angry;
                cellIds[7] = R.raw.shocked;
                cellIds[8] = R.raw.crying;

                // connect the chat socket when it is missing or not connected yet
                DataHandler gameConnection = board.gameSocket;
                String joinedId = board.joinedId;
                // The socket comes from SocketConnection2, keyed by the game connection's context
                // and the joined id; its target is cast to the socket.io client Socket.
                io.socket.client.Socket chatSocket = (io.socket.client.Socket) SocketConnection2.getInstance(
                        (Context) gameConnection.first, joinedId).target;
                // A connect is requested only when there is no chat socket or it
                // is not connected; the socket is looked up again before the connect.
                if (chatSocket == null || !chatSocket.connected()) {
                    DataHandler retryConnection = board.gameSocket;
                    String retryId = board.joinedId;
                    io.socket.client.Socket retrySocket = (io.socket.client.Socket) SocketConnection2.getInstance(
                            (Context) retryConnection.first, retryId).target;
                    if (retrySocket != null) {
                        retrySocket.connect();
                    }
                }

                // This lookup has no null check, so SocketConnection2 must hold a socket for this
                // id by this point.
                DataHandler chatConnection = board.gameSocket;
                SpeedLudoCallback chatCallback = new SpeedLudoCallback(board, 5);
                String chatId = board.joinedId;
                ((io.socket.client.Socket) SocketConnection2.getInstance((Context) chatConnection.first, chatId).target)
                        .on("ppm_chat_server", new SocketEventListener(chatCallback, 9));
                // The speed board is removed from its own board view's observer, not from a
                // boardContainer as on the other two screens.
                board.board.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                return;
            }
        }
    }
}
