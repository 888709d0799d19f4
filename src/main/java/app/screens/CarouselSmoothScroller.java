package app.screens;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;

import com.google.android.material.carousel.CarouselLayoutManager;

/**
 * A LinearSmoothScroller whose behaviour depends on mode, letting one class serve several lists.
 */
public final class CarouselSmoothScroller extends LinearSmoothScroller {
    // Mode 1 scrolls a CarouselLayoutManager; modes 0 and 2 use a fixed scroll speed.
    public final int mode;
    public final Object layoutManager;

    public CarouselSmoothScroller(int mode, Context context, Object obj) {
        super(context);
        this.mode = mode;
        this.layoutManager = obj;
    }

    @Override // androidx.recyclerview.widget.LinearSmoothScroller
    public final int calculateDxToMakeVisible(View view, int snapPreference) {
        switch (this.mode) {
            case 1:
                CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) this.layoutManager;
                // Horizontal offset: it returns 0 unless the layout is ready and horizontal, and
                // then gives the distance from the current scroll position to the target item's
                // position.
                if (carouselLayoutManager.f != null && carouselLayoutManager.s()) {
                    int position = carouselLayoutManager.getPosition(view);
                    return (int) (carouselLayoutManager.a_2 - carouselLayoutManager.p(position, carouselLayoutManager.m(position)));
                }
                return 0;
            default:
                return super.calculateDxToMakeVisible(view, snapPreference);
        }
    }

    @Override // androidx.recyclerview.widget.LinearSmoothScroller
    public final int calculateDyToMakeVisible(View view, int snapPreference) {
        switch (this.mode) {
            case 1:
                CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) this.layoutManager;
                // Vertical counterpart: it returns 0 when the layout is not ready or is
                // horizontal.
                if (carouselLayoutManager.f == null || carouselLayoutManager.s()) {
                    return 0;
                }
                int position = carouselLayoutManager.getPosition(view);
                return (int) (carouselLayoutManager.a_2 - carouselLayoutManager.p(position, carouselLayoutManager.m(position)));
            default:
                return super.calculateDyToMakeVisible(view, snapPreference);
        }
    }

    @Override // androidx.recyclerview.widget.LinearSmoothScroller
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        switch (this.mode) {
            case 0:
                // 100 ms per inch; for example at 400 dpi each pixel takes 0.25 ms.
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
            case 1:
                return ((CarouselLayoutManager) this.layoutManager).computeScrollVectorForPosition(targetPosition);
            default:
                return super.computeScrollVectorForPosition(targetPosition);
        }
    }

    @Override // androidx.recyclerview.widget.LinearSmoothScroller
    public final int getHorizontalSnapPreference() {
        switch (this.mode) {
            case 0:
                // -1 is SNAP_TO_START, so the target item lines up with the left edge.
                return -1;
            default:
                return super.getHorizontalSnapPreference();
        }
    }
}
