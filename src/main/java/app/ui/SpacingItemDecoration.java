/*
 * Gives every cell the same inset on all four sides whatever its position or span, so the list's
 * outer edges also get a half gap.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing between the cells of a grid list.
 */
public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Half the 8 dp gap on each side, so two neighbouring cells add up to the whole gap.
        int half = (int) (4 * view.getResources().getDisplayMetrics().density);
        outRect.set(half, half, half, half);
    }
}
