/*
 * Watches the joined-contest list scroll down and, once the last row is fully shown, moves the
 * fragment's offset forward by limit and asks for the next page. It shares its paging fields with
 * RefreshListener.
 */
package app.contest;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Kind 0 pages the joined contests: scrolling down to the last row asks for the next page, once,
 * while more rows are expected.
 */
public final class ScrollListener extends RecyclerView.OnScrollListener {
    public final JoinedContestFragment fragment;
    public final LinearLayoutManager layoutManager;
    public final int kind;

    public ScrollListener(JoinedContestFragment fragment, LinearLayoutManager layoutManager, int kind) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
        this.kind = kind;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        JoinedContestFragment fragment = this.fragment;
        // dy > 0 ignores upward scrolls. The target is contests.size() - 1, so with 20 rows this
        // fires only when row 19 is completely visible.
        if (dy > 0 && fragment.canLoadMore && fragment.hasMore
                && this.layoutManager.findLastCompletelyVisibleItemPosition() == fragment.contests.size() - 1) {
            // canLoadMore is cleared before the request so that later scroll events cannot ask for
            // the same page again; it must be set back to true elsewhere, as RefreshListener does.
            fragment.canLoadMore = false;
            // With offset 0 and limit 20, the next request starts at 20.
            fragment.offset += fragment.limit;
            fragment.loadJoinedContests();
        }
    }
}
