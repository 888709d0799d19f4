/*
 * Scroller that keeps the caller's start point and distance but overrides the duration passed to
 * startScroll.
 */
package app.ui;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public final class FixedDurationScroller extends Scroller {
    @Override
    public final void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // the requested duration is ignored; every scroll takes 350 ms
        super.startScroll(startX, startY, dx, dy, 350);
    }

    /**
     * The interpolator given here shapes the easing curve of every scroll.
     */
    public FixedDurationScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }
}
