/*
 * Shows referral reward tiers as rows, one per ReferalInfoResponse.Referal in the list. Each row's
 * bonus, cashback and deposit texts are filled straight from its entry, using the
 * adapter_refer_info layout held in a CompactHolder.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.model.ReferalInfoResponse;
import com.google.android.gms.internal.measurement.o5_2;

import java.util.ArrayList;

import app.ui.binding.BonusSummaryBinding;

public final class ReferralInfoAdapter extends RecyclerView.Adapter {

    public final ArrayList referrals;

    public ReferralInfoAdapter(Context context, ArrayList list) {
        this.referrals = list;
        LayoutInflater.from(context);
    }

    @Override
    public final int getItemCount() {
        return referrals.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder compactHolder, int position) {
        // holder.binding is assigned in onCreateViewHolder before the holder is returned, and this
        // bind depends on that order.
        CompactHolder holder = (CompactHolder) compactHolder;
        ReferalInfoResponse.Referal referal = (ReferalInfoResponse.Referal) this.referrals.get(position);
        holder.binding.txtBonus.setText(referal.getBonus());
        holder.binding.txtCashback.setText(referal.getCashback());
        holder.binding.txtDeposit.setText(referal.getDeposit());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        BonusSummaryBinding binding = (BonusSummaryBinding) o5_2.d(viewGroup, R.layout.adapter_refer_info, viewGroup);
        CompactHolder holder = new CompactHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }
}
