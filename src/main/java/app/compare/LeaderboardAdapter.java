/*
 * Adapter that makes a LeaderboardViewHolder for each row on an empty FrameLayout and passes
 * itself to the holder, which can then reach clickListener.
 */
package app.compare;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cylaza.Model.LeaderBoardModel;

import java.util.List;

/**
 * Leaderboard rows (LeaderboardViewHolder, plain views); a row tap goes to clickListener with its position.
 */
public class LeaderboardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<LeaderBoardModel> items;
    /**
     * Receives the tapped row's position; set once, in the constructor.
     */
    public ClickHolder.OnItemClickListener clickListener;

    public LeaderboardAdapter(Context context, List<LeaderBoardModel> items, ClickHolder.OnItemClickListener clickListener) {
        this.context = context;
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder gets this adapter, so a later change to clickListener reaches rows that
        // already exist.
        return new LeaderboardViewHolder(this, new FrameLayout(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }
}
