/*
 * Holds a row that shows a title over an inner RecyclerView and its item list, leaving every field
 * for the creating code to fill.
 */
package app.compare;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class NestedListViewHolder extends RecyclerView.ViewHolder {
    public RecyclerView recyclerView;
    public TextView titleText;
    public ArrayList items;

    public NestedListViewHolder(View view) {
        super(view);
    }
}
