package ludo.board.listeners;

import android.animation.Animator;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.dratevik.quickludo.game.ludo.ActivityLudoBoard;
import com.dratevik.quickludo.game.speedLudo.ActivitySpeedLudoBoard;

import app.adapters.BaseActivity;
import l3.b_2;
import l3.c_2;

/**
 * Restarts the dice animation whenever the token slide animation starts.
 */
public final class AnimationStartListener implements Animator.AnimatorListener {

    // ActivityLudoBoard or ActivitySpeedLudoBoard instance.
    public final BaseActivity host;

    // Discriminates the two sub-classes of BaseActivity this listener serves.
    public final int variant;

    public AnimationStartListener(BaseActivity host, int variant) {
        this.variant = variant;
        this.host = host;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    /**
     * Cancels any running dice animation before building a new one, so only one runs per host at a
     * time.
     */
    @Override
    public void onAnimationStart(Animator animator) {
        switch (variant) {
            case 0:
                final ActivityLudoBoard b = (ActivityLudoBoard) host;
                if (b.dialogHelper != null) {
                    b.dialogHelper.a();
                }
                c_2 builder = c_2.b(new b_2(2));
                // The animation length follows the coin step length, so the dice keeps time with
                // each cell move.
                builder.b = b.animationDuration;
                builder.g = Float.MAX_VALUE;
                builder.h = Float.MAX_VALUE;
                builder.f = new AccelerateDecelerateInterpolator();
                b.dialogHelper = builder.a(b.showDice());
                break;

            default:
                final ActivitySpeedLudoBoard s = (ActivitySpeedLudoBoard) host;
                if (s.gameController != null) {
                    s.gameController.a();
                }
                c_2 builders = c_2.b(new b_2(2));
                // The speed variant sets the duration from boardColumns.
                builders.b = s.boardColumns;
                builders.g = Float.MAX_VALUE;
                builders.h = Float.MAX_VALUE;
                builders.f = new AccelerateDecelerateInterpolator();
                s.gameController = builders.a(s.getTokenView());
        }

    }
}
