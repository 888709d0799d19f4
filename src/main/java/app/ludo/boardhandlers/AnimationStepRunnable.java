/*
 * Runnable that performs one deferred step on the speed-ludo board, chosen by the action code.
 * Codes 0 to 7 forward a coin index and value to onCoinSelected, code 11 shows a score popup, code
 * 19 calls postMove, and every other code removes the task from pendingActions and calls
 * sendDiceRoll. Code 10 is a self-repeating loop: each run moves the mover layout one square and
 * reposts itself on board.handler after animationDuration until coinStepIndex reaches
 * coinTargetPos, then completes the move and advances the turn. The runs of one move share the
 * board's step counters, position marker and sound streams.
 */
package app.ludo.boardhandlers;

import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.game.LudoModel.PlayerPointSpeed;
import com.dratevik.quickludo.game.PointLudo.ActivityPointSpeedLudoBoard;

import java.util.ArrayList;

import app.contest.AnimationHelper;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.ludo.speed.LayeredBackgroundFrame;

public final class AnimationStepRunnable implements Runnable {

    public final ActivityPointSpeedLudoBoard board;
    /**
     * Used as the second argument of onCoinSelected, the argument of sendDiceRoll and postMove,
     * the turn id that code 10 checks, and the multiplier that code 11 applies to baseDelay.
     */
    public final int value;
    public final int action;

    public AnimationStepRunnable(ActivityPointSpeedLudoBoard board, int value, int action) {
        this.board = board;
        this.value = value;
        this.action = action;
    }

