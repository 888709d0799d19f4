/*
 * Holds one tournament row: its WalletBindingBase2 binding plus a RemainingTimeCountdown and a
 * RankAdapter. All three are public fields that start null and are assigned outside the
 * constructor.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.RemainingTimeCountdown;
import app.ui.binding.WalletBindingBase2;

public final class TournamentHolder extends RecyclerView.ViewHolder {
    public RemainingTimeCountdown bannerLoader;
    public WalletBindingBase2 binding;
    public RankAdapter timer;

    public TournamentHolder(View itemView) {
        super(itemView);
    }
}
