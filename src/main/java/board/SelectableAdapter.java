/*
 * A RecyclerView adapter that draws one chip per user and marks the picked position by alpha. Each
 * chip gets a click listener built around this adapter, its holder and its position.
 */
package board;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.game.LudoModel.UserData;

import java.util.ArrayList;

import app.adapter.FaqExpandClickListener;
import app.selection.SelectableViewHolder;
import app.ui.binding.PlayerCardBindingBase;
import listeners.BoardEventListener;

/**
 * Row of chat recipients on the board ("All" first); the picked chip is shown opaque and the
 * listener is told each new pick.
 */
public final class SelectableAdapter extends RecyclerView.Adapter<SelectableViewHolder> {
    public final Context context;
    public final ArrayList<UserData> users;
    public final BoardEventListener listener;
    /** True while the pick is position 0, the chat to everyone. */
    public boolean toAll = true;
    /**
     * Starts at 0, so the first row is drawn as picked before any click; every other row gets half
     * alpha.
     */
    public int selectedPosition = 0;

    public SelectableAdapter(Context context, ArrayList<UserData> users, BoardEventListener listener) {
        this.context = context;
        this.users = users;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The list is kept by reference from the constructor, so rows added to it appear once the
        // adapter is notified.
        return this.users.size();
    }

    @Override
    public void onBindViewHolder(SelectableViewHolder holder, int position) {
        holder.binding.playerNameText.setText(this.users.get(position).getUserName());
        // Alpha is set on every bind, so a recycled holder never keeps the look of the row it
        // showed before.
        holder.binding.cardLayout.setAlpha(position == this.selectedPosition ? 1f : 0.5f);
        holder.binding.cardLayout.setOnClickListener(new FaqExpandClickListener(this, holder, position, 3));
    }

    @Override
    public SelectableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PlayerCardBindingBase binding = (PlayerCardBindingBase) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_palyer_name_adapter, parent, false);
        SelectableViewHolder holder = new SelectableViewHolder(binding.getRoot());
        // The binding is set right after the holder is built, and onBindViewHolder reads it
        // without a null check.
        holder.binding = binding;
        return holder;
    }
}
