package app.screens;

import com.google.android.material.carousel.CarouselLayoutManager;

/**
 * Decompiled library internals that R8 merged into CarouselSmoothScroller; no app code reaches them.
 * Kept verbatim out of the build (it need not compile).
 */
final class CarouselSmoothScrollerLibraryPart {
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
            case 1:
                CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) this.layoutManager;
                // Vertical counterpart: it returns 0 when the layout is not ready or is
                // horizontal.
                if (carouselLayoutManager.f == null || carouselLayoutManager.s()) {
                    return 0;
                }
                int position = carouselLayoutManager.getPosition(view);
                return (int) (carouselLayoutManager.a_2 - carouselLayoutManager.p(position, carouselLayoutManager.m(position)));
            case 1:
                return ((CarouselLayoutManager) this.layoutManager).computeScrollVectorForPosition(targetPosition);
}
