/*
 * Gives every position the same span, recomputed from the activity's spanCount on each call, so a
 * change to spanCount takes effect the next time spans are asked for.
 */
package handlers;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dratevik.quickludo.game.ActivityLudoWinning;

/**
 * Shares the 6 columns of the result grid evenly among the players, e.g. 3 players take 2 columns
 * each.
 */
public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final ActivityLudoWinning activity;

    public GridSpanSizeLookup(ActivityLudoWinning activity) {
        this.activity = activity;
    }

    @Override
    public int getSpanSize(int position) {
        // Integer division: 4 players give 6 / 4 = 1 column each, leaving 2 of the 6 columns
        // empty, and a spanCount of 0 throws ArithmeticException.
        return 6 / this.activity.spanCount;
    }
}
