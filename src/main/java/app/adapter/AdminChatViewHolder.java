/*
 * Holds one non-self chat row for ChatAdapter. It keeps the adapter that created it and its
 * AdminChatBinding, whose root must be a LinearLayout and becomes the itemView.
 */
package app.adapter;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AdminChatBinding;

public final class AdminChatViewHolder extends RecyclerView.ViewHolder {

    public final ChatAdapter adapter;
    public final AdminChatBinding binding;

    public AdminChatViewHolder(ChatAdapter chatAdapter, AdminChatBinding adminChatBinding) {
        super((LinearLayout) adminChatBinding.root);
        this.adapter = chatAdapter;
        this.binding = adminChatBinding;
    }
}
