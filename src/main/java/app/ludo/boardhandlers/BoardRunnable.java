/*
 * Runnable whose kind picks both the work and the type that target is cast to. Kind 0 shows score
 * popups on a point-speed board, kind 1 updates the dice on a classic board and may post a
 * follow-up task, and kind 2 shows score popups on a speed board. The channel constructor sets
 * kind 3, which reports a result to Flutter. code and value carry per-kind data such as a score
 * multiplier, a dice face, a player index or a status; a target of the wrong type throws
 * ClassCastException in run.
 */
package app.ludo.boardhandlers;

import android.view.View;

import app.adapters.BaseActivity;
import io.flutter.plugin.common.MethodChannel;
import com.dratevik.quickludo.game.PointLudo.ActivityPointSpeedLudoBoard;
import com.dratevik.quickludo.game.ludo.ActivityLudoBoard;
import com.dratevik.quickludo.game.speedLudo.ActivitySpeedLudoBoard;
import com.google.android.gms.internal.measurement.o5_2;
import ludo.board.listeners.BoardPostedTask;

public final class BoardRunnable implements Runnable {
    public final int kind;
    public final int code;
    public final Object target;
    public final int value;

    
    /**
     * kind is fixed at 3 here, so run takes the channel branch and target is the Result.
     */
    public BoardRunnable(int code, int value, MethodChannel.Result result) {
        this.kind = 3;
        this.code = code;
        this.target = result;
        this.value = value;
    }



    /**
     * The activity must be of the type run casts to for the given kind.
     */
    public BoardRunnable(BaseActivity activity, int code, int value, int kind) {
        this.kind = kind;
        this.target = activity;
        this.code = code;
        this.value = value;
    }



    @Override
    public final void run() {
        if (this.kind != 0) {
            
            if (kind != 1) {
                if (kind != 2) {
                    // Reports the loading outcome back through the Flutter channel.
                    if (this.code == 0) {
                        ((MethodChannel.Result) target).success(Integer.valueOf(this.value));
                    } else {
                        // Any non-zero code is a failure; code 0 above sends value as the success
                        // payload.
                        MethodChannel.Result systemChannel = (MethodChannel.Result) target;
                        systemChannel.error(
                                "Loading failed",
                                o5_2.h("Error code: ", code),
                                null
                        );
                    }
                } else {
                    ActivitySpeedLudoBoard activitySpeedLudoBoard = (ActivitySpeedLudoBoard) target;
                    // The gain is lastCoinPos times code, shown as "+" text for the current
                    // player; lastCoinPos 6 with code 2 gives "+12".
                    activitySpeedLudoBoard.showScorePopup(activitySpeedLudoBoard.players, activitySpeedLudoBoard.currentPlayerIndex, "+" + activitySpeedLudoBoard.lastCoinPos.intValue() * this.code, true);
                    // When canSelectCoins is false, the player at index value also gets a "-"
                    // popup of gotCapturedScore times code.
                    if (!activitySpeedLudoBoard.canSelectCoins) {
                        activitySpeedLudoBoard.showScorePopup(activitySpeedLudoBoard.players, this.value, "-" + activitySpeedLudoBoard.gotCapturedScore.intValue() * this.code, false);
                    }
                }
            } else {
                ActivityLudoBoard activityLudoBoard = (ActivityLudoBoard) target;
                activityLudoBoard.diceImages[activityLudoBoard.currentPlayerIndex].clearAnimation();
                if (code != 0) {
                    // Faces are 1-based, so face code uses diceDrawables[code - 1]; code 0 only
                    // clears the animation and leaves the image as it was.
                    activityLudoBoard.diceImages[activityLudoBoard.currentPlayerIndex].setImageResource(activityLudoBoard.diceDrawables[code - 1]);
                }
                // The rest runs only when value equals the board's current diceIndex.
                if (value == activityLudoBoard.diceIndex.intValue()) {
                    activityLudoBoard.arrowUpImage.setVisibility(View.GONE);
                    // When highlightCoins returns false for this value, the board marks the coin
                    // as moved and schedules the follow-up itself.
                    if (!activityLudoBoard.highlightCoins(value)) {
                        activityLudoBoard.coinMoved = true;
                        int diceValue = activityLudoBoard.diceIndex;
                        // The posted task's kind is 0 when the local user owns the turn and 1
                        // otherwise.
                        if (activityLudoBoard.localUserId.equals(activityLudoBoard.currentTurnUserId)) {
                            BoardPostedTask postedTask = new BoardPostedTask(this, diceValue, 0);
                            // The task is added to pendingCallbacks before posting, and posting is
                            // skipped once the activity is finishing, so the list can hold a task
                            // that never runs.
                            activityLudoBoard.pendingCallbacks.add(postedTask);
                            if (!activityLudoBoard.isFinishing()) {
                                activityLudoBoard.handler.postDelayed(postedTask, activityLudoBoard.animDelay);
                            }
                        } else {
                            BoardPostedTask postedTask2 = new BoardPostedTask(this, diceValue, 1);
                            activityLudoBoard.pendingCallbacks.add(postedTask2);
                            if (!activityLudoBoard.isFinishing()) {
                                activityLudoBoard.handler.postDelayed(postedTask2, activityLudoBoard.animDelay);
                            }
                        }
                    }
                }
            }
            return;
        }

        // Kind 0 follows the same steps as kind 2 using lastMoveIndex and gotCapturedPoints, and
        // skips the "-" popup in solo mode.
        ActivityPointSpeedLudoBoard activityPointSpeedLudoBoard = (ActivityPointSpeedLudoBoard) target;
        activityPointSpeedLudoBoard.showScorePopup(activityPointSpeedLudoBoard.players, activityPointSpeedLudoBoard.currentPlayerIndex, "+" + activityPointSpeedLudoBoard.lastMoveIndex.intValue() * code, true);
        if (!activityPointSpeedLudoBoard.isSoloMode) {
            activityPointSpeedLudoBoard.showScorePopup(activityPointSpeedLudoBoard.players, this.value, "-" + activityPointSpeedLudoBoard.gotCapturedPoints.intValue() * this.code, false);
        }
    }
}
