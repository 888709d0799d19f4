package com.dratevik.quickludo.game.PointLudo;

import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.handler.DataHandler;
import app.ludo.boardhandlers.AnimationStepRunnable;
import app.ludo.boardhandlers.BoardActionRunnable;
import app.ludo.speed.LayeredBackgroundFrame;
import app.util.NetworkCallback;
import app.ui.AppHelper;
import app.contest.AnimationHelper;
import app.adapters.BaseActivity;
import com.dratevik.quickludo.game.LudoModel.ChatMsg;
import com.dratevik.quickludo.game.LudoModel.MatchStartData;
import com.dratevik.quickludo.game.LudoModel.PlayerPointSpeed;
import com.dratevik.quickludo.game.LudoModel.UserData;
import com.dratevik.quickludo.game.speedLudo.LudoBoardSpeed;
import com.google.android.gms.internal.measurement.o5_2;
import listeners.BoardEventListener;
import listeners.BoardListener;
import adapters.TokenAdapter;
import crash.CrashReporter;
import effects.AnimationHandle;
import org.json.JSONException;
import org.json.JSONObject;
import java.util.ArrayList;
import java.util.Iterator;

public class ActivityPointSpeedLudoBoard extends BaseActivity implements BoardEventListener, BoardListener {

    public static boolean exactFinishRule;
    public TokenAdapter chatAdapter2;
    public SoundPool soundPool;
    public LudoBoardSpeed board;
    public TextView scoreText;
    public LinearLayout boardLayer;
    public Handler delayHandler;
    public AnimationHandle callback;
    public ImageView diceImage2;
    public MatchStartData matchData;
    public Button actionButton;
    public DataHandler appHelper;
    public CountDownTimer turnTimer;
    public CountDownTimer moveTimer;
    public CountDownTimer chatTimer;
    public ConnectivityManager connectivityManager;
    public NetworkCallback networkCallback;
    public final int animationDuration;
    public int[] coinCounts;
    public int baseDelay;
    public final FrameLayout[][] cellLayouts;
    public int boardWidth;
    public final int[] soundIds;
    public final ConstraintLayout[] boardPanels;
    public boolean canMove;
    public final RelativeLayout[] coinContainers;
    public Integer activeTurnId;
    public String currentUserId;
    public final ArrayList<Runnable> pendingActions;
    public final String localUserId;
    public int turnCount;
    public final ArrayList<PlayerPointSpeed> players;
    public float soundVolume;
    public int currentPlayerIndex;
    public boolean fastAnimation;
    public boolean isMyTurnPending;
    public int offsetX;
    public int offsetY;
    public boolean isCountdownPaused;
    public final ArrayList<ChatMsg> firstPlayerChat;
    public final ArrayList<ChatMsg> playerSlotsC;
    public final ArrayList<ChatMsg> playerSlotsD;
    public final ArrayList<UserData> eligibleUsers;
    public final ArrayList<TextView> playerViews;
    public Integer perSquarePoints;

    @Override public final void onDestroy() {
    // Queued animation steps are removed first so none run against a destroyed activity.
    Iterator<Runnable> iterator = this.pendingActions.iterator();
    Runnable action;

        while (iterator.hasNext()){
        action = iterator.next();
        delayHandler.removeCallbacks(action);
    }
        if (this.turnTimer != null) {
            turnTimer.cancel();
        }
        if (this.moveTimer != null) {
            moveTimer.cancel();
        }
        if (this.chatTimer != null) {
            chatTimer.cancel();
        }
        super.onDestroy();
        // The network callback is unregistered after super.onDestroy(). It must have been
        // registered earlier, or the call throws.
        connectivityManager.unregisterNetworkCallback(networkCallback);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Sound is muted while paused. onResume restores it only when isMyTurnPending is false.
        this.soundVolume = 0.0F;
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (!this.isMyTurnPending) {
            this.soundVolume = 1.0F;
        }

        // Full screen is re-applied on resume and whenever focus returns, because the system bars
        // may reappear after either.
        this.enableFullScreen();
    }

