/*
 * Smooth scroller for a RecyclerView whose behaviour depends on an integer mode given at
 * construction. Modes 0 and 2 scroll at a speed tied to screen density, and mode 0 also aligns the
 * target view's start edge with the list's start edge. Every other mode, and every other override,
 * falls back to the LinearSmoothScroller defaults.
 */
package app.screens;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class CarouselSmoothScroller extends LinearSmoothScroller {
    // Modes 0 and 2 use a fixed scroll speed.
    public final int mode;
    public final Object layoutManager;

    /**
     * Each override switches on the mode, and any value other than 0 or 2 gets the parent
     * behaviour in all of them.
     */
    public CarouselSmoothScroller(int mode, Context context, Object obj) {
        super(context);
        this.mode = mode;
        this.layoutManager = obj;
    }

    @Override // androidx.recyclerview.widget.LinearSmoothScroller
    public final int calculateDxToMakeVisible(View view, int snapPreference) {
        switch (this.mode) {
            default:
                return super.calculateDxToMakeVisible(view, snapPreference);
        }
    }

    @Override // androidx.recyclerview.widget.LinearSmoothScroller
    public final int calculateDyToMakeVisible(View view, int snapPreference) {
        switch (this.mode) {
            default:
                return super.calculateDyToMakeVisible(view, snapPreference);
        }
    }

    @Override // androidx.recyclerview.widget.LinearSmoothScroller
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        switch (this.mode) {
            case 0:
                // The result is milliseconds per pixel, so 100 divided by the density gives 100 ms
                // per inch. At 400 dpi a pixel takes 0.25 ms, and a 1,000 px scroll takes about
                // 250 ms.
                return 100.0f / displayMetrics.densityDpi;
            case 2:
                return 100.0f / displayMetrics.densityDpi;
            default:
                return super.calculateSpeedPerPixel(displayMetrics);
        }
    }

    @Override // androidx.recyclerview.widget.LinearSmoothScroller
    public final PointF computeScrollVectorForPosition(int targetPosition) {
        switch (this.mode) {
            default:
                return super.computeScrollVectorForPosition(targetPosition);
        }
    }

    @Override // androidx.recyclerview.widget.LinearSmoothScroller
    public final int getHorizontalSnapPreference() {
        switch (this.mode) {
            case 0:
                // -1 is SNAP_TO_START, which lines the target's left edge up with the list's left
                // edge when the scroll ends.
                return -1;
            default:
                return super.getHorizontalSnapPreference();
        }
    }
}
