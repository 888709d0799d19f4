/*
 * Lists deposit offers as radio rows showing bonus percent, real-money percent and deposit amount.
 * Selection lives in each offer's selected flag, not in the adapter: binding reads the flag to
 * check the radio button. The OfferSelectListener attached to each row updates the flags and
 * refreshes the whole list. The listener reaches the OfferActivity through the AdapterBinding kept
 * in viewHolder.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.model.BannerExtraData;
import com.google.android.gms.internal.measurement.o5_2;

import java.util.ArrayList;

import app.binding.AdapterBinding;
import app.ui.binding.RadioRowBindingBase;

public final class OfferAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public AdapterBinding viewHolder;

    public ArrayList<BannerExtraData.Data> offers;

    public OfferAdapter(Context context, ArrayList<BannerExtraData.Data> offers, AdapterBinding viewHolder) {
        this.offers = offers;
        this.viewHolder = viewHolder;
    }

    @Override
    public int getItemCount() {
        return this.offers.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BannerExtraData.Data data = this.offers.get(position);
        // Even positions get the tinted background and odd ones get -1, which as an ARGB int is
        // opaque white, so rows 0, 2 and 4 are tinted.
        if (position % 2 == 0) {
            ((OfferViewHolder) holder).binding.rowLayout.setBackgroundColor(Color.parseColor("#F4E8F7"));
        } else {
            ((OfferViewHolder) holder).binding.rowLayout.setBackgroundColor(-1);
        }
        ((OfferViewHolder) holder).binding.primaryText.setText(data.getBonus() + "%");
        ((OfferViewHolder) holder).binding.tertiaryText.setText(data.getRealMoney() + "%");
        ((OfferViewHolder) holder).binding.secondaryText.setText("₹" + data.getDeposit());
        // A null selected flag counts as unselected.
        boolean selected = false;
        if (data.getSelected() != null && data.getSelected().booleanValue()) {
            selected = true;
        }
        ((OfferViewHolder) holder).binding.radioButton.setChecked(selected);
        ((OfferViewHolder) holder).binding.radioButton.setOnClickListener(new OfferSelectListener(this, data, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Every holder built here is an OfferViewHolder, which matches the casts in
        // onBindViewHolder.
        RadioRowBindingBase inflate = (RadioRowBindingBase) o5_2.d(viewGroup, R.layout.list_offer, viewGroup);
        OfferViewHolder offerViewHolder = new OfferViewHolder(inflate.getRoot());
        offerViewHolder.binding = inflate;
        return offerViewHolder;
    }
}
