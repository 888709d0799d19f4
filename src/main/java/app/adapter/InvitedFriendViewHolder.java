/*
 * Row holder for InvitedFriendsAdapter; its binding starts null and is set right after
 * construction.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CardBaseBinding;

public final class InvitedFriendViewHolder extends RecyclerView.ViewHolder {

    public CardBaseBinding binding;

    public InvitedFriendViewHolder(View itemView) {
        super(itemView);
    }
}
