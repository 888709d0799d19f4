/*
 * Binds each tournament entry in colorList into an adapter_entries row through its
 * ProfileStatsBinding. onCreateViewHolder inflates the row and stores the binding on a
 * TeamViewHolder, and onBindViewHolder casts the holder back to reach it. Apart from the colour
 * tint, every text and visibility is set on both branches of its check. As a result, a recycled
 * row never keeps an earlier entry's opponent, rank, prize or best mark.
 */
package app.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ProfileStatsBinding;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.model.MyTournametsResponse;

import java.util.ArrayList;

/**
 * Lists a player's tournament entries (one colour each) with the opponent, points, rank and prize
 * of each; the first bestCount entries are marked as the best ones that count. A short list shows
 * at most four entries.
 */
public final class RankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Raw list; every element is cast to MyTournametsResponse.Color in onBindViewHolder, so any
     * other element type throws ClassCastException when its row binds.
     */
    public final ArrayList colorList;
    /**
     * Positions below this count get the best mark; zero or a negative value marks no entry.
     */
    public final int bestCount;
    public final boolean shortList;

    public RankAdapter(Context context, ArrayList colorList, int bestCount, boolean myEntries, int gameMode, int status, boolean shortList) {
        this.context = context;
        this.colorList = colorList;
        this.bestCount = bestCount;
        this.shortList = shortList;
    }

    @Override
    public int getItemCount() {
        int size = this.colorList.size();
        // A short list of 7 entries shows 4 rows; a short list of 3 shows all 3, because the cap
        // never exceeds the real size.
        return this.shortList ? Math.min(size, 4) : size;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast always holds, since onCreateViewHolder builds only TeamViewHolder instances.
        ProfileStatsBinding binding = ((TeamViewHolder) holder).binding;
        MyTournametsResponse.Color entry = (MyTournametsResponse.Color) this.colorList.get(position);
        // Entries are numbered from 1.
        binding.fourthText.setText("Entry " + (position + 1));
        // An empty opponent name means the game is not played yet.
        if (entry.getOppoUserName() == null || entry.getOppoUserName().isEmpty()) {
            binding.sixthText.setText("Yet to play");
        } else {
            binding.sixthText.setText("vs " + entry.getOppoUserName());
        }
        // Concatenating with an empty string makes the points a String, so the text overload of
        // setText is the one called.
        binding.fifthText.setText(entry.getPoints() + "");
        // Rank and prize rows show only once the entry has them.
        if (entry.getRank() > 0) {
            binding.secondLinearLayout.setVisibility(View.VISIBLE);
            binding.secondText.setText("#" + entry.getRank());
        } else {
            binding.secondLinearLayout.setVisibility(View.GONE);
        }
        if (entry.getWinningAmount() > 0) {
            binding.firstLinearLayout.setVisibility(View.VISIBLE);
            binding.firstText.setText("\u20b9" + entry.getWinningAmount());
        } else {
            binding.firstLinearLayout.setVisibility(View.GONE);
        }
        // With bestCount 3, positions 0 to 2 (Entries 1 to 3) show the mark and its label, and
        // position 3 onwards hides both.
        boolean best = position < this.bestCount;
        binding.secondImage.setVisibility(best ? View.VISIBLE : View.GONE);
        binding.thirdText.setVisibility(best ? View.VISIBLE : View.GONE);
        // Tints the colour mark by colour name; an unknown name leaves the tint from the recycled
        // row.
        String color = entry.getColor();
        // Zero stands for no match, since generated resource ids are never 0.
        int colorRes = 0;
        if ("green".equals(color)) {
            colorRes = R.color.green;
        } else if ("blue".equals(color)) {
            colorRes = R.color.blue;
        } else if ("yellow".equals(color)) {
            colorRes = R.color.yellow;
        } else if ("red".equals(color)) {
            colorRes = R.color.red;
        }
        // A row whose image has no drawable is skipped, so getDrawable() is never dereferenced
        // when null.
        if (colorRes != 0 && binding.firstImage.getDrawable() != null) {
            binding.firstImage.getDrawable().setColorFilter(ContextCompat.getColor(this.context, colorRes), PorterDuff.Mode.SRC_ATOP);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without attaching it to parent, because the RecyclerView adds the
        // row itself.
        ProfileStatsBinding binding = (ProfileStatsBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_entries, parent, false);
        TeamViewHolder holder = new TeamViewHolder(binding.getRoot());
        // Keeping the binding on the holder lets each bind reach the row's views without looking
        // them up again.
        holder.binding = binding;
        return holder;
    }
}
