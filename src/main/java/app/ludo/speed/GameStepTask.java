/*
 * Runs one numbered step of a turn for the board. Codes 0 to 7 select a coin, with 4 to 7
 * repeating 0 to 3. Code 11 floats a score, and code 19 schedules a coin move. Every other code,
 * including the default, sends the dice result for turnId and drops the task from pendingActions.
 * Code 10 is a self-reposting loop. Each run advances coinLastPos and coinTargetPos by one and
 * slides the moving layout one cell. Once coinTargetPos reaches coinRollPos, it restores the
 * player's view, hides the moving token and calls processTurn.
 */
package app.ludo.speed;

import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.game.speedLudo.ActivitySpeedLudoBoard;

import ludo.board.listeners.AnimationStartListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class GameStepTask implements Runnable {
    public final ActivitySpeedLudoBoard board;
    public final int stepCode;
    /**
     * Usually a roll id, but code 11 multiplies it by scoreMultiplier to get the score shown.
     */
    public final int turnId;

    public GameStepTask(final ActivitySpeedLudoBoard board, final int n, final int n2) {
        this.stepCode = n2;
        this.board = board;
        this.turnId = n;
    }


    @Override
    public final void run() {
        switch (this.stepCode) {
            default: {
                this.board.pendingActions.remove(this);
                this.board.sendDiceResult(this.turnId);
                return;
            }
            case 0: {
                this.board.onCoinSelected(0, this.turnId);
                return;
            }
            case 1: {
                this.board.onCoinSelected(1, this.turnId);
                return;
            }
            case 2: {
                this.board.onCoinSelected(2, this.turnId);
                return;
            }
            case 3: {
                this.board.onCoinSelected(3, this.turnId);
                return;
            }
            // Codes 4 to 7 select the same coins as codes 0 to 3.
            case 4: {
                this.board.onCoinSelected(0, this.turnId);
                return;
            }
            case 5: {
                this.board.onCoinSelected(1, this.turnId);
                return;
            }
            case 6: {
                this.board.onCoinSelected(2, this.turnId);
                return;
            }
            case 7: {
                this.board.onCoinSelected(3, this.turnId);
                return;
            }
            case 8: {
                // Codes 8, 14 and 15 send before removing; the other sending codes remove first.
                this.board.sendDiceResult(this.turnId);
                this.board.pendingActions.remove(this);
                return;
            }
            case 9: {
                this.board.pendingActions.remove(this);
                this.board.sendDiceResult(this.turnId);
                return;
            }
            case 10: {
                // A loop left over from an earlier roll removes any queued copy of itself and
                // stops, so only the current roll keeps animating.
                if (this.turnId != this.board.currentRollId) {
                    this.board.handler.removeCallbacks(this);
                    return;
                }
                // One cell per run. For example, with coinTargetPos 3 and coinRollPos 6, three
                // runs step through 3 to 4, 4 to 5 and 5 to 6, and the next run takes the
                // finishing branch.
                if (this.board.coinTargetPos < this.board.coinRollPos) {
                    if (!this.board.isPaused) {
                        try {
                            // Both streams are stopped before the step sound plays again. Errors
                            // from the sound pool are swallowed.
                            this.board.soundPool.stop(this.board.soundStreamId);
                            this.board.soundPool.stop(this.board.loopStreamId);
                        }
                        catch (Exception ex) {}
                        this.board.loopStreamId = this.board.soundPool.play(this.board.soundIds[1], this.board.soundVolume, this.board.soundVolume, 1, 0, 1.0f);
                    }
                    Log.e("before count ", "" + this.board.coinLastPos);
                    // boardColumns serves as both the repost delay in ms and the slide duration
                    // below, so each slide lasts as long as the gap until the next run.
                    this.board.handler.postDelayed(this, this.board.boardColumns);
                    // Position 99 wraps to 0 before the increment, so the coin continues at 1.
                    if (this.board.coinLastPos == 99) {
                        this.board.coinLastPos = 0;
                    }
                    final ActivitySpeedLudoBoard board = this.board;
                    board.coinLastPos = board.coinLastPos + 1;
                    final ActivitySpeedLudoBoard board2 = this.board;
                    board2.coinTargetPos = board2.coinTargetPos + 1;
                    // When killRoute is set and the current coin is not on its safe route,
                    // reaching 52 jumps to 99.
                    if (ActivitySpeedLudoBoard.killRoute && !this.board.players.get(this.board.currentPlayerIndex).isCurrentCoinSafeRoute() && this.board.coinLastPos == 52) {
                        this.board.coinLastPos = 99;
                    }
                    Log.e("after count ", "" + this.board.coinLastPos);
                    // Start cell of the slide. Normally it is one less than coinLastPos, but 99
                    // maps back to 51 and 0 maps to 99. After the jump from 52 to 99, the slide
                    // runs from 51 to 99. After the wrap from 99 to 1, it runs from 99 to 1.
                    int coinLastPos = this.board.coinLastPos - 1;
                    if (this.board.coinLastPos == 99) {
                        coinLastPos = 51;
                    }
                    if (coinLastPos == 0) {
                        coinLastPos = 99;
                    }
                    Log.e("lasCount ", "" + coinLastPos);
                    final int nextSpotId = this.board.coinLastPos;
                    try {
                        // Same route rule as the coin click listeners: in a two-player game,
                        // player 1 uses route index 2.
                        final LayeredBackgroundFrame boardCell = (LayeredBackgroundFrame) this.board.board.indexedCells.get(this.board.players.get(this.board.currentPlayerIndex).getMoveIndex((this.board.players.size() == 2 && this.board.currentPlayerIndex == 1) ? 2 : this.board.currentPlayerIndex, nextSpotId));
                        final LayeredBackgroundFrame boardCell2 = (LayeredBackgroundFrame) this.board.board.indexedCells.get(this.board.players.get(this.board.currentPlayerIndex).getMoveIndex((this.board.players.size() == 2 && this.board.currentPlayerIndex == 1) ? 2 : this.board.currentPlayerIndex, coinLastPos));
                        // The layout is first moved to the previous cell's centre with zero
                        // duration, then animated to the next cell. The offsets are subtracted
                        // from the cell centre to align the view.
                        this.board.animateLayout.animate().x(this.board.getBoundsOf(boardCell2).exactCenterX() - this.board.offsetX).y(this.board.getBoundsOf(boardCell2).exactCenterY() - this.board.offsetY).setDuration(0L).start();
                        this.board.animateLayout.animate().x(this.board.getBoundsOf(boardCell).exactCenterX() - this.board.offsetX).y(this.board.getBoundsOf(boardCell).exactCenterY() - this.board.offsetY).setDuration(this.board.boardColumns).setListener(new AnimationStartListener(this.board, 1)).start();
                        this.board.getTokenView().setVisibility(View.VISIBLE);
                    }
                    catch (Exception ex2) {
                        // Lookup or animation errors are recorded to Crashlytics under a custom
                        // key. The loop still goes on, because the repost was already queued.
                        FirebaseCrashlytics.getInstance().setCustomKey("animateOtherMove", ex2.toString());
                        FirebaseCrashlytics.getInstance().recordException(ex2);
                    }
                }
                else {
                    final ActivitySpeedLudoBoard board3 = this.board;
                    // While isPaused is true, the step-sound check above is skipped. Both branches
                    // clear the flag at the end of this case.
                    board3.isPaused = true;
                    try {
                        board3.soundPool.stop(board3.soundStreamId);
                        this.board.soundPool.stop(this.board.loopStreamId);
                    }
                    catch (Exception ex3) {}
                    this.board.loopStreamId = this.board.soundPool.play(this.board.soundIds[1], this.board.soundVolume, this.board.soundVolume, 1, 0, 1.0f);
                    this.board.players.get(this.board.currentPlayerIndex).getView().setVisibility(View.VISIBLE);
                    this.board.getTokenView().setVisibility(View.INVISIBLE);
                    this.board.updateCoinView(false);
                    // The small-win sound plays only at full volume (soundVolume 1.0).
                    // MediaPlayer.create can return null, and that case skips playback.
                    if (this.board.players.get(this.board.currentPlayerIndex).isSingleCoinWinner()) {
                        try {
                            this.board.soundPool.stop(this.board.soundStreamId);
                        }
                        catch (Exception ex4) {}
                        if (this.board.soundVolume == 1.0f) {
                            final MediaPlayer mediaPlayer = MediaPlayer.create(this.board, R.raw.ludo_small_win);
                            if (mediaPlayer != null) {
                                mediaPlayer.start();
                            }
                        }
                    }
                    try {
                        // Exceptions from processTurn are recorded to Crashlytics instead of
                        // propagating out of run.
                        this.board.processTurn();
                    }
                    catch (Exception ex5) {
                        FirebaseCrashlytics.getInstance().setCustomKey("checkForOtherCoinsInPos", ex5.toString());
                        FirebaseCrashlytics.getInstance().recordException(ex5);
                    }
                }
                this.board.isPaused = false;
                return;
            }
            case 11: {
                // For example, scoreMultiplier 2 and turnId 5 show "+10".
                this.board.showFloatingText(this.board.players, this.board.currentPlayerIndex, "+" + this.board.scoreMultiplier * this.turnId, true);
                return;
            }
            case 12: {
                this.board.pendingActions.remove(this);
                this.board.sendDiceResult(this.turnId);
                return;
            }
            case 13: {
                this.board.pendingActions.remove(this);
                this.board.sendDiceResult(this.turnId);
                return;
            }
            case 14: {
                this.board.sendDiceResult(this.turnId);
                this.board.pendingActions.remove(this);
                return;
            }
            case 15: {
                this.board.sendDiceResult(this.turnId);
                this.board.pendingActions.remove(this);
                return;
            }
            case 16: {
                this.board.pendingActions.remove(this);
                this.board.sendDiceResult(this.turnId);
                return;
            }
            case 17: {
                this.board.pendingActions.remove(this);
                this.board.sendDiceResult(this.turnId);
                return;
            }
            case 18: {
                this.board.pendingActions.remove(this);
                this.board.sendDiceResult(this.turnId);
                return;
            }
            case 19: {
                this.board.pendingActions.remove(this);
                // Unlike the other removing codes, this one schedules a coin move for turnId
                // instead of sending a dice result.
                this.board.scheduleCoinMove(this.turnId);
                return;
            }
            case 20: {
                this.board.pendingActions.remove(this);
                this.board.sendDiceResult(this.turnId);
                return;
            }
        }
    }
}
