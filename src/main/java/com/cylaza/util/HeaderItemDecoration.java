/*
 * Item decoration that draws, over the list, the header of the section owning the first visible
 * row. When the next header row reaches the bottom of the drawn header, it shifts the header up so
 * the new one pushes it out. The adapter supplies section positions, layouts, binding and header
 * detection through StickyHeaderInterface.
 */
package com.cylaza.util;

import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the header of the top visible section drawn at the top of the list.
 */
public class HeaderItemDecoration extends RecyclerView.ItemDecoration {

    private final StickyHeaderInterface listener;

    /**
     * Implemented by an adapter whose rows are grouped under header rows.
     */
    public interface StickyHeaderInterface {

        /**
         * Must return the adapter position of the header that owns the given row; for a header row
         * this is its own position.
         */
        int getHeaderPositionForItem(int itemPosition);

        int getHeaderLayout(int headerPosition);

        void bindHeaderData(View header, int headerPosition);

        boolean isHeader(int itemPosition);
    }

    public HeaderItemDecoration(StickyHeaderInterface listener) {
        this.listener = listener;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        // Child 0 is the topmost row laid out, and its section decides which header is drawn.
        View topChild = parent.getChildAt(0);
        if (topChild == null) {
            return;
        }
        int topChildPosition = parent.getChildAdapterPosition(topChild);
        // NO_POSITION occurs for a row being removed, so nothing is drawn in that frame.
        if (topChildPosition == RecyclerView.NO_POSITION) {
            return;
        }
        int headerPosition = listener.getHeaderPositionForItem(topChildPosition);
        // Inflates and binds a new header view on every draw, so binding must be cheap and must
        // not depend on earlier state.
        View header = LayoutInflater.from(parent.getContext()).inflate(listener.getHeaderLayout(headerPosition), parent, false);
        listener.bindHeaderData(header, headerPosition);
        // The inflated view is never attached to a parent, so it has to be measured and laid out
        // here to get a size before it is drawn.
        fixLayoutSize(parent, header);

        View childInContact = null;
        // Because the header is laid out at top 0, its bottom equals its height.
        int contactPoint = header.getBottom();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Finds the first row that spans the header's bottom edge, that is, the row the drawn
            // header currently overlaps at its lower line.
            if (child.getBottom() > contactPoint && child.getTop() <= contactPoint) {
                childInContact = child;
                break;
            }
        }
        c.save();
        if (childInContact != null && listener.isHeader(parent.getChildAdapterPosition(childInContact))) {
            // Push-up example: a header 100 px tall with the next header row's top at 60 px is
            // translated by 60 - 100 = -40, so it slides upward as that row rises.
            c.translate(0, childInContact.getTop() - header.getHeight());
        }
        header.draw(c);
        // The restore undoes the translate, so later drawing on the canvas is not shifted.
        c.restore();
    }

    private void fixLayoutSize(ViewGroup parent, View view) {
        // The width is exact to the list, while the height is unspecified, so the header takes its
        // natural height.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
        // The list padding is subtracted and the header's own layout params are honoured when the
        // child spec is derived.
        int childWidth = ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft() + parent.getPaddingRight(), view.getLayoutParams().width);
        int childHeight = ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop() + parent.getPaddingBottom(), view.getLayoutParams().height);
        view.measure(childWidth, childHeight);
        // Placed at 0,0; the draw position comes only from the canvas translate.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }
}
