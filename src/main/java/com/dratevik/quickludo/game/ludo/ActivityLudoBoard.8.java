package com.dratevik.quickludo.game.ludo;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.dratevik.quickludo.game.LudoModel.MatchStartData;
import com.dratevik.quickludo.game.LudoModel.Player;
import com.dratevik.quickludo.game.LudoModel.UserData;
import app.adapters.BaseActivity;

import app.adapters.SocketConnection2;
import app.adapters.SocketEventListener;
import java.util.ArrayList;
import app.adapter.AnimationCallback;
import app.ui.binding.ChatBoardBase;

import org.json.JSONException;
import org.json.JSONObject;
import app.ludo.boardhandlers.BoardRunnable;

import listeners.BoardListener;
import listeners.BoardEventListener;

import app.handler.DataHandler;

import ludo.board.listeners.BoardActionTask;
import gameboard.BoardCell;
import ludo.board.listeners.BoardTask;
import ludo.board.listeners.ResultDispatcher;

import app.util.NetworkCallback;

import app.ui.AppHelper;

import anim.AnimationUtil;

import executor.MainThreadExecutor;

public class ActivityLudoBoard extends BaseActivity implements BoardEventListener, BoardListener, AnimationCallback {

    public MatchStartData matchStartData;
    public MatchStartData matchData;
    public DataHandler configManager;
    public SoundPool soundPool;
    public int turnIndex;
    public CountDownTimer turnTimer;
    public ConnectivityManager connectivityManager;
    public NetworkCallback networkCallback;
    public LottieAnimationView animationView;
    public LudoBoard board;
    public ChatBoardBase binding;
    public LinearLayout leftPanel;
    public LinearLayout animBackLayout;
    public TextView detailText;
    public AnimatorSet animatorSet;
    public Handler handler;
    public ObjectAnimator moveAnimator;
    public BoardRunnable displayRunnable;
    public RelativeLayout boardLayout;
    public int diceNo;
    public final int animDelay;
    public final ArrayList moveHistory;
    public long turnTimeMillis;
    public final FrameLayout[][] cellGroups;
    public boolean isReady;
    public int currentStreamId;
    public String chatKey;
    public final int[] soundIds;
    public final ArrayList<UserData.PowerUp> finishedList;
    public boolean highlightEnabled;
    public boolean isLocked;
    public int currentDiceValue;
    public Integer diceIndex;
    public String currentTurnUserId;
    public int coinMargin;
    public boolean coinAtStart;
    public final ArrayList<Runnable> pendingCallbacks;
    public final String localUserId;
    public final ArrayList boardItems;
    public final ArrayList<Player> players;
    public float animationSpeed;
    public int currentPlayerIndex;
    public boolean isSoundOn;
    public boolean coinMoved;
    public boolean isHighlighted;
    public int xOffset;
    public int yOffset;
    public boolean isFinished;
    public final ArrayList eventQueue;
    public final int[] smileyResIds;


    @Override
    public final void onDestroy() {
        for (Runnable runnable : pendingCallbacks) {
            handler.removeCallbacks(runnable);
        }
        if (turnTimer != null) {
            turnTimer.cancel();
        }
        super.onDestroy();
        connectivityManager.unregisterNetworkCallback(networkCallback);
    }