    @Override public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            this.enableFullScreen();
        }
    }

    public final void updateCoinView(boolean b) {
    LayeredBackgroundFrame group;
        try {
            players.get(currentPlayerIndex).stopHighlights();

            // When true, the coin view is detached from its parent without looking up a board cell
            // or re-laying out that cell's coins.
            if (b) {
                ((FrameLayout) players.get(currentPlayerIndex).getView().getParent()).removeView(players.get(currentPlayerIndex).getView());
            } else if (players.get(currentPlayerIndex).getCoinLastPos() < PlayerPointSpeed.firstPlayerMoves.length || (exactFinishRule && !players.get(currentPlayerIndex).isCurrentCoinSafeRoute() && players.get(currentPlayerIndex).getCoinLastPos() == 99)) {

                // When the coin left a cell on the board, its view is pulled from that cell and
                // the cell's remaining coins are re-laid out. Any other coin's view is detached
                // from whatever parent holds it.
                group = (LayeredBackgroundFrame) board.indexedCells.get(
                        players.get(currentPlayerIndex).getMoveLastIndex((
                                players.size() == 2 && currentPlayerIndex == 1) ? 2 : currentPlayerIndex));
                group.removeView(players.get(currentPlayerIndex).getView());
                manageCoinsOnBoardGroup(group);
            } else {
                ((FrameLayout) players.get(currentPlayerIndex).getView().getParent()).removeView(players.get(currentPlayerIndex).getView());
            }

            // The coin is only re-added to a cell when it has a board position. A position of 0
            // skips this, so the coin stays off the board.
            if (players.get(currentPlayerIndex).getCoinPos() != 0 || (exactFinishRule && (!players.get(currentPlayerIndex).isCurrentCoinSafeRoute() && players.get(currentPlayerIndex).getCoinPos() == 99))) {

                group = (LayeredBackgroundFrame) board.indexedCells.get(players.get(currentPlayerIndex).getMoveIndex((
                        players.size() == 2 && currentPlayerIndex == 1) ? 2 : currentPlayerIndex));
                group.addView(players.get(currentPlayerIndex).getView());
                manageCoinsOnBoardGroup(group);
            }

            // The popup shows the points for this move, baseDelay times perSquarePoints. For
            // example, a roll of 4 at 3 points per square shows "+12". perSquarePoints must be
            // non-null or this throws, and the catch below records it.
            showScorePopup(players, currentPlayerIndex, "+" + baseDelay * perSquarePoints.intValue(), true);

            // Position 57 is treated as finished. The count of coins at 57 chooses which board
            // action runs after the animation: action 1 when exactly one coin is home, action 2
            // when more are.
            if (players.get(currentPlayerIndex).getCoinPos() == 57) {
                int finished = 0;
                if (players.get(currentPlayerIndex).getCoinAPos() == 57)
                    finished++;
                if (players.get(currentPlayerIndex).getCoinBPos() == 57)
                    finished++;
                if (players.get(currentPlayerIndex).getCoinCPos() == 57)
                    finished++;
                if (players.get(currentPlayerIndex).getCoinDPos() == 57)
                    finished++;

                if (finished == 1)
                    new Handler().postDelayed(new BoardActionRunnable(this, 1), animationDuration);
                else if (finished > 1)
                    new Handler().postDelayed(new BoardActionRunnable(this, 2), animationDuration);
            }

        } catch (Exception e) {
            CrashReporter.getInstance().setCustomKey("updateCoinView", e.toString());
            CrashReporter.getInstance().recordException(e);
        }
    }

    public final void updateScores(ArrayList<UserData> scores) {
        int j;
        // The loop bound comes from the match data, not from scores.size(). If scores is shorter,
        // scores.get(i) throws.
        for (int i = 0; i < o5_2.c(this.matchData); ++i) {
            j = 0;
            while (j < this.playerViews.size()) {
                // Each view's tag holds a user id, so scores are matched by id rather than by list
                // order. A view without a tag throws here.
                if (this.playerViews.get(j).getTag().equals(scores.get(i).getUserId())) {
                    this.playerViews.get(j).setText(scores.get(i).getScore());
                }
                j++;
            }
        }
    }

    // Step 1 places the coin on its entry cell; other steps slide the board layer toward the target cell
    public final void moveCoin(int playerId, int coinId, int cellIndex, boolean hasMovedIcon) {

        // cellIndex 1 means the coin enters the board. Its view is moved from its old cell to the
        // player's first path cell, and the next animation step is scheduled.
        if(cellIndex == 1) {
            showPieceImage(playerId).setVisibility(View.GONE);
            // If the coin was already somewhere other than the entry cell, its view is removed
            // from the cell at its current move index before being re-added.
            if (players.get(currentPlayerIndex).getCoinPos() != 1) {
                LayeredBackgroundFrame currentCellGroup = (LayeredBackgroundFrame) board.indexedCells.get(players.get(currentPlayerIndex).getMoveIndex(
                        (players.size() == 2 && currentPlayerIndex == 1) ? 2 : currentPlayerIndex));
                if (currentCellGroup != null) {
                    View image = null;
                    switch (coinId) {
                        case 0:
                            image = players.get(playerId).getCoinAView(0, false);
                            break;
                        case 1:
                            image = players.get(playerId).getCoinBView(0, false);
                            break;
                        case 2:
                            image = players.get(playerId).getCoinCView(0, false);
                            break;
                        case 3:
                            image = players.get(playerId).getCoinDView(0, false);
                            break;
                    }
                    currentCellGroup.removeView(image);
                    manageCoinsOnBoardGroup(currentCellGroup);
                }
            }

            LayeredBackgroundFrame cellGroup = (LayeredBackgroundFrame) board.indexedCells.get(players.get(playerId).getMoveIndex((players.size() == 2 && playerId == 1) ? 2 : playerId, 1));

            View image = null;
            switch (coinId) {
                case 0:
                    image = players.get(playerId).getCoinAView(board.tokenDrawables[(players.size() == 2 && playerId == 1) ? 2 : playerId], false);
                    break;
                case 1:
                    image = players.get(playerId).getCoinBView(board.tokenDrawables[(players.size() == 2 && playerId == 1) ? 2 : playerId], false);
                    break;
                case 2:
                    image = players.get(playerId).getCoinCView(board.tokenDrawables[(players.size() == 2 && playerId == 1) ? 2 : playerId], false);
                    break;
                case 3:
                    image = players.get(playerId).getCoinDView(board.tokenDrawables[(players.size() == 2 && playerId == 1) ? 2 : playerId], false);
                    break;
            }
            // The view must be detached from any parent before addView. Otherwise addView throws
            // because a view can only have one parent.
            ViewGroup imageParent = (FrameLayout) image.getParent();
            if (imageParent != null) imageParent.removeView(image);

            cellGroup.addView(image);
            manageCoinsOnBoardGroup(cellGroup);

            image.setVisibility(View.VISIBLE);

            fastAnimation = true;
            // activeTurnId is unboxed here and must not be null.
            int finalCellIndex = activeTurnId;

            // The local player's step runs after 1000 ms. Opponent steps wait 1600 ms unless the
            // match forces turn completion. Each task is kept in pendingActions so onDestroy can
            // cancel it.
            if (currentUserId.equals(localUserId)) {
                AnimationStepRunnable task = new AnimationStepRunnable(this, finalCellIndex, 16);
                pendingActions.add(task);
                if (!isFinishing()) delayHandler.postDelayed(task, 1000);

            } else {
                AnimationStepRunnable task = new AnimationStepRunnable(this, finalCellIndex, 17);
                pendingActions.add(task);
                if (!isFinishing()) {
                    if (matchData.getData().getForceTurnComplete())
                        delayHandler.postDelayed(task, 1000);
                    else {
                        delayHandler.postDelayed(task, 1600);
                    }

                }
            }
            return;
        }

        // move to target cell
        if (callback != null) callback.cancel();
        showPieceImage(playerId).setVisibility(View.VISIBLE);
        LayeredBackgroundFrame targetCellGroup = (LayeredBackgroundFrame) board.indexedCells.get(players.get(currentPlayerIndex).getMoveIndex((players.size() == 2 && playerId == 1) ? 2 : playerId, cellIndex));

        showPieceImage(playerId);
        // The board layer is recentred on the target cell. offsetX and offsetY shift the cell's
        // centre into layer coordinates.
        if (!hasMovedIcon) {
            ViewPropertyAnimator animator = boardLayer.animate().x(getViewRect(targetCellGroup).exactCenterX() - offsetX);
            AnimationHelper.animateY(getViewRect(targetCellGroup).exactCenterY(), offsetY, animator, 30L);
        }
    }

    public final void addChatMessage(String message, String senderId, String details) {
        int index = 0;
        // The sender's position in eligibleUsers picks the chat list. Unknown senders are dropped,
        // and positions beyond 2 fall through the switch without effect.
        while (true) {
            if (index >= this.eligibleUsers.size()) {
                return;
            }
            if (this.eligibleUsers.get(index).getUserId().equals(senderId)) {
                break;
            }
            ++index;
        }

        switch(index) {
            case 0:
                // The stored id is the locally saved user id, not senderId.
                this.firstPlayerChat.add(new ChatMsg(message, details, AppHelper.getInstance().getStringPref("userId")));
                this.chatAdapter2.notifyDataSetChanged();
                scrollChatToEnd();
                break;
            case 1:
                this.playerSlotsC.add(new ChatMsg(message, details, AppHelper.getInstance().getStringPref("userId")));
                this.chatAdapter2.notifyDataSetChanged();
                scrollChatToEnd();
                break;
            case 2:
                this.playerSlotsD.add(new ChatMsg(message, details, AppHelper.getInstance().getStringPref("userId")));
                this.chatAdapter2.notifyDataSetChanged();
                scrollChatToEnd();
        }

    }

    public final void onDiceRolled(int index) {

        // Events for a dice index other than the active turn are ignored. This also guards against
        // stale delayed callbacks.
        if(index != activeTurnId.intValue()) return;
        // true detaches the coin view first.
        updateCoinView(true);

        // soundVolume is 0 while paused, so the sound is muted in the background.
        this.soundPool.play(this.soundIds[2], this.soundVolume, this.soundVolume, 1, 0, 1.0F);
        this.fastAnimation = true;
        Runnable task;
        if (this.localUserId.equals(this.currentUserId)) {
            task = new AnimationStepRunnable(this, index, 8);
            pendingActions.add(task);
            if (!this.isFinishing()) this.delayHandler.postDelayed(task, 1000L);
        } else {
            task = new AnimationStepRunnable(this, index, 9);
            pendingActions.add(task);
            if (!this.isFinishing()) {
                if (matchData.getData().getForceTurnComplete()) {
                    this.delayHandler.postDelayed(task, 1000L);
                } else {
                    this.delayHandler.postDelayed(task, 1600L);
                }
            }
        }


    }

    // utility: when a coin is chosen
    public final void onCoinSelected(int chosenId, int coinId) {

        // Selections for a dice index other than the active turn are ignored.
        if(coinId!=activeTurnId.intValue())
            return;
        // set current coin and stop highlights
        players.get(currentPlayerIndex).setCurrentPlayerCoin(chosenId);
        players.get(currentPlayerIndex).stopHighlights();

        // lock the local player's coin views; the others follow canMove

        if (this.currentUserId.equals(localUserId)) {
            int playerIndex = 0;
            while (playerIndex < players.size()) {
                // Slots with an empty user id are unused and skipped.
                if (!players.get(playerIndex).getUserId().isEmpty()) {
                    if (canMove) {
                        // Slot 0's coins are disabled so the same coin cannot be chosen twice.
                        // Other slots stay enabled only while canMove is true.
                        players.get(playerIndex).getCoinAView(0, false).setEnabled(playerIndex != 0);
                        players.get(playerIndex).getCoinBView(0, false).setEnabled(playerIndex != 0);
                        players.get(playerIndex).getCoinCView(0, false).setEnabled(playerIndex != 0);
                        players.get(playerIndex).getCoinDView(0, false).setEnabled(playerIndex != 0);
                    } else {
                        players.get(playerIndex).getCoinAView(0, false).setEnabled(false);
                        players.get(playerIndex).getCoinBView(0, false).setEnabled(false);
                        players.get(playerIndex).getCoinCView(0, false).setEnabled(false);
                        players.get(playerIndex).getCoinDView(0, false).setEnabled(false);
                    }
                }
                playerIndex++;
            }
            this.fastAnimation = false;
            // A coin at 0 is placed first and uses the entry path through onDiceRolled. A coin
            // already on the board records its last position before advancing, so updateCoinView
            // can remove it from the old cell.
            if(players.get(currentPlayerIndex).getCoinPos() == 0) {
                players.get(currentPlayerIndex).updateCoinPos( baseDelay, currentPlayerIndex);
                players.get(currentPlayerIndex).updateCoinLast(0);
                onDiceRolled(coinId);
            }
            else {
                players.get(currentPlayerIndex).updateCoinLast(players.get(currentPlayerIndex).getCoinPos());
                players.get(currentPlayerIndex).updateCoinPos(baseDelay, currentPlayerIndex);
                startCoinMove(coinId);
            }


            // While the countdown is paused, the move is applied locally but not sent. Type 703
            // carries a 1-based coin number along with the dice index.
            if (!this.isCountdownPaused) {
                JSONObject message = new JSONObject();
                JSONObject messageData = new JSONObject();

                try {
                    message.put("type", 703);
                    messageData.put("coin", chosenId + 1);
                    messageData.put("diceIndex", activeTurnId);
                    message.put("data", messageData);
                    this.appHelper.sendDmcMessage(message);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return;
        }
    }

    // Moves the current coin by the rolled value
    public final void moveCurrentCoin() {

        this.fastAnimation = false;

        if(players.get(currentPlayerIndex).getCoinPos() == 0) {
            players.get(currentPlayerIndex).updateCoinPos( baseDelay, currentPlayerIndex);
            players.get(currentPlayerIndex).updateCoinLast(0);
            onDiceRolled(activeTurnId);
        }
        else {
            players.get(currentPlayerIndex).updateCoinLast(players.get(currentPlayerIndex).getCoinPos());
            players.get(currentPlayerIndex).updateCoinPos(baseDelay  ,currentPlayerIndex);
            startCoinMove(activeTurnId);
        }


    }



 }
