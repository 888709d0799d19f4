/*
 * Row holder with a nested list field that stays null until a caller assigns it.
 */
package app.compare;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SubListViewHolder extends RecyclerView.ViewHolder {

    public RecyclerView recyclerView;

    public SubListViewHolder(View view) {
        super(view);

    }
}
