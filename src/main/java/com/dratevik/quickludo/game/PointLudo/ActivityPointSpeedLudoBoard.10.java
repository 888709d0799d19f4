package com.dratevik.quickludo.game.PointLudo;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Handler;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.dratevik.quickludo.R;
import com.dratevik.quickludo.game.LudoModel.MatchStartData;
import com.dratevik.quickludo.game.LudoModel.PlayerPointSpeed;
import com.dratevik.quickludo.game.speedLudo.LudoBoardSpeed;
import app.adapters.BaseActivity;
import java.util.ArrayList;
import java.util.Objects;
import app.ludo.boardhandlers.AnimationStepRunnable;
import app.ludo.boardhandlers.BoardActionRunnable;
import app.ludo.boardhandlers.RepeatCountdownRunnable;
import app.ludo.boardhandlers.BoardRunnable;

import app.contest.AnimationHelper;

import listeners.BoardListener;
import listeners.BoardEventListener;

import speed.BoardCell;

public class ActivityPointSpeedLudoBoard extends BaseActivity implements BoardEventListener, BoardListener {
    public final String localUserId;
    public String currentUserId;
    public String joinedId;
    public final LinearLayout[] coinLayouts;
    public final ArrayList<PlayerPointSpeed> players;
    public final ArrayList cachedViews;

    public Handler delayHandler;
    public MatchStartData pendingMatchData;
    public MatchStartData matchData;

    public final FrameLayout[][] cellLayouts;

    public boolean isMyTurn;
    public boolean canMove;
    public boolean matchStarted;
    public boolean fastAnimation;
    public long turnDelayMs = 12000;

    public int offsetX, offsetY;
    public LudoBoardSpeed board;
    public final ImageView[] playerImages;

    public final int animationDuration;
    public Integer activeTurnId;
    public int currentPlayerIndex;
    public Button actionButton;
    public int baseDelay;
    public final ArrayList pendingActions;
    public int turnCount;
    public float soundVolume;
    public SoundPool soundPool;
    public int soundStreamId;
    public LinearLayout boardLayer;
    public Integer lastMoveIndex;
    public Integer gotCapturedPoints;

