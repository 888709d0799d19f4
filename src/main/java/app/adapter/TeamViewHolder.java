/*
 * Row holder that carries a public profile stats binding, null until assigned after construction.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ProfileStatsBinding;

public final class TeamViewHolder extends RecyclerView.ViewHolder {
    public ProfileStatsBinding binding;

    public TeamViewHolder(View itemView) {
        super(itemView);
    }
}
