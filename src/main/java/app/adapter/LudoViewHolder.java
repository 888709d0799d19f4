/*
 * Row holder whose TwoImageBinding is set by the adapter after the holder is created.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TwoImageBinding;

public final class LudoViewHolder extends RecyclerView.ViewHolder {
    public LudoViewHolder(View itemView) {
        super(itemView);
    }

    public TwoImageBinding binding;
}