    public final void advanceTurn() {
        // In a two-player game the second player sits in seat 2 of the board.
        if (canMove) {
            // In a two-player game the second player (index 1) is looked up as seat 2 on the
            // board, so the index passed in is 0 or 2 rather than 0 or 1. Every getMoveIndex call
            // in this method uses the same mapping and must keep to it, or the same square will
            // get a different board index.
            int opponentAdjustedIdx = players.get(currentPlayerIndex).getMoveIndex(Objects.equals(players.size(), 2) && currentPlayerIndex == 1 ? 2 : currentPlayerIndex);

            // When the mover did not land on a safe square, count how many of their own coins
            // share that square. The step posted after animationDuration receives this count,
            // which can be 0 to 4.
            if (!isSafeZone(opponentAdjustedIdx)) {
                int doubleUnlockCount = 0;

                if (Objects.equals(players.get(currentPlayerIndex).getCoinAPos(), opponentAdjustedIdx)) {
                    doubleUnlockCount++;
                }
                if (Objects.equals(players.get(currentPlayerIndex).getCoinBPos(), opponentAdjustedIdx)) {
                    doubleUnlockCount++;
                }
                if (Objects.equals(players.get(currentPlayerIndex).getCoinCPos(), opponentAdjustedIdx)) {
                    doubleUnlockCount++;
                }
                if (Objects.equals(players.get(currentPlayerIndex).getCoinDPos(), opponentAdjustedIdx)) {
                    doubleUnlockCount++;
                }
                AnimationStepRunnable secondDoubleAction = new AnimationStepRunnable(this, doubleUnlockCount, 11);
                new Handler().postDelayed(secondDoubleAction, animationDuration);
            }
        }
        // Each coin (A to D) gets its own Handler, which is also passed into its
        // RepeatCountdownRunnable. This lets the countdowns for several coins captured in one move
        // run independently.
        Handler checkSelfCapA = new Handler();
        Handler checkSelfCapB = new Handler();
        Handler checkSelfCapC = new Handler();
        Handler checkSelfCapD = new Handler();

        // Each captured position goes in a one-element array so that the RepeatCountdownRunnable
        // posted below shares the same slot. Its contents can change after this method returns.
        int[] capturedAIdx = {0};
        int[] capturedBIdx = {0};
        int[] capturedCIdx = {0};
        int[] capturedDIdx = {0};
        // Branching on isSafeZone decides the whole turn. On a safe square no captures are checked
        // and only the turn-advance step is scheduled. Otherwise each other seated player's four
        // coins are tested against the mover's square.
        if (isSafeZone(players.get(currentPlayerIndex).getMoveIndex(Objects.equals(players.size(), 2) && currentPlayerIndex == 1 ? 2 : currentPlayerIndex))) {
            fastAnimation = true;
            // activeTurnId is an Integer and unboxes here, so it must be set by then.
            // applyMatchStart sets it before calling startTurn.
            int turnIdx = activeTurnId;
            // The local player's turn always advances after 1000 ms. A remote player's turn
            // advances after 1000 ms when the server forces turn completion, and 1600 ms
            // otherwise. Each posted runnable is also kept in pendingActions.
            if (currentUserId.equals(localUserId)) {
                AnimationStepRunnable localTurnAction = new AnimationStepRunnable(this, turnIdx, 12);
                pendingActions.add(localTurnAction);
                if (!isFinishing())
                    delayHandler.postDelayed(localTurnAction, 1000);
            } else {
                AnimationStepRunnable remoteTurnAction = new AnimationStepRunnable(this, turnIdx, 13);
                pendingActions.add(remoteTurnAction);
                if (!isFinishing()) {
                    if (matchData.getData().getForceTurnComplete())
                        delayHandler.postDelayed(remoteTurnAction, 1000);
                    else
                        delayHandler.postDelayed(remoteTurnAction, 1600);
                }
            }
        } else {
            boolean hasCapture = false;
            for (int enemyIdx = 0; enemyIdx < players.size(); enemyIdx++) {
                // Empty seats (blank user id) and the mover's own seat are skipped. A player is
                // never tested against their own coins.
                if (!players.get(enemyIdx).getUserId().isEmpty() && enemyIdx != currentPlayerIndex) {
                    int captureTotal = 0;
                    // A coin at position 0 is not on the board and cannot be captured. The mover's
                    // position must also be non-zero.
                    if (!Objects.equals(players.get(enemyIdx).getCoinAPos(), 0) && !Objects.equals(players.get(currentPlayerIndex).getCoinPos(), 0)) {
                        int adjustedIdxA = players.get(currentPlayerIndex).getMoveIndex(Objects.equals(players.size(), 2) && currentPlayerIndex == 1 ? 2 : currentPlayerIndex);
                        int adjustedEnemyAIdx = players.get(enemyIdx).getMoveIndex(Objects.equals(players.size(), 2) && enemyIdx == 1 ? 2 : enemyIdx, players.get(enemyIdx).getCoinAPos());
                        // A capture happens when the enemy coin's board index equals the mover's
                        // board index. Each side's index comes from its own seat mapping, so equal
                        // indexes mean the same physical square even though the raw positions
                        // differ.
                        if (Objects.equals(adjustedIdxA, adjustedEnemyAIdx)) {
                            capturedAIdx[0] = players.get(enemyIdx).getCoinAPos();
                            // gotCapturedPoints is one less than the captured coin's position. For
                            // example, a coin caught at position 15 gives 14. Coins caught later
                            // in the same move overwrite this value and lastMoveIndex, so only the
                            // last capture is kept.
                            gotCapturedPoints = capturedAIdx[0] - 1;
                            if (canMove)
                                lastMoveIndex = capturedAIdx[0];
                            // The old position is stored before the coin is reset to 1. The
                            // countdown runnable can then walk it back from that point.
                            players.get(enemyIdx).setCoinALastPos(capturedAIdx[0]);
                            players.get(enemyIdx).setCoinAPos(1);
                            // The real coin view is hidden while boardLayer is animated to the
                            // capture square's centre, shifted by offsetX and offsetY. It stands
                            // in for the coin during the return animation.
                            players.get(enemyIdx).getCoinAView(0, false).setVisibility(View.GONE);
                            ViewPropertyAnimator captureAnim;
                            BoardCell targetCell = board.indexedCells.get(players.get(currentPlayerIndex).getMoveIndex(Objects.equals(players.size(), 2) && currentPlayerIndex == 1 ? 2 : currentPlayerIndex));
                            getMainImageView().clearAnimation();
                            getMainImageView().setAnimation(null);
                            getPlayerImageView(enemyIdx);

                            captureAnim = boardLayer.animate().x(getViewRect(targetCell).exactCenterX() - offsetX);
                            AnimationHelper.animateY(getViewRect(targetCell).exactCenterY(), offsetY, captureAnim, 0);
                            // hasCapture makes the cut sound play once per move, however many
                            // coins are taken. The sound only plays when soundVolume is exactly
                            // 1.0.
                            if (!hasCapture) {
                                try {
                                    // Stopping the current stream may throw if the pool or stream
                                    // is gone. That failure is ignored so the capture still goes
                                    // ahead.
                                    soundPool.stop(soundStreamId);
                                } catch (Exception e2) {

                                }
                                if (soundVolume == 1.0f) {
                                    MediaPlayer cutSound = MediaPlayer.create(this, R.raw.sl_cut);
                                    if (cutSound != null) cutSound.start();
                                }
                            }
                            // hasCapture is passed before it is set to true, so only the first
                            // countdown of the move sees false. The last argument (0 to 3) says
                            // which coin the countdown is for.
                            RepeatCountdownRunnable secondCaptureA = new RepeatCountdownRunnable(this, capturedAIdx, checkSelfCapA, enemyIdx, hasCapture, 0);
                            checkSelfCapA.post(secondCaptureA);
                            hasCapture = true;
                            captureTotal++;

                        }
                    }
                    if (!Objects.equals(players.get(enemyIdx).getCoinBPos(), 0) && !Objects.equals(players.get(currentPlayerIndex).getCoinPos(), 0)) {
                        int adjustedIdxB = players.get(currentPlayerIndex).getMoveIndex(Objects.equals(players.size(), 2) && currentPlayerIndex == 1 ? 2 : currentPlayerIndex);
                        int adjustedEnemyBIdx = players.get(enemyIdx).getMoveIndex(Objects.equals(players.size(), 2) && enemyIdx == 1 ? 2 : enemyIdx, players.get(enemyIdx).getCoinBPos());
                        if (Objects.equals(adjustedIdxB, adjustedEnemyBIdx)) {
                            capturedBIdx[0] = players.get(enemyIdx).getCoinBPos();
                            gotCapturedPoints = capturedBIdx[0] - 1;
                            if (canMove)
                                lastMoveIndex = capturedBIdx[0];
                            players.get(enemyIdx).setCoinBLastPos(capturedBIdx[0]);
                            players.get(enemyIdx).setCoinBPos(1);
                            players.get(enemyIdx).getCoinBView(0, false).setVisibility(View.GONE);
                            BoardCell targetCell = board.indexedCells.get(players.get(currentPlayerIndex).getMoveIndex(Objects.equals(players.size(), 2) && currentPlayerIndex == 1 ? 2 : currentPlayerIndex));
                            getPlayerImageView(enemyIdx);
                            ViewPropertyAnimator moveAnim = boardLayer.animate().x(getViewRect(targetCell).exactCenterX() - offsetX);
                            AnimationHelper.animateY(getViewRect(targetCell).exactCenterY(), offsetY, moveAnim, 0);
                            getMainImageView().clearAnimation();
                            getMainImageView().setAnimation(null);
                            if (!hasCapture) {
                                try {
                                    soundPool.stop(soundStreamId);
                                } catch (Exception e2) {

                                }
                                if (soundVolume == 1.0f) {
                                    MediaPlayer cutSound = MediaPlayer.create(this, R.raw.sl_cut);
                                    if (cutSound != null) cutSound.start();
                                }
                            }

                            checkSelfCapB.post(new RepeatCountdownRunnable(this, capturedBIdx, checkSelfCapB, enemyIdx, hasCapture, 1));
                            captureTotal++;
                            hasCapture = true;

                        }
                    }
                    if (!Objects.equals(players.get(enemyIdx).getCoinCPos(), 0) && !Objects.equals(players.get(currentPlayerIndex).getCoinPos(), 0)) {
                        int adjustedIdxC = players.get(currentPlayerIndex).getMoveIndex(Objects.equals(players.size(), 2) && currentPlayerIndex == 1 ? 2 : currentPlayerIndex);
                        int adjustedEnemyCIdx = players.get(enemyIdx).getMoveIndex(Objects.equals(players.size(), 2) && enemyIdx == 1 ? 2 : enemyIdx, players.get(enemyIdx).getCoinCPos());
                        if (Objects.equals(adjustedIdxC, adjustedEnemyCIdx)) {
                            capturedCIdx[0] = players.get(enemyIdx).getCoinCPos();
                            gotCapturedPoints = capturedCIdx[0] - 1;
                            if (canMove)
                                lastMoveIndex = capturedCIdx[0];
                            players.get(enemyIdx).setCoinCLastPos(capturedCIdx[0]);
                            players.get(enemyIdx).setCoinCPos(1);
                            players.get(enemyIdx).getCoinCView(0, false).setVisibility(View.GONE);
                            BoardCell targetCell = board.indexedCells.get(players.get(currentPlayerIndex).getMoveIndex(Objects.equals(players.size(), 2) && currentPlayerIndex == 1 ? 2 : currentPlayerIndex));
                            getPlayerImageView(enemyIdx);
                            ViewPropertyAnimator moveAnim = boardLayer.animate().x(getViewRect(targetCell).exactCenterX() - offsetX);
                            AnimationHelper.animateY(getViewRect(targetCell).exactCenterY(), offsetY, moveAnim, 0);
                            getMainImageView().clearAnimation();
                            getMainImageView().setAnimation(null);
                            if (!hasCapture) {
                                try {
                                    soundPool.stop(soundStreamId);
                                } catch (Exception e2) {

                                }
                                if (soundVolume == 1.0f) {
                                    MediaPlayer.create(this, R.raw.sl_cut).start();
                                }
                            }
                            checkSelfCapC.post(new RepeatCountdownRunnable(this, capturedCIdx, checkSelfCapC, enemyIdx, hasCapture, 2));
                            captureTotal++;
                            hasCapture = true;

                        }
                    }
                    if (!Objects.equals(players.get(enemyIdx).getCoinDPos(), 0) && !Objects.equals(players.get(currentPlayerIndex).getCoinPos(), 0)) {
                        int adjustedIdxD = players.get(currentPlayerIndex).getMoveIndex(Objects.equals(players.size(), 2) && currentPlayerIndex == 1 ? 2 : currentPlayerIndex);
                        int adjustedEnemyDIdx = players.get(enemyIdx).getMoveIndex(Objects.equals(players.size(), 2) && enemyIdx == 1 ? 2 : enemyIdx, players.get(enemyIdx).getCoinDPos());
                        if (Objects.equals(adjustedIdxD, adjustedEnemyDIdx)) {
                            capturedDIdx[0] = players.get(enemyIdx).getCoinDPos();
                            gotCapturedPoints = capturedDIdx[0] - 1;
                            if (canMove)
                                lastMoveIndex = capturedDIdx[0];
                            players.get(enemyIdx).setCoinDLastPos(capturedDIdx[0]);
                            players.get(enemyIdx).setCoinDPos(1);
                            players.get(enemyIdx).getCoinDView(0, false).setVisibility(View.GONE);
                            BoardCell targetCell = board.indexedCells.get(players.get(currentPlayerIndex).getMoveIndex(Objects.equals(players.size(), 2) && currentPlayerIndex == 1 ? 2 : currentPlayerIndex));
                            getPlayerImageView(enemyIdx);
                            ViewPropertyAnimator moveAnim = boardLayer.animate().x(getViewRect(targetCell).exactCenterX() - offsetX);
                            AnimationHelper.animateY(getViewRect(targetCell).exactCenterY(), offsetY, moveAnim, 0);
                            getMainImageView().clearAnimation();
                            getMainImageView().setAnimation(null);
                            if (!hasCapture) {
                                try {
                                    soundPool.stop(soundStreamId);
                                } catch (Exception e2) {

                                }
                                if (soundVolume == 1.0f) {
                                    MediaPlayer cutSound = MediaPlayer.create(this, R.raw.sl_cut);
                                    if (cutSound != null) cutSound.start();
                                }
                            }
                            checkSelfCapD.post(new RepeatCountdownRunnable(this, capturedDIdx, checkSelfCapD, enemyIdx, hasCapture, 3));
                            captureTotal++;
                            hasCapture = true;

                        }
                    }
                    // After animationDuration, one BoardRunnable per enemy reports how many of
                    // that enemy's coins were captured in this move. The count is 1 to 4.
                    if (captureTotal != 0) {
                        BoardRunnable secondAction2 = new BoardRunnable(this, captureTotal, enemyIdx, 0);
                        new Handler().postDelayed(secondAction2, animationDuration);
                    }
                }
            }
            // With no capture, the turn advances with the same timings as on a safe square. When
            // there is a capture, advancing is left to the runnables posted above.
            if (!hasCapture) {
                fastAnimation = true;
                int turnIdx2 = activeTurnId;
                if (currentUserId.equals(localUserId)) {
                    AnimationStepRunnable localTurnAction2 = new AnimationStepRunnable(this, turnIdx2, 14);
                    pendingActions.add(localTurnAction2);
                    if (!isFinishing())
                        delayHandler.postDelayed(localTurnAction2, 1000);
                } else {
                    AnimationStepRunnable remoteTurnAction2 = new AnimationStepRunnable(this, turnIdx2, 15);
                    pendingActions.add(remoteTurnAction2);
                    if (!isFinishing()) {
                        if (matchData.getData().getForceTurnComplete())
                            delayHandler.postDelayed(remoteTurnAction2, 1000);
                        else
                            delayHandler.postDelayed(remoteTurnAction2, 1600);
                    }
                }
            }
        }
    }