    @Override
    public final void run() {
        switch (action) {
            // Codes 0 to 3 and 4 to 7 map onto coin indices 0 to 3 alike: the coin index is the
            // code modulo 4, so code 4 acts exactly as code 0.
            case 0:
                board.onCoinSelected(0, value);
                return;
            case 1:
                board.onCoinSelected(1, value);
                return;
            case 2:
                board.onCoinSelected(2, value);
                return;
            case 3:
                board.onCoinSelected(3, value);
                return;
            case 4:
                board.onCoinSelected(0, value);
                return;
            case 5:
                board.onCoinSelected(1, value);
                return;
            case 6:
                board.onCoinSelected(2, value);
                return;
            case 7:
                board.onCoinSelected(3, value);
                return;
            // In this and the other dice codes the task removes itself from pendingActions and
            // calls sendDiceRoll(value); only the order of the two calls differs between codes.
            case 8:
                board.sendDiceRoll(value);
                board.pendingActions.remove(this);
                return;
            case 9:
                board.pendingActions.remove(this);
                board.sendDiceRoll(value);
                return;
            case 10:
                // A task posted for an earlier turn cancels any pending copies of itself on the
                // handler and stops, so a replaced move does not keep animating.
                if (value != board.activeTurnId) {
                    board.handler.removeCallbacks(this);
                    return;
                }
                // Snapshot taken before the counters are advanced below; a step runs only while
                // this index is still behind the target.
                int animStep = board.coinStepIndex;
                int targetStep = board.coinTargetPos;
                final int[] localSoundIds = board.soundIds;
                final ArrayList playersLocal = board.players;
                if (animStep < targetStep) {
                    // The step sound plays only while matchStarted is false; both earlier streams
                    // are stopped first and any failure in stopping is ignored. The flag is
                    // cleared at the end of every run, so this branch is skipped only when other
                    // code sets it between runs.
                    if (!board.matchStarted) {
                        try {
                            board.soundPool.stop(board.soundStreamId);
                            board.soundPool.stop(board.turnCount);
                        } catch (Exception e) {}
                        board.turnCount = board.soundPool.play(localSoundIds[1], board.soundVolume, board.soundVolume, 1, 0, 1.0f);
                    }
                    Log.e("before count ", "" + board.coinPrevPos);
                    // The next run is queued before the counters change, so every step that starts
                    // below the target queues exactly one more run; the final run takes the other
                    // branch and does not repost.
                    board.handler.postDelayed(this, board.animationDuration);
                    // 99 is a marker square: it wraps to 0 and the increment below turns it into
                    // 1.
                    if (board.coinPrevPos == 99)
                        board.coinPrevPos = 0;
                    board.coinPrevPos++;
                    board.coinStepIndex++;

                    // Under exactFinishRule a coin that is not on its safe route and reaches 52 is
                    // stored as the 99 marker instead. Example: 51 becomes 52 and then 99; on the
                    // next step 99 becomes 0 and then 1.
                    if (ActivityPointSpeedLudoBoard.exactFinishRule) {
                        if (!((PlayerPointSpeed) playersLocal.get(board.currentPlayerIndex)).isCurrentCoinSafeRoute() && board.coinPrevPos == 52) {
                            board.coinPrevPos = 99;
                        }
                    }
                    Log.e("after count ", "" + board.coinPrevPos);

                    // Previous square of this step; the 99 marker maps back to 51 and 0 maps to 99
                    final int lastCount = board.coinPrevPos == 99 ? 51 : (board.coinPrevPos - 1 == 0 ? 99 : board.coinPrevPos - 1);
                    Log.e("lasCount ", "" + lastCount);
                    // i is the square just reached; following the example above, reaching 99 gives
                    // a previous square of 51, and reaching 1 gives 99.
                    final int i = board.coinPrevPos;
                    // getMoveIndex turns the seat and square into an index into indexedCells; in a
                    // two-player game the player at index 1 is passed as seat 2.
                    final int INDEX = ((PlayerPointSpeed) playersLocal.get(board.currentPlayerIndex)).getMoveIndex(playersLocal.size() == 2 && board.currentPlayerIndex == 1 ? 2 : board.currentPlayerIndex, i);
                    final LayeredBackgroundFrame sourceLL = (LayeredBackgroundFrame) board.board.indexedCells.get(INDEX);
                    final LayeredBackgroundFrame destLL = (LayeredBackgroundFrame) board.board.indexedCells.get(((PlayerPointSpeed) playersLocal.get(board.currentPlayerIndex)).getMoveIndex(playersLocal.size() != 2 || board.currentPlayerIndex != 1 ? board.currentPlayerIndex : 2, lastCount));
                    // The mover first jumps with zero duration to the centre of the previous
                    // square's cell, offset by offsetX and offsetY, and the next call animates it
                    // from there to the new square's cell over animationDuration.
                    AnimationHelper.animateY(board.getViewRect(destLL).exactCenterY(), board.offsetY, board.moverLayout.animate().x(board.getViewRect(destLL).exactCenterX() - board.offsetX), 0L);
                    board.moverLayout.animate().x(board.getViewRect(sourceLL).exactCenterX() - board.offsetX).y(board.getViewRect(sourceLL).exactCenterY() - board.offsetY).setDuration(board.animationDuration).setListener(new BoardAnimatorListener(board, 1)).start();
                    board.showMainPieceImage().setVisibility(View.VISIBLE);
                } else {
                    // Target reached: the step sound plays once more, the player's own view
                    // replaces the mover, and the coin views are refreshed before the turn moves
                    // on.
                    board.matchStarted = true;
                    try {
                        board.soundPool.stop(board.soundStreamId);
                        board.soundPool.stop(board.turnCount);
                    } catch (Exception e) {}
                    board.turnCount = board.soundPool.play(localSoundIds[1], board.soundVolume, board.soundVolume, 1, 0, 1.0f);
                    ((PlayerPointSpeed) playersLocal.get(board.currentPlayerIndex)).getView().setVisibility(View.VISIBLE);
                    board.showMainPieceImage().setVisibility(View.INVISIBLE);
                    board.updateCoinView(false);
                    // When isSingleCoinWinner is true the running stream is stopped, and the win
                    // sound plays only if soundVolume is exactly 1.0; MediaPlayer.create returns
                    // null when it cannot build a player, hence the check.
                    if (((PlayerPointSpeed) playersLocal.get(board.currentPlayerIndex)).isSingleCoinWinner()) {
                        try {
                            board.soundPool.stop(board.soundStreamId);
                        } catch (Exception e) {}
                        if (board.soundVolume == 1.0f) {
                            MediaPlayer mediaPlayer = MediaPlayer.create(board, R.raw.ludo_small_win);
                            if (mediaPlayer != null)
                                mediaPlayer.start();
                        }
                    }
                    // Any exception from advanceTurn is recorded to Crashlytics with a custom key
                    // instead of escaping the handler callback.
                    try {
                        board.advanceTurn();
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().setCustomKey("checkForOtherCoinsInPos", e.toString());
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
                // Cleared after both branches, so every run of code 10 ends with matchStarted
                // false.
                board.matchStarted = false;
                return;
            case 11:
                // The popup text is the product with a plus sign, e.g. value 3 and baseDelay 5
                // give "+15".
                board.showScorePopup(board.players, board.currentPlayerIndex, "+" + (value * board.baseDelay), true);
                return;
            case 12:
                board.pendingActions.remove(this);
                board.sendDiceRoll(value);
                return;
            case 13:
                board.pendingActions.remove(this);
                board.sendDiceRoll(value);
                return;
            case 14:
                board.sendDiceRoll(value);
                board.pendingActions.remove(this);
                return;
            case 15:
                board.sendDiceRoll(value);
                board.pendingActions.remove(this);
                return;
            case 16:
                board.pendingActions.remove(this);
                board.sendDiceRoll(value);
                return;
            case 17:
                board.pendingActions.remove(this);
                board.sendDiceRoll(value);
                return;
            case 18:
                board.pendingActions.remove(this);
                board.sendDiceRoll(value);
                return;
            case 19:
                board.pendingActions.remove(this);
                // Code 19 is the only code that calls postMove instead of sendDiceRoll.
                board.postMove(value);
                return;
            case 20:
                board.pendingActions.remove(this);
                board.sendDiceRoll(value);
                return;
            default:
                board.pendingActions.remove(this);
                board.sendDiceRoll(value);
                return;
        }
    }
}
