/*
 * Holds a prize tier row; PrizeAdapter2 assigns binding right after construction.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RankBaseBinding;

public final class PrizeViewHolder extends RecyclerView.ViewHolder {
    public RankBaseBinding binding;

    public PrizeViewHolder(View view) {
        super(view);
    }
}
