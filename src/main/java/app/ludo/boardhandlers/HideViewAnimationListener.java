/*
 * Animation listener that, when the animation ends, hides the given text view and 100 ms later
 * posts a TaskRunner holding this listener. The constructor used records which board built it in
 * kind: 0 for the point-speed board and 1 for the speed board, which selects TaskRunner code 5 or
 * 6.
 */
package app.ludo.boardhandlers;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.dratevik.quickludo.game.PointLudo.ActivityPointSpeedLudoBoard;
import com.dratevik.quickludo.game.speedLudo.ActivitySpeedLudoBoard;

import app.screens.TaskRunner;
import app.adapters.BaseActivity;

public final class HideViewAnimationListener implements Animation.AnimationListener {

    public final TextView view;
    public final BaseActivity listener;
    public final int kind;

    public HideViewAnimationListener(ActivityPointSpeedLudoBoard listener, TextView view) {
        this.kind = 0;
        this.listener = listener;
        this.view = view;
    }

    public HideViewAnimationListener(ActivitySpeedLudoBoard listener, TextView view) {
        this.kind = 1;
        this.listener = listener;
        this.view = view;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        switch (kind) {
            case 0:
                view.setVisibility(View.GONE);
                // new Handler() uses the looper of the thread running this callback, so the
                // follow-up task runs on that same thread after 100 ms.
                new Handler().postDelayed(new TaskRunner(this, 5), 100L);
                break;
            default:
                view.setVisibility(View.GONE);
                new Handler().postDelayed(new TaskRunner(this, 6), 100L);
                break;
        }
    }
}
