/*
 * Holds one row with a RequestTabsBase binding, which is assigned after construction, not by the
 * constructor.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RequestTabsBase;

public final class ReferralHolder extends RecyclerView.ViewHolder {
    public RequestTabsBase binding;

    public ReferralHolder(View view) {
        super(view);
    }
}
