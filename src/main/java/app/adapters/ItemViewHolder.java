package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.k1_2;

import app.ui.binding.NotificationItemBase;

/**
 * Recycler view holder for a notification row; binding is assigned after construction.
 */
public final class ItemViewHolder extends k1_2 {
    public NotificationItemBase binding;

    public ItemViewHolder(View view) {
        super(view);
    }
}
