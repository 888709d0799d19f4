/*
 * Holds one pot row's binding and the countdown currently tied to it, which the adapter cancels
 * before replacing or recycling.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.RemainingTimeCountdown;
import app.ui.binding.ContestDetailBindingBase;

public final class TournamentPotHolder extends RecyclerView.ViewHolder {
    public ContestDetailBindingBase binding;
    public RemainingTimeCountdown timer;

    public TournamentPotHolder(View view) {
        super(view);
    }
}
