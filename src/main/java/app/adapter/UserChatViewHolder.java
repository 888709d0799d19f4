/*
 * Holds one self-sent chat row for ChatAdapter. It keeps the creating adapter, whose formats
 * binding uses, and the UserChatBinding, whose LinearLayout root becomes itemView.
 */
package app.adapter;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.UserChatBinding;

public final class UserChatViewHolder extends RecyclerView.ViewHolder {

    public final ChatAdapter adapter;
    public final UserChatBinding binding;

    public UserChatViewHolder(ChatAdapter chatAdapter, UserChatBinding userChatBinding) {
        super((LinearLayout) userChatBinding.root);
        this.adapter = chatAdapter;
        this.binding = userChatBinding;
    }
}
