/*
 * Lists the prize tiers of a tournament, one row per winner range, showing a rank label, the
 * formatted prize amount and the winning percent. Rows are PrizeViewHolder instances created in
 * onCreateViewHolder, and the bind step casts to that type.
 */
package app.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.model.ViewStaandingTournamentResponse;
import com.google.android.gms.internal.measurement.o5_2;

import java.util.ArrayList;

import app.ui.AppHelper;
import app.ui.binding.RankBaseBinding;

public final class PrizeAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * This list must be set before the adapter is attached, because getItemCount reads its size.
     */
    public ArrayList<ViewStaandingTournamentResponse.WinnerList> prizes;

    @Override
    public int getItemCount() {
        return this.prizes.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewStaandingTournamentResponse.WinnerList winnerList = this.prizes.get(position);
        // Equal bounds give a single rank such as "Rank 3:", and other bounds give a range such as
        // "Rank 4 - 10:".
        if (winnerList.getWinner_rank1() == winnerList.getWinner_rank2()) {
            ((PrizeViewHolder) holder).binding.rank.setText("Rank " + winnerList.getWinner_rank1() + ":");
        } else {
            ((PrizeViewHolder) holder).binding.rank.setText("Rank " + winnerList.getWinner_rank1() + " - " + winnerList.getWinner_rank2() + ":");
        }
        ((PrizeViewHolder) holder).binding.prize.setText("₹" + AppHelper.getInstance().formatAmount(winnerList.getWinning_amount()));
        ((PrizeViewHolder) holder).binding.percent.setText(winnerList.getWinning_percent());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The inflated binding is stored on the holder after construction.
        RankBaseBinding inflate = (RankBaseBinding) o5_2.d(viewGroup, R.layout.adapter_prize_layout, viewGroup);
        PrizeViewHolder prizeViewHolder = new PrizeViewHolder(inflate.getRoot());
        prizeViewHolder.binding = inflate;
        return prizeViewHolder;
    }
}
