/*
 * Holds a category row's binding and the pot adapter of its nested list; both start null and are
 * replaced on each bind.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ListHeaderBinding;

public final class TournamentCategoryViewHolder extends RecyclerView.ViewHolder {
    public ListHeaderBinding binding;
    public TournamentPotAdapter potAdapter;

    public TournamentCategoryViewHolder(View view) {
        super(view);
    }
}