    @Override
    public final void onPause() {
        super.onPause();
        animationSpeed = 0.0f;
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (!this.isHighlighted) {
            animationSpeed = 1.0f;
        }
        layoutBoard();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            layoutBoard();
        }
    }

    /**
     * Finishes or animates one coin move. A filler of 0 means the move is done and the coin is
     * placed on its final cell; any other value is the step to animate the marker towards. In a
     * two-player game, player 1 uses seat 2 for its board arrays, so both players sit in opposite
     * corners (playerIndex 1 -> seat 2).
     */
    public final void moveCoin(int playerIndex, int coinIndex, int filler, boolean z) {
        if (filler == 0) {
            BoardActionTask task;
            // coinAtStart means the coin goes back to its home slot in cellGroups instead of onto
            // a track cell.
            if (this.coinAtStart) {
                showPieceImage(playerIndex).setVisibility(View.GONE);
                // A coin still at position 0 has no track cell to be taken out of, so the removal
                // is skipped.
                if (players.get(currentPlayerIndex).getCoinPos() != 0) {
                    BoardCell cell = (BoardCell) this.board.cells.get(players.get(((currentPlayerIndex))).getMoveIndex(players.size() == 2 && currentPlayerIndex == 1 ? 2 : currentPlayerIndex));
                    if (cell != null) {
                        cell.removeView(coinIndex == 0 ? players.get(playerIndex).getCoinAView(0, false) : coinIndex == 1 ? players.get(playerIndex).getCoinBView(0, false) : coinIndex == 2 ? players.get(playerIndex).getCoinCView(0, false) : coinIndex == 3 ? players.get(playerIndex).getCoinDView(0, false) : null);
                        // Re-lay the cell's remaining tokens so the gap left by the removed coin
                        // is closed up.
                        arrangeBoardTokens(cell);
                    }
                }
                // Home slot for this player's coin. It is indexed by the real playerIndex, not the
                // remapped seat.
                ViewGroup cellViewGroup = cellGroups[playerIndex][coinIndex];

                View view = coinIndex == 0 ? players.get(playerIndex).getCoinAView(this.board.cellIds[players.size() == 2 && playerIndex == 1 ? 2 : playerIndex], true) :
                        coinIndex == 1 ? players.get(playerIndex).getCoinBView(this.board.cellIds[players.size() == 2 && playerIndex == 1 ? 2 : playerIndex], true) :
                                coinIndex == 2 ? players.get(playerIndex).getCoinCView(this.board.cellIds[players.size() == 2 && playerIndex == 1 ? 2 : playerIndex], true) :
                                        coinIndex == 3 ? players.get(playerIndex).getCoinDView(this.board.cellIds[players.size() == 2 && playerIndex == 1 ? 2 : playerIndex], true) : null;
                // Bring the coin view to the front before adding it so it draws above other tokens
                // in the slot.
                view.bringToFront();
                cellViewGroup.addView(view);
                ImageView imligamatico = view.findViewById(com.dratevik.quickludo.R.id.img_player);

                LinearLayout.LayoutParams mlgimetic = (LinearLayout.LayoutParams) imligamatico.getLayoutParams();
                // Only the bottom margin is kept (coinMargin). Other margins are cleared so a coin
                // moved off a shared cell sits centred in its home slot.
                mlgimetic.bottomMargin = coinMargin;
                mlgimetic.topMargin = 0;
                mlgimetic.leftMargin = 0;
                mlgimetic.rightMargin = 0;
                imligamatico.setLayoutParams(mlgimetic);


                FrameLayout.LayoutParams ilgamativo = new FrameLayout.LayoutParams(AppHelper.coinSize, AppHelper.coinSize);
                ilgamativo.gravity = Gravity.CENTER;
                view.setLayoutParams(ilgamativo);
                coinMoved = true;

                // Task codes differ for the local player (17) and a remote player (18). Every task
                // is kept in pendingCallbacks so onDestroy can cancel it.
                if (currentTurnUserId.equals(localUserId)) {
                    task = new BoardActionTask(this, diceIndex, 17);
                    pendingCallbacks.add(task);
                    // No task is posted once the activity is finishing, so no board update runs
                    // against a closing screen.
                    if (!this.isFinishing()) {
                        handler.postDelayed(task, animDelay);
                    }
                } else {
                    task = new BoardActionTask(this, diceIndex, 18);
                    pendingCallbacks.add(task);
                    if (!this.isFinishing()) {
                        handler.postDelayed(task, animDelay);
                    }
                }
            } else {
                showPieceImage(playerIndex).setVisibility(View.GONE);
                // Here the coin leaves the track cell it was on, unless its position is 1.
                if (players.get(currentPlayerIndex).getCoinPos() != 1) {
                    BoardCell cell = (BoardCell) this.board.cells.get(players.get(currentPlayerIndex).getMoveIndex(players.size() == 2 && currentPlayerIndex == 1 ? 2 : currentPlayerIndex));
                    if (cell != null) {
                        cell.removeView(coinIndex == 0 ? players.get(playerIndex).getCoinAView(0, false) : coinIndex == 1 ? players.get(playerIndex).getCoinBView(0, false) : coinIndex == 2 ? players.get(playerIndex).getCoinCView(0, false) : coinIndex == 3 ? players.get(playerIndex).getCoinDView(0, false) : null);
                        arrangeBoardTokens(cell);
                    }
                }
                // Step 1 of this player's path is where a coin entering the board is placed.
                BoardCell cell = (BoardCell) this.board.cells.get(players.get(playerIndex).getMoveIndex(players.size() == 2 && playerIndex == 1 ? 2 : playerIndex, 1));
                View view = coinIndex == 0 ? players.get(playerIndex).getCoinAView(this.board.cellIds[players.size() == 2 && playerIndex == 1 ? 2 : playerIndex], false) :
                        coinIndex == 1 ? players.get(playerIndex).getCoinBView(this.board.cellIds[players.size() == 2 && playerIndex == 1 ? 2 : playerIndex], false) :
                                coinIndex == 2 ? players.get(playerIndex).getCoinCView(this.board.cellIds[players.size() == 2 && playerIndex == 1 ? 2 : playerIndex], false) :
                                        coinIndex == 3 ? players.get(playerIndex).getCoinDView(this.board.cellIds[players.size() == 2 && playerIndex == 1 ? 2 : playerIndex], false) : null;

                // A view can have only one parent, so the coin is detached from its current holder
                // before addView.
                FrameLayout parent = (FrameLayout) view.getParent();
                if (parent != null) {
                    parent.removeView(view);
                }
                cell.addView(view);

                arrangeBoardTokens(cell);
                view.setVisibility(View.VISIBLE);
                coinMoved = true;
                // Codes 15/16 report a finished track move, again split by whose turn it is.
                if (currentTurnUserId.equals(localUserId)) {
                    task = new BoardActionTask(this, diceIndex, 15);
                    pendingCallbacks.add(task);
                    if (!this.isFinishing()) {
                        handler.postDelayed(task, animDelay);
                    }

                } else {
                    task = new BoardActionTask(this, diceIndex, 16);
                    pendingCallbacks.add(task);
                    if (!this.isFinishing()) {
                        // Both branches post the same delay, so forceTurnComplete does not change
                        // the timing at this point.
                        if (matchData.getData().getForceTurnComplete()) {
                            handler.postDelayed(task, animDelay);
                        } else {
                            handler.postDelayed(task, animDelay);
                        }
                    }
                }
            }
        } else {
            // A running display task is cancelled first so it cannot overwrite the marker while it
            // animates.
            if (this.displayRunnable != null) {
                this.displayRunnable.cancel();
            }
            showPieceImage(playerIndex).setVisibility(View.VISIBLE);

            BoardCell cell = (BoardCell) this.board.cells.get(players.get(currentPlayerIndex).getMoveIndex((players.size() == 2) && (playerIndex == 1) ? 2 : playerIndex, filler));

            showPieceImage(playerIndex);

            // When z is set, the marker is left where it is. Otherwise it slides to the cell
            // centre, corrected by xOffset/yOffset so the layout's own centre lands on the cell.
            if (!z) {
                ViewPropertyAnimator animator = this.animBackLayout.animate().x(getViewRect(cell).exactCenterX() - this.xOffset);
                AnimationUtil.animateY(getViewRect(cell).exactCenterY(), this.yOffset, animator, 30L);
            }
        }
    }


    /**
     * Ignores callbacks from an older roll. Only the diceIndex of the current roll goes on.
     */
    public final void afterDiceRoll(int diceValueIndexRolled) {
        if (diceValueIndexRolled != diceIndex) {
            return;
        }
        refreshCoinView(true);
        // animationSpeed doubles as the left/right volume, so while paused (speed 0) the sound
        // plays silent.
        this.soundPool.play(this.soundIds[2], this.animationSpeed, this.animationSpeed, 1, 0, 1.0f);

        coinMoved = true;
        BoardActionTask task;
        if (localUserId.equals(currentTurnUserId)) {
            // Task code 8 follows a local roll, code 9 a remote one. Both are cancelled in
            // onDestroy through pendingCallbacks.
            task = new BoardActionTask(this, diceValueIndexRolled, 8);
            pendingCallbacks.add(task);
            if (!this.isFinishing()) {
                handler.postDelayed(task, animDelay);
            }
        } else {
            task = new BoardActionTask(this, diceValueIndexRolled, 9);
            pendingCallbacks.add(task);
            if (!this.isFinishing()) {
                handler.postDelayed(task, animDelay);
            }
        }
    }


    /**
     * Redraws the arrow cell before this player's home column. Layer 0, the cell's current base,
     * is kept, and layer 1 is swapped for a safe-route or normal-route arrow.
     */
    public final void updateArrowBackground(int playerIndex, Player player) {
        LayerDrawable layerDrawable;
        Drawable[] layers = new Drawable[2];
        layers[0] = ((LayerDrawable) ((BoardCell) this.board.cells.get(Player.arrow_before_home[players.size() == 2 && playerIndex == 1 ? 2 : playerIndex])).getBackground()).getDrawable(0);

        // The safe-route image is shown only when all four coins are on the safe route. Any coin
        // still outside gives the normal arrow.
        if (player.isCoinASafeRoute() && player.isCoinBSafeRoute() && player.isCoinCSafeRoute() && player.isCoinDSafeRoute()) {

            layers[1] = getResources().getDrawable(this.board.safeRouteDrawables[players.size() == 2 && playerIndex == 1 ? 2 : playerIndex]);
            layerDrawable = new LayerDrawable(layers);
            // Default inset of 8 on every side, used when the arrow cell is none of 13/26/39/52.
            layerDrawable.setLayerInset(1, 8, 8, 8, 8);
            // Cells 13, 26, 39 and 52 are the four arrow cells, one per quarter of the track. Each
            // gets its own inset, with 17 on one side and 0 opposite, so the image leans towards
            // its home column.
            switch (Player.arrow_before_home[players.size() == 2 && playerIndex == 1 ? 2 : playerIndex]) {
                case 13:
                    layerDrawable.setLayerInset(1, 15, 0, 15, 17);
                    break;
                case 26:
                    layerDrawable.setLayerInset(1, 17, 15, 0, 15);
                    break;
                case 39:
                    layerDrawable.setLayerInset(1, 15, 17, 15, 0);
                    break;
                case 52:
                    layerDrawable.setLayerInset(1, 0, 15, 17, 15);
                    break;
            }
        } else {

            layers[1] = getResources().getDrawable(this.board.routeDrawables[players.size() == 2 && playerIndex == 1 ? 2 : playerIndex]);
            layerDrawable = new LayerDrawable(layers);
            layerDrawable.setLayerInset(1, 8, 8, 8, 8);

            // The normal-route image uses each inset set one quarter on from the safe-route table
            // (13 here matches 52 above), so that image is drawn turned one quarter.
            switch (Player.arrow_before_home[players.size() == 2 && playerIndex == 1 ? 2 : playerIndex]) {
                case 13:
                    layerDrawable.setLayerInset(1, 0, 15, 17, 15);
                    break;
                case 26:
                    layerDrawable.setLayerInset(1, 15, 0, 15, 17);
                    break;
                case 39:
                    layerDrawable.setLayerInset(1, 17, 15, 0, 15);
                    break;
                case 52:
                    layerDrawable.setLayerInset(1, 15, 17, 15, 0);
                    break;
            }

        }
        ((BoardCell) this.board.cells.get(Player.arrow_before_home[players.size() == 2 && playerIndex == 1 ? 2 : playerIndex])).setBackground(layerDrawable);

    }


    public final void setupChatSocket() {
        // The order fixes each smiley's index (0..8), so chat messages that carry an index map to
        // the same animation on every client.
        smileyResIds[0] = com.dratevik.quickludo.R.raw.gogles;
        smileyResIds[1] = com.dratevik.quickludo.R.raw.wink;
        smileyResIds[2] = com.dratevik.quickludo.R.raw.laugh;
        smileyResIds[3] = com.dratevik.quickludo.R.raw.smile;
        smileyResIds[4] = com.dratevik.quickludo.R.raw.love_eyes;
        smileyResIds[5] = com.dratevik.quickludo.R.raw.frustrated;
        smileyResIds[6] = com.dratevik.quickludo.R.raw.angry;
        smileyResIds[7] = com.dratevik.quickludo.R.raw.shocked;
        smileyResIds[8] = com.dratevik.quickludo.R.raw.crying;

        io.socket.client.v_2 socket = (io.socket.client.v_2) SocketConnection2.getInstance((Context) this.configManager.first, chatKey).socket;
        // Connect first if there is no socket or it is not connected yet, so the chat listener
        // below is registered on a live connection.
        if (socket == null || !socket.d) {
            // Not connected yet: connect before listening for chat events
            socket = (io.socket.client.v_2) SocketConnection2.getInstance((Context) this.configManager.first, chatKey).socket;
            if (socket != null) {
                MainThreadExecutor.execute(new io.socket.client.s_2(socket, 0));
            }
        }
        ResultDispatcher dispatcher = new ResultDispatcher(this, 5);
        ((io.socket.client.v_2) SocketConnection2.getInstance((Context) this.configManager.first, chatKey).socket).r("ppm_chat_server", new SocketEventListener(dispatcher, 9));
    }


    /**
     * Handles a tapped coin. A stale dice index is dropped, so a late tap from an earlier roll
     * cannot move a coin.
     */
    public final void onCoinSelected(int coinNo, int dicesvalue) {
        if (dicesvalue != diceIndex) {
            return;
        }
        players.get(currentPlayerIndex).setCurrentPlayerCoin(coinNo);
        players.get(currentPlayerIndex).stopHighlights();

        // For remote turns only the chosen coin and highlights are updated here. Moving and
        // reporting happen for the local player only.
        if (!currentTurnUserId.equals(localUserId)) {
            return;
        }

        // Every coin of every seated player is disabled, so no second tap can start another move
        // while this one runs. Empty seats have an empty userId and are skipped.
        for (int i = 0; i < players.size(); i++) {
            if (!(((Player) players.get(i)).getUserId().isEmpty())) {
                players.get(i).getCoinAView(0, false).setEnabled(false);
                players.get(i).getCoinBView(0, false).setEnabled(false);
                players.get(i).getCoinCView(0, false).setEnabled(false);
                players.get(i).getCoinDView(0, false).setEnabled(false);
            }
        }

        // Cleared here and set again once the move finishes, so other code can tell a move is
        // still under way.
        coinMoved = false;


        // Position 0 means the coin is still at home: it enters the board and coinLast is 0.
        // Otherwise the old position is saved as coinLast before it is advanced.
        if (players.get(currentPlayerIndex).getCoinPos() == 0) {
            players.get(currentPlayerIndex).updateCoinPos(currentDiceValue, currentPlayerIndex);
            players.get(currentPlayerIndex).updateCoinLast(0);
            afterDiceRoll(dicesvalue);
        } else {
            players.get(currentPlayerIndex).updateCoinLast(players.get(currentPlayerIndex).getCoinPos());
            players.get(currentPlayerIndex).updateCoinPos(currentDiceValue, currentPlayerIndex);

            beginCoinExit(dicesvalue);
        }


        if (!isFinished) {
            // Report the chosen coin and dice to the server
            JSONObject gamemovedataobj = new JSONObject();
            JSONObject gamemovedata = new JSONObject();

            try {
                gamemovedataobj.put("type", 703);
                // The server counts coins from 1, so coinNo 0..3 is sent as 1..4.
                gamemovedata.put("coin", coinNo + 1);
                gamemovedata.put("diceIndex", diceIndex);
                gamemovedataobj.put("data", gamemovedata);
                configManager.sendDmcMessage(gamemovedataobj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same position update as onCoinSelected, but for an automatic move. Nothing is reported to
     * the server and coins are not disabled.
     */
    public final void moveCurrentCoin() {
        coinMoved = false;

        if (players.get(currentPlayerIndex).getCoinPos() == 0) {
            players.get(currentPlayerIndex).updateCoinPos(currentDiceValue, currentPlayerIndex);
            players.get(currentPlayerIndex).updateCoinLast(0);
            afterDiceRoll(diceIndex);
        } else {
            players.get(currentPlayerIndex).updateCoinLast(players.get(currentPlayerIndex).getCoinPos());
            players.get(currentPlayerIndex).updateCoinPos(currentDiceValue, currentPlayerIndex);
            beginCoinExit(diceIndex);
        }
    }


    /**
     * Applies the match-start data, or retries after 30 ms until it arrives.
     */
    public final void applyMatchStart() {
        if (matchStartData != null) {
            if (isSoundOn) {
                if (matchStartData.getData().getTurn().equals(localUserId)) {
                    try {
                        // On the local player's turn with isSoundOn set, the dice value comes from
                        // finishedList at turnIndex - 1. If that lookup fails (for example an
                        // index out of range), it falls back to the server's dice number.
                        currentDiceValue = finishedList.get((turnIndex - 1)).getNumber();
                        Log.e("power up", "" + currentDiceValue);

                    } catch (Exception e) {
                        currentDiceValue = matchStartData.getData().getDiceNo();
                    }
                } else {
                    currentDiceValue = matchStartData.getData().getDiceNo();

                }
            } else {
                currentDiceValue = matchStartData.getData().getDiceNo();
            }

            diceNo = matchStartData.getData().getDiceNo();
            // Both branches read the same value, so -99 gets no special handling here.
            if (diceIndex != -99) {
                diceIndex = matchStartData.getData().getDiceIndex();
            } else {
                diceIndex = matchStartData.getData().getDiceIndex();
            }

            if (currentTurnUserId.isEmpty()) {
                currentTurnUserId = matchStartData.getData().getTurn();
            }
            currentTurnUserId = matchStartData.getData().getTurn();

            isReady = true;
            for (int i = 0; i < players.size(); i++) {
                if (!(players.get(i).getUserId().isEmpty())) {
                    players.get(i).getCoinAView(0, false).setEnabled(false);
                    players.get(i).getCoinBView(0, false).setEnabled(false);
                    players.get(i).getCoinCView(0, false).setEnabled(false);
                    players.get(i).getCoinDView(0, false).setEnabled(false);
                }
            }


            // isLocked is true only when the local player has the turn.
            if (currentTurnUserId.equals(localUserId)) {
                isLocked = true;
            } else {
                isLocked = false;
            }
            // The turn timer starts before applyMatchData, so it runs from the moment the turn is
            // known.
            startTurnTimer(turnTimeMillis, true, false);
            applyMatchData(matchStartData);

        } else {
            // Match data not there yet: try again shortly
            new Handler().postDelayed(new BoardTask(this, 2), 30);
        }
    }

}
