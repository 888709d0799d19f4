/*
 * Computes smooth-scroll distances and a scroll direction for the CarouselLayoutManager held in
 * layoutManager, and acts only in mode 1. Every other mode returns 0 or null. The dx and dy
 * methods share one formula but split on s(): dx is computed only when s() is true and dy only
 * when it is false, so at most one of them is non-zero for a given state, and both are 0 while f
 * is null.
 */
package app.screens;

import android.graphics.PointF;
import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

/**
 * Decompiled library internals that R8 merged into CarouselSmoothScroller; no app code reaches them.
 * Moved here verbatim (with the enclosing method and switch lines so the file parses); it stays
 * out of the build. Library: mode 1, material CarouselLayoutManager scrolling.
 */
final class CarouselSmoothScrollerLibraryPart {
    /**
     * Chooses the switch branch in all three methods; layoutManager must be a
     * CarouselLayoutManager for mode 1.
     */
    public final int mode;
    public final Object layoutManager;

    CarouselSmoothScrollerLibraryPart(int mode, Object obj) {
        this.mode = mode;
        this.layoutManager = obj;
    }

    public final int calculateDxToMakeVisible(View view, int snapPreference) {
        switch (this.mode) {
            case 1:
                CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) this.layoutManager;
                if (carouselLayoutManager.f != null && carouselLayoutManager.s()) {
                    int position = carouselLayoutManager.getPosition(view);
                    // The result is a_2 minus p(position, m(position)), truncated toward zero by
                    // the int cast. For example, 300 minus 120.7 gives 179.3, which is returned as
                    // 179. snapPreference is never read.
                    return (int) (carouselLayoutManager.a_2 - carouselLayoutManager.p(position, carouselLayoutManager.m(position)));
                }
                return 0;
        }
        return 0;
    }

    public final int calculateDyToMakeVisible(View view, int snapPreference) {
        switch (this.mode) {
            case 1:
                CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) this.layoutManager;
                // This is the mirror of the dx condition, so a state that yields a dx always
                // yields 0 here.
                if (carouselLayoutManager.f == null || carouselLayoutManager.s()) {
                    return 0;
                }
                int position = carouselLayoutManager.getPosition(view);
                return (int) (carouselLayoutManager.a_2 - carouselLayoutManager.p(position, carouselLayoutManager.m(position)));
        }
        return 0;
    }

    public final PointF computeScrollVectorForPosition(int targetPosition) {
        switch (this.mode) {
            case 1:
                return ((CarouselLayoutManager) this.layoutManager).computeScrollVectorForPosition(targetPosition);
        }
        return null;
    }
}
