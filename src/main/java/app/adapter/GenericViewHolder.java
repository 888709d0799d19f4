/*
 * Row holder that carries a public animation binding, which stays null until something assigns it
 * after construction.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AbstractLottieBinding;

public final class GenericViewHolder extends RecyclerView.ViewHolder {
    public AbstractLottieBinding binding;
    public GenericViewHolder(View itemView) {
        super(itemView);
    }
}
