/*
 * A delayed Runnable that carries one int and acts on target by kind. Kind 2 moves a tournaments
 * pager to page value. Kind 3, and every other kind through the default branch, compares value
 * with the board's current turn or roll id and moves only if they still match.
 */
package tasks;

import app.ludo.boardhandlers.ProgressCountDownTimer;
import app.ludo.speed.BoardCountdownTimer;
import app.screens.MyTournamentsFragment;
import com.dratevik.quickludo.game.PointLudo.ActivityPointSpeedLudoBoard;
import com.dratevik.quickludo.game.speedLudo.ActivitySpeedLudoBoard;

/**
 * A delayed step that carries one number: kind 2 opens a tab, kinds 3 and 5 complete an
 * opponent's turn that is still the current one after the wait.
 */
public final class DelayedPlayTask implements Runnable {
    public final int value;
    public final int kind;
    public final Object target;

    public DelayedPlayTask(int value, int kind, Object target) {
        this.value = value;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2:
                ((MyTournamentsFragment) target).binding.viewPager.setCurrentItem(value);
                return;
            case 3: {
                ActivityPointSpeedLudoBoard board = ((ProgressCountDownTimer) target).board;
                // The id captured when the task was posted is compared with the live one, so a
                // turn that moved on during the delay is left alone. For example, value 7 with
                // activeTurnId now 8 does nothing.
                if (board.activeTurnId.intValue() == value) {
                    board.postMove(value);
                }
                return;
            }
            default: {
                ActivitySpeedLudoBoard board = ((BoardCountdownTimer) target).board;
                if (board.currentRollId == value) {
                    board.scheduleCoinMove(value);
                }
                return;
            }
        }
    }
}
