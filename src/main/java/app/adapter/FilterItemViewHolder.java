/*
 * Wraps a selectable tournament filter row, using the binding's root as its item view and keeping
 * the binding to label and style it.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TitleBinding;

public final class FilterItemViewHolder extends RecyclerView.ViewHolder {
    public final TitleBinding binding;

    public FilterItemViewHolder(TitleBinding titleBinding) {
        super(titleBinding.getRoot());
        this.binding = titleBinding;
    }
}
