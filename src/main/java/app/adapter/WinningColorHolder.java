/*
 * Row holder for WinningColorAdapter, carrying the StatsBaseBinding that the adapter assigns right
 * after construction.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.StatsBaseBinding;

public final class WinningColorHolder extends RecyclerView.ViewHolder {
    public  StatsBaseBinding binding;

    public WinningColorHolder(View binding) {
        super(binding);




    }
}
