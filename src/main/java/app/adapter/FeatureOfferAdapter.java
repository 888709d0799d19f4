/*
 * Serves two row layouts from one adapter, chosen by the mode fixed at construction. Mode 0 shows
 * plain strings as feature lines, and any other mode shows NewOfferModal rows with team, entry fee
 * and bonus. The same mode drives both onCreateViewHolder and onBindViewHolder, so the holder type
 * created always matches the cast made when binding. For this reason the items list must hold the
 * element type that the mode expects.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.quickludo.R;
import com.cylaza.Model.NewOfferModal;
import com.google.android.gms.internal.measurement.o5_2;

import java.util.ArrayList;

import app.ui.binding.TextBaseBinding;
import app.compare.OfferHolder;

public final class FeatureOfferAdapter extends RecyclerView.Adapter {
    public final int mode;
    public final Context context;
    public final ArrayList items;

    public FeatureOfferAdapter(Context context, ArrayList items, int mode) {
        this.mode = mode;
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        ArrayList items = this.items;
        // Both branches return the list size, so the row count does not depend on mode.
        switch (mode) {
            case 0:
                return items.size();
            default:
                return items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ArrayList items = this.items;
        switch (mode) {
            // Mode 0 expects each item to be a CharSequence, such as a String; any other type
            // fails the cast.
            case 0:
                ((FeatureHolder) holder).binding.textView.setText((CharSequence) items.get(position));
                return;
            default:
                OfferHolder offerHolder = (OfferHolder) holder;
                NewOfferModal item = (NewOfferModal) items.get(position);
                offerHolder.team.setText("Team " + item.getTeam_no());
                // The entry shows one of three displays. With no discounted fee, the full fee
                // appears in black after the rs string resource. A discounted fee of exactly "0"
                // shows FREE in green. Any other discounted fee, for example "25", appears in
                // green after the rs string.
                if (TextUtils.isEmpty(item.getDiscount_entry_fee())) {
                    offerHolder.entry.setText(context.getResources().getString(R.string.rs) + item.getEntry_fee());
                    offerHolder.entry.setTextColor(context.getResources().getColor(R.color.black_pure));
                } else if (item.getDiscount_entry_fee().equalsIgnoreCase("0")) {
                    offerHolder.entry.setText("FREE");
                    offerHolder.entry.setTextColor(context.getResources().getColor(R.color.green_pure));
                } else {
                    offerHolder.entry.setText(context.getResources().getString(R.string.rs) + item.getDiscount_entry_fee());
                    offerHolder.entry.setTextColor(context.getResources().getColor(R.color.green_pure));
                }
                // The bonus shows "-" when it is empty or "0". Any other value is shown as a
                // percentage in colorPrimary, so "10" becomes "10%".
                if (TextUtils.isEmpty(item.getUsed_bonus())) {
                    offerHolder.bonus.setText("-");
                    return;
                } else if (!item.getUsed_bonus().equals("0")) {
                    offerHolder.bonus.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    offerHolder.bonus.setText(item.getUsed_bonus() + "%");
                    return;
                } else {
                    offerHolder.bonus.setText("-");
                    offerHolder.bonus.setTextColor(context.getResources().getColor(R.color.black_pure));
                    return;
                }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        switch (mode) {
            case 0:
                TextBaseBinding bn = (TextBaseBinding) o5_2.d(parent, R.layout.adapter_app_update_features, parent);
                holder = new FeatureHolder(bn.getRoot());
                ((FeatureHolder)holder).binding = bn;
                break;
            default:
                // attachToRoot is false because RecyclerView adds the row to the parent itself.
                View v = LayoutInflater.from(context).inflate(R.layout.offer_item,parent, false);
                // The three OfferHolder text views are looked up by id once here, so binding only
                // sets text and colour.
                holder = new OfferHolder(v);
                ((OfferHolder)holder).team = v.findViewById(R.id.txtTeam);
                ((OfferHolder)holder).bonus = v.findViewById(R.id.txtBonus);
                ((OfferHolder)holder).entry = v.findViewById(R.id.txtEntry);
        }
        return holder;
    }
}
