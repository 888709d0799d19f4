/*
 * Row holder for a tournament card, keeping its binding and the BannerCountdownTimer that updates
 * its time text.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TournamentCardBindingBase;

public final class TimerViewHolder extends RecyclerView.ViewHolder {
    public TimerViewHolder(View itemView) {
        super(itemView);
    }

    public TournamentCardBindingBase binding;
    public BannerCountdownTimer timer;
}
