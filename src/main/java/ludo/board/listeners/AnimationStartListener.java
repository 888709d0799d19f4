/*
 * Starts a fresh YoYo animation whenever the animator it listens to begins, and does nothing on
 * cancel, end or repeat. The host activity owns the running handle. onAnimationStart stops
 * whatever handle the activity holds and builds a new composer from AnimationOptions(2), with an
 * accelerate-decelerate interpolator and both pivots at Float.MAX_VALUE. It then writes the new
 * handle back so the next start can stop it. BoardActionTask attaches this listener with variant 0
 * to each step of a coin walk.
 */
package ludo.board.listeners;

import android.animation.Animator;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.dratevik.quickludo.game.ludo.ActivityLudoBoard;
import com.dratevik.quickludo.game.speedLudo.ActivitySpeedLudoBoard;

import app.adapters.BaseActivity;
import com.daimajia.androidanimations.library.YoYo;

import anim.AnimationOptions;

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

    @Override
    public void onAnimationStart(Animator animator) {
        // Variant 0 expects an ActivityLudoBoard and any other value an ActivitySpeedLudoBoard; a
        // host of the other type fails the cast with ClassCastException.
        switch (variant) {
            case 0:
                final ActivityLudoBoard b = (ActivityLudoBoard) host;
                // The handle is null before the first start; stopping the old one keeps two
                // animations from driving the same view at once.
                if (b.animationHandle != null) {
                    b.animationHandle.stop();
                }
                YoYo.AnimationComposer builder = YoYo.with(new AnimationOptions(2));
                builder.duration(b.animationDuration);
                builder.pivotX(Float.MAX_VALUE);
                builder.pivotY(Float.MAX_VALUE);
                builder.interpolate(new AccelerateDecelerateInterpolator());
                b.animationHandle = builder.playOn(b.showDice());
                break;

            default:
                final ActivitySpeedLudoBoard s = (ActivitySpeedLudoBoard) host;
                if (s.gameController != null) {
                    s.gameController.stop();
                }
                YoYo.AnimationComposer builders = YoYo.with(new AnimationOptions(2));
                builders.duration(s.boardColumns);
                builders.pivotX(Float.MAX_VALUE);
                builders.pivotY(Float.MAX_VALUE);
                builders.interpolate(new AccelerateDecelerateInterpolator());
                s.gameController = builders.playOn(s.getTokenView());
        }

    }
}
