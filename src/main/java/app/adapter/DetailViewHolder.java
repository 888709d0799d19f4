/*
 * Row holder whose binding and RankAdapter fields are left null by the constructor, for the
 * creating code to assign.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ProfileBinding2;

public final class DetailViewHolder extends RecyclerView.ViewHolder {

    public ProfileBinding2 binding;

    public RankAdapter helper;

    public DetailViewHolder(View view) {
        super(view);
    }
}
