/*
 * An animator update listener that writes each animated value into the height of the runnable's
 * view and asks for a new layout.
 */
package com.airbnb.lottie;

import android.animation.ValueAnimator;
import android.view.View;

import app.ludo.boardhandlers.CollapseRunnable;

/**
 * The app's own height-update listener for CollapseRunnable: each frame sets the view's height to
 * the animated value. The kind is the number CollapseRunnable hands over.
 */
public final class u_2 implements ValueAnimator.AnimatorUpdateListener {
    public final CollapseRunnable runnable;
    public final int kind;

    public u_2(CollapseRunnable runnable, int kind) {
        this.runnable = runnable;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        View view = runnable.view;
        // The cast needs an Integer animator such as ValueAnimator.ofInt. A value of 120 sets the
        // height to 120 pixels.
        view.getLayoutParams().height = (Integer) animation.getAnimatedValue();
        // Changing the layout params alone does not relayout the view; requestLayout makes the new
        // height apply.
        view.requestLayout();
    }
}
