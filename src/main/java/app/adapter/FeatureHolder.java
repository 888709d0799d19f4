/*
 * Holds one feature text row for FeatureOfferAdapter in mode 0; that adapter assigns binding after
 * construction.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TextBaseBinding;

public final class FeatureHolder extends RecyclerView.ViewHolder {
    public TextBaseBinding binding;

    public FeatureHolder(View view) {
        super(view);
    }
}
