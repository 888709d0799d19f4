/*
 * Holds an offer radio row; binding starts null, and OfferAdapter assigns it right after
 * construction.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RadioRowBindingBase;

public final class OfferViewHolder extends RecyclerView.ViewHolder {
    public RadioRowBindingBase binding;

    public OfferViewHolder(View view) {
        super(view);
    }
}
