/*
 * Adapter for leaderboard entries: each row shows the entry's team name and gets a
 * ListItemClickListener with this adapter, mode 4, the entry and the row's holder.
 */
package app.compare;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cylaza.Model.LeaderBoardModel;
import com.cylaza.Session.MyPreferences;

import java.util.List;

import app.callbacks.ListItemClickListener;

/**
 * Contest leaderboard rows of a LeaderBoardFragment; a tap opens or compares the team
 * (ListItemClickListener mode 4).
 */
public class LeaderBoardBinder extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * The hosting fragment, kept for the click path; binding does not read it.
     */
    public Fragment fragment;
    public List items;
    /**
     * Passed in by the caller and stored; binding does not use it.
     */
    public MyPreferences preferences;

    public LeaderBoardBinder(Context context, Fragment fragment, List items, MyPreferences preferences) {
        this.context = context;
        this.fragment = fragment;
        this.items = items;
        this.preferences = preferences;
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Items are cast to LeaderBoardModel, so the list must hold only that type.
        LeaderBoardModel model = (LeaderBoardModel) items.get(position);
        ((TextView) holder.itemView).setText(model.getTempTeamName());
        // The holder is passed along with the model, so the click path can reach the row as well
        // as its data; a new listener is made on every bind.
        holder.itemView.setOnClickListener(new ListItemClickListener(this, 4, model, holder));
    }
}
