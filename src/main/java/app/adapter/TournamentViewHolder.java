/*
 * Holds a tournament summary row; binding starts null and is assigned after construction, and
 * CouponClickListener reads this holder's position on click.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SummaryBindingBase;

public final class TournamentViewHolder extends RecyclerView.ViewHolder {
    public SummaryBindingBase binding;

    public TournamentViewHolder(View view) {
        super(view);
    }
}
