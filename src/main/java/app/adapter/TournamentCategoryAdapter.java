/*
 * Shows tournament categories. Each row has its name, a nested list previewing at most two of its
 * pots, and a footer that opens the full category. A new TournamentPotAdapter is built on each
 * bind and kept on the holder, and the footer gets a TournamentOpenListener for that position. The
 * context must be an Activity, because the pot adapter receives it cast to one.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.model.CategoryTournResponse;
import com.google.android.gms.internal.measurement.o5_2;

import java.util.ArrayList;

import app.callbacks.AppHelpers;
import app.ui.binding.ListHeaderBinding;

public final class TournamentCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<CategoryTournResponse.Datum> categories;
    public Context context;

    @Override
    public int getItemCount() {
        return this.categories.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it names a slot rather than a category.
        return (long) position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TournamentCategoryViewHolder tournamentCategoryViewHolder = (TournamentCategoryViewHolder) holder;
        tournamentCategoryViewHolder.binding.titleTextId.setText(this.categories.get(position).getCat());
        // Only the first two pots of a category are shown as a preview
        tournamentCategoryViewHolder.potAdapter = new TournamentPotAdapter((Activity) this.context, new ArrayList<>(this.categories.get(position).getPots().subList(0, Math.min(2, this.categories.get(position).getPots().size()))));
        // The preview is copied into a new list. A category with one pot shows one row, and one
        // with five pots shows two.
        ListHeaderBinding listHeaderBinding = tournamentCategoryViewHolder.binding;
        AppHelpers.setupLinearLayout(listHeaderBinding.listId);
        listHeaderBinding.listId.setAdapter(tournamentCategoryViewHolder.potAdapter);
        listHeaderBinding.fotterTextId.setOnClickListener(new TournamentOpenListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ListHeaderBinding inflate = (ListHeaderBinding) o5_2.d(viewGroup, R.layout.tourn_cat_parent, viewGroup);
        TournamentCategoryViewHolder tournamentCategoryViewHolder = new TournamentCategoryViewHolder(inflate.getRoot());
        tournamentCategoryViewHolder.binding = inflate;
        return tournamentCategoryViewHolder;
    }
}
