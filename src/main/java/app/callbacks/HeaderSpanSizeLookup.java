/*
 * Sets the grid span for each tournament filter row: rows whose adapter view type is 0 take two
 * columns, every other row takes one, and both mode values give the same result.
 */
package app.callbacks;

import app.adapter.TournamentFilterAdapter;

public final class HeaderSpanSizeLookup extends androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup {
    public final int mode;
    public final Object header;
    public final TournamentFilterAdapter adapter;
    public HeaderSpanSizeLookup(Object headerRow, TournamentFilterAdapter adapterRef, int m) {
        super();
        mode = m;
        header = headerRow;
        adapter = adapterRef;
    }
    @Override
    public int getSpanSize(int position) {
        int span = 1;
        switch (mode) { 
            case 0:
                span = (adapter.getItemViewType(position) == 0) ? 2 : 1;
                break;
            default:
                span = (adapter.getItemViewType(position) == 0) ? 2 : 1;
                break;
        }
        return span;
    }
}
