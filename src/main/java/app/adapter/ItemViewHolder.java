/*
 * Row holder for a RecyclerView whose binding field is set by the adapter after construction, not
 * by the constructor.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TextPairBindingBase;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public ItemViewHolder(View itemView) {
        super(itemView);
    }

    public TextPairBindingBase binding;
}
