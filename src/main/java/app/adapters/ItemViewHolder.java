/*
 * RecyclerView holder that keeps a notification item's binding, which stays null until it is set
 * after construction.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.NotificationItemBase;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public NotificationItemBase binding;

    public ItemViewHolder(View view) {
        super(view);
    }
}
