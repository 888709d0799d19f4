/*
 * Holds a radio-option row; the constructor takes only the view, so binding stays null until it is
 * assigned after construction.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RadioOptionBaseBinding;

public final class ItemViewHolder2 extends RecyclerView.ViewHolder {
    public RadioOptionBaseBinding binding;

    public ItemViewHolder2(View view) {
        super(view);
    }
}
