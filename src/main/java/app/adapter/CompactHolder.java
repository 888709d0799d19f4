/*
 * Row holder that wraps a view and carries a BonusSummaryBinding, which is assigned after
 * construction.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.BonusSummaryBinding;

public final class CompactHolder extends RecyclerView.ViewHolder {

    public  BonusSummaryBinding binding;


    public CompactHolder(View binding) {
        super(binding);

    }
}
