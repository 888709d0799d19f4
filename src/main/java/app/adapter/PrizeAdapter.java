/*
 * Shows prize tiers from a list of winner entries, with one row per tier holding a rank label and
 * an amount, up to six rows. The class has no constructor, so winners must be assigned before the
 * RecyclerView asks for a count.
 */
package app.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TextPairBindingBase;
import com.dratevik.quickludo.R;
import com.dratevik.quickludo.model.TournDetailResponse;
import com.google.android.gms.internal.measurement.o5_2;

import java.util.ArrayList;

public final class PrizeAdapter extends RecyclerView.Adapter {
    public  ArrayList winners;

    @Override
    public int getItemCount() {
        // Caps the list at six tiers: a ten-entry list gives 6 rows, and a four-entry list gives
        // 4.
        return Math.min(this.winners.size(), 6);
    }

    
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextPairBindingBase binding = ((ItemViewHolder) holder).binding;
        TournDetailResponse.WinnerList prize = (TournDetailResponse.WinnerList) this.winners.get(position);

        // Equal bounds print a single rank such as "Rank 1:"; otherwise a range such as "Rank 4 -
        // 10:" is printed.
        if(prize.getWinner_rank1()==prize.getWinner_rank2()){

            binding.secondaryText.setText("Rank " + prize.getWinner_rank1() + ":");
        }else{

            binding.secondaryText.setText("Rank " + prize.getWinner_rank1() + " - " + prize.getWinner_rank2() + ":");

        }

        binding.primaryText.setText("₹"+prize.getWinning_amount());
    }

    
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextPairBindingBase bind = (TextPairBindingBase) o5_2.d(parent, R.layout.adapter_prize, parent);
        ItemViewHolder holder=new ItemViewHolder(bind.getRoot());
        holder.binding = bind;
        return holder;
    }
}
