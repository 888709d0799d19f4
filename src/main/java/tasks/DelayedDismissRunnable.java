/*
 * A single Runnable type that carries a kind number, a target and an argument, and when run
 * performs the one deferred UI step picked by kind. Both constructors fill the same three fields;
 * the second only takes them in another order. run casts target and arg to what the chosen branch
 * expects, so a mismatched pair fails with ClassCastException only when the job runs, not when it
 * is built. Any kind the switch does not name falls to the default branch, which reads only arg
 * and dismisses it as a bottom sheet.
 */
package tasks;

import android.app.Application;
import android.view.View;

import java.util.ArrayList;

import app.ludo.tasks.ClickHandler;
import app.ui.AppHelper;
import app.ui.LeaderboardSheet;
import com.dratevik.quickludo.game.ActivityLudoWinning;
import com.dratevik.quickludo.game.PointLudo.ActivityPointSpeedLudoBoard;
import com.dratevik.quickludo.game.speedLudo.ActivitySpeedLudoBoard;
import com.dratevik.quickludo.game.LudoModel.MatchStartData;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import dispatch.TimeFormatter;
import network.AnimatorBuilder;

/**
 * Runs one short deferred job chosen by kind; target and arg must be the types that kind casts
 * them to.
 */
public final class DelayedDismissRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public DelayedDismissRunnable(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    /**
     * Same fields as the main constructor, with kind taken last.
     */
    public DelayedDismissRunnable(Object target, Object arg, int kind) {
        this(kind, target, arg);
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                // The recreate watcher learns which activity token is being recreated.
                ((TimeFormatter) target).currentlyRecreatingToken = arg;
                return;
            case 2:
                ((Application) target).unregisterActivityLifecycleCallbacks((TimeFormatter) arg);
                return;
            case 15:
                // The floating score label is taken off the board.
                ((ActivityPointSpeedLudoBoard) target).animLayout.removeView((View) arg);
                return;
            case 16: {
                // The confetti has played: the result screen opens and the board closes.
                ActivitySpeedLudoBoard activity = (ActivitySpeedLudoBoard) target;
                android.content.Intent intent = new android.content.Intent(activity, ActivityLudoWinning.class);
                intent.putExtra("data", (MatchStartData) arg);
                intent.putExtra("isSpeed", true);
                // The winning screen is asked for before finish is called, so the board closes
                // only after the next screen has been started, and that screen gets the match data
                // and the speed flag as extras.
                AppHelper.startActivityWithTransition(activity, intent);
                activity.finish();
                return;
            }
            case 18: {
                // The leaderboard walkthrough is anchored once the sheet is laid out; a tap on it
                // ends the walkthrough.
                LeaderboardSheet sheet = (LeaderboardSheet) target;
                AnimatorBuilder builder = sheet.tooltip.setTarget(sheet.viewPager).build();
                builder.setDialogClickListener(new ClickHandler(this, 24));
                builder.showDialog();
                return;
            }
            default:
                // The "all set" sheet of the lobbies closes itself after a second.
                ((BottomSheetDialog) arg).dismiss();
                return;
        }
    }
}
