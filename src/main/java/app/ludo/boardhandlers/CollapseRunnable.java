/*
 * When run, collapses a view by animating an integer from the view's current height down to 0.
 * Each kind attaches a u_2 update listener built with a different number: 1, 2 or 3. The start
 * height is read when the Runnable executes, so a view not yet laid out has height 0 and the
 * animation runs from 0 to 0.
 */
package app.ludo.boardhandlers;

import android.animation.ValueAnimator;
import android.view.View;

public final class CollapseRunnable implements Runnable {
    public final int kind;
    public final View view;

    public CollapseRunnable(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override // java.lang.Runnable
    public void run() {
        switch (this.kind) {
            case 0:
                View view = this.view;
                // No duration is set, so ValueAnimator's default duration applies.
                ValueAnimator ofInt = ValueAnimator.ofInt(view.getHeight(), 0);
                ofInt.addUpdateListener(new com.airbnb.lottie.u_2(this, 1));
                ofInt.start();
                return;
            case 1:
                View view2 = this.view;
                ValueAnimator ofInt2 = ValueAnimator.ofInt(view2.getHeight(), 0);
                ofInt2.addUpdateListener(new com.airbnb.lottie.u_2(this, 2));
                ofInt2.start();
                return;
            default:
                View view3 = this.view;
                ValueAnimator ofInt3 = ValueAnimator.ofInt(view3.getHeight(), 0);
                ofInt3.addUpdateListener(new com.airbnb.lottie.u_2(this, 3));
                ofInt3.start();
                return;
        }
    }
}
