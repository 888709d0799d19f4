/*
 * Keeps one row's view for RecyclerView recycling; binding stays null until it is assigned, so any
 * code reading it must run after that assignment.
 */
package app.selection;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.PlayerCardBindingBase;

/**
 * Holder for one chat recipient chip; the adapter sets its binding after construction.
 */
public final class SelectableViewHolder extends RecyclerView.ViewHolder {
    public PlayerCardBindingBase binding;

    public SelectableViewHolder(View view) {
        super(view);
    }
}
