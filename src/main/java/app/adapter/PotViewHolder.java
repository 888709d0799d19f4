/*
 * Row holder for one pot card, keeping the card's binding and the countdown currently writing into
 * it.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ContestDetailsBindingBase;
import app.callbacks.RemainingTimeCountdown;

public final class PotViewHolder extends RecyclerView.ViewHolder {
    public PotViewHolder(View itemView) {
        super(itemView);
    }

    public ContestDetailsBindingBase binding;
    public RemainingTimeCountdown timer;
}
