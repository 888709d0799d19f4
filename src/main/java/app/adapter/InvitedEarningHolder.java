/*
 * Holds one invited-earning row; InvitedEarningAdapter assigns its three-text binding right after
 * constructing it.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ThreeTextBindingBase2;

public final class InvitedEarningHolder extends RecyclerView.ViewHolder {
    public ThreeTextBindingBase2 binding;

    public InvitedEarningHolder(View view) {
        super(view);
    }
}
