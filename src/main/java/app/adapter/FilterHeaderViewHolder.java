/*
 * Wraps a tournament filter header row, using the binding's root as its item view and keeping the
 * binding so the header text can be set.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TextOnlyBaseBinding;

public final class FilterHeaderViewHolder extends RecyclerView.ViewHolder {
    public final TextOnlyBaseBinding binding;

    public FilterHeaderViewHolder(TextOnlyBaseBinding textOnlyBaseBinding) {
        super(textOnlyBaseBinding.getRoot());
        this.binding = textOnlyBaseBinding;
    }
}
