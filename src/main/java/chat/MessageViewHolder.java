/*
 * A RecyclerView holder that carries only its row view and a binding slot filled from outside.
 */
package chat;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SingleTextBinding;

/**
 * Holder for a quick chat message row; the adapter sets its binding after construction.
 */
public final class MessageViewHolder extends RecyclerView.ViewHolder {
    /**
     * Null between construction and the adapter's assignment.
     */
    public SingleTextBinding binding;

    public MessageViewHolder(View view) {
        super(view);
    }
}
