/*
 * Row holder that wraps a view and carries a TextBinding, which is assigned after construction.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TextBinding;

public final class SimpleHolder extends RecyclerView.ViewHolder {

    public TextBinding binding;

    public SimpleHolder(View binding) {
        super(binding);


    }
}