    /**
     * Applies the match start data once it has arrived: dice values, whose turn it is, coin
     * enablement, then the turn timer. When no data is pending, it retries every 30 ms until some
     * arrives.
     */
    public final void applyMatchStart() {
        if (pendingMatchData != null) {
            baseDelay = pendingMatchData.getData().getDiceNo();
            if (activeTurnId != -99) {
                activeTurnId = pendingMatchData.getData().getDiceIndex();
            } else {
                activeTurnId = pendingMatchData.getData().getDiceIndex();
            }
            if (currentUserId.isEmpty())
                pendingMatchData.getData().getTurn();
            currentUserId = pendingMatchData.getData().getTurn();
            matchStarted = true;
            // Only seated players' coins are changed. With canMove, every coin except seat 0's is
            // enabled. Without it, all coins are disabled.
            for (int playerIdx = 0; playerIdx < players.size(); playerIdx++) {
                if (!players.get(playerIdx).getUserId().isEmpty()) {
                    if (canMove) {
                        players.get(playerIdx).getCoinAView(0, false).setEnabled(playerIdx != 0);
                        players.get(playerIdx).getCoinBView(0, false).setEnabled(playerIdx != 0);
                        players.get(playerIdx).getCoinCView(0, false).setEnabled(playerIdx != 0);
                        players.get(playerIdx).getCoinDView(0, false).setEnabled(playerIdx != 0);
                    } else {
                        players.get(playerIdx).getCoinAView(0, false).setEnabled(false);
                        players.get(playerIdx).getCoinBView(0, false).setEnabled(false);
                        players.get(playerIdx).getCoinCView(0, false).setEnabled(false);
                        players.get(playerIdx).getCoinDView(0, false).setEnabled(false);
                    }
                }
            }
            // isMyTurn must be set before startTurn, which starts the turn with the turnDelayMs
            // countdown (12000 ms by default).
            isMyTurn = currentUserId.equals(localUserId);
            startTurn(turnDelayMs, true, false);
            // applyMatchData runs after the turn has started, so it sees the turn state set above.
            applyMatchData(pendingMatchData);
        } else {
            // Match data not received yet; try again shortly.
            new Handler().postDelayed(new BoardActionRunnable(this, 6), 30);
        }
    }
}
