/*
 * The target is untyped, and only kind 3 casts it to StandingsFragment, so a wrong target type
 * fails only when a kind-3 list scrolls.
 */
package androidx.recyclerview.widget;

import app.screens.StandingsFragment;

/**
 * Scroll listeners chosen by kind. Kind 3 pages the standings list inside ActivityLoadMore:
 * scrolling down to its last row asks for the next page once, until that page arrives. Kinds 1
 * (the tournament list) and 2 (the home banners) have no behaviour their callers show.
 */
public final class m_2 extends RecyclerView.OnScrollListener {
    public final Object target;
    public final int kind;

    public m_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        switch (this.kind) {
            case 3: {
                StandingsFragment fragment = (StandingsFragment) this.target;
                // The list must use a LinearLayoutManager, or this cast throws.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // dy > 0 ignores upward scrolls, and the isLoading flag set here blocks repeats
                // until the fragment clears it; with 20 rows, loading starts when position 19 is
                // fully visible.
                if (dy > 0 && !fragment.isLoading
                        && layoutManager.findLastCompletelyVisibleItemPosition() == fragment.pointsList.size() - 1) {
                    fragment.isLoading = true;
                    fragment.openPrizeDistribution();
                }
                return;
            }
            default:
                return;
        }
    }
}
