/*
 * Holds one FAQ row; the constructor leaves binding null, and FaqAdapter.onCreateViewHolder
 * assigns it right after construction.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TitleIconBinding;

public final class FaqHolder extends RecyclerView.ViewHolder {
    public TitleIconBinding binding;

    public FaqHolder(View view) {
        super(view);
    }
}
