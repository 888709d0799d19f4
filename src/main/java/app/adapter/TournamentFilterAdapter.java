/*
 * Shows a tournament filter list that mixes header rows with selectable filter rows. An item whose
 * type is "header" gets view type 0 and a header holder showing its name. Every other item gets
 * itemViewType and a filter row whose colours follow its selected flag, with the drawable set
 * picked by isTournamentFilter. On each bind, filter rows get a DispatchClickListener that is
 * given this adapter and the holder.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.model.TournFilterData;

import java.util.ArrayList;

import app.adapters.DispatchClickListener;
import app.handler.DataHandler;
import app.ui.binding.TextOnlyBaseBinding;
import app.ui.binding.TitleBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class TournamentFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final boolean isTournamentFilter;
    /**
     * The constructor fixes this at 1. It must stay different from 0, the header type, or headers
     * would be inflated as filter rows.
     */
    public final int itemViewType;
    public final ArrayList<TournFilterData> items;
    public final DataHandler listener;

    public TournamentFilterAdapter(ArrayList<TournFilterData> arrayList, DataHandler dataHandler, boolean isTournamentFilter) {
        // A null list fails at once, before any field is set.
        Intrinsics.checkNotNullParameter(arrayList, "datalist");
        this.isTournamentFilter = isTournamentFilter;
        this.itemViewType = 1;
        this.items = arrayList;
        this.listener = dataHandler;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Intrinsics.areEqual is null-safe, so an item with a null type is treated as a filter
        // row.
        if (Intrinsics.areEqual(this.items.get(position).getType(), "header")) {
            return 0;
        }
        return this.itemViewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Choosing the branch by the holder's own view type keeps each cast matched to the holder
        // made in onCreateViewHolder.
        if (holder.getItemViewType() == this.itemViewType) {
            TitleBinding titleBinding = ((FilterItemViewHolder) holder).binding;
            titleBinding.txtTitle.setText(this.items.get(position).getName());
            // Selected rows get white text and the selected drawable; others get black text and
            // the half-curved drawable. For example, a selected row with isTournamentFilter true
            // uses background_tourn_flitere_selected.
            if (this.items.get(position).isSelected()) {
                TextView textView = titleBinding.txtTitle;
                Context context = titleBinding.getRoot().getContext();
                textView.setTextColor(ContextCompat.getColor(context, R.color.white));
                titleBinding.txtTitle.setBackgroundResource(this.isTournamentFilter ? R.drawable.background_tourn_flitere_selected : R.drawable.background_pot_flitere_selected);
            } else {
                TextView textView2 = titleBinding.txtTitle;
                Context context2 = titleBinding.getRoot().getContext();
                textView2.setTextColor(ContextCompat.getColor(context2, R.color.black));
                titleBinding.txtTitle.setBackgroundResource(this.isTournamentFilter ? R.drawable.background_half_curved_tourn_filter : R.drawable.background_half_curved_orange_border);
            }
            titleBinding.txtTitle.setOnClickListener(new DispatchClickListener(7, this, holder));
        } else if (holder.getItemViewType() == 0) {
            ((FilterHeaderViewHolder) holder).binding.textView.setText(this.items.get(position).getName());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Any view type other than itemViewType gets the header layout.
        if (viewType == this.itemViewType) {
            LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
            // triggers class initialization of the binding class
            int clinit = TitleBinding.ZERO;
            // attachToRoot is false because RecyclerView adds the view itself; attaching it here
            // would give the view a parent twice.
            TitleBinding titleBinding = (TitleBinding) DataBindingUtil.inflate(from, R.layout.layout_item_tourn_filter, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(titleBinding, "inflate(...)");
            viewHolder = new FilterItemViewHolder(titleBinding);
        } else {
            LayoutInflater from2 = LayoutInflater.from(viewGroup.getContext());
            TextOnlyBaseBinding textOnlyBaseBinding = (TextOnlyBaseBinding) DataBindingUtil.inflate(from2, R.layout.layout_header_tourn_filter, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(textOnlyBaseBinding, "inflate(...)");
            viewHolder = new FilterHeaderViewHolder(textOnlyBaseBinding);
        }
        return viewHolder;
    }
}
