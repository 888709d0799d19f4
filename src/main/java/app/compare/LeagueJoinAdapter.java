/*
 * Adapter for choosing the teams to join a contest with: each row is a CheckBox showing the team
 * name and checked from the model, and its click goes to an ActionClickListener with this adapter,
 * the holder, the model and the position.
 */
package app.compare;

import android.view.ViewGroup;
import android.widget.CheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.cylaza.Activity.ContestListActivity;
import com.cylaza.Model.PlayerListModel;

import java.util.List;

import app.screens.ActionClickListener;

/**
 * The user's teams to join a contest with; each row's check box picks a team (ActionClickListener).
 */
public class LeagueJoinAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ContestListActivity activity;
    public List players;
    /**
     * Stored from the constructor; binding does not read it.
     */
    public int joinCount;

    public LeagueJoinAdapter(ContestListActivity activity, List players, int joinCount) {
        this.activity = activity;
        this.players = players;
        this.joinCount = joinCount;
    }

    @Override
    public int getItemCount() {
        return players == null ? 0 : players.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LeagueJoinHolder holder = new LeagueJoinHolder(new CheckBox(parent.getContext()));
        // The CheckBox is the row view itself, so this field and itemView point to the same
        // object.
        holder.checkBox = (CheckBox) holder.itemView;
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        LeagueJoinHolder holder = (LeagueJoinHolder) viewHolder;
        PlayerListModel model = (PlayerListModel) players.get(position);
        holder.checkBox.setText(model.getTempTeamName());
        // The checked state comes from the model on every bind, so a recycled row shows its own
        // team's choice, not the last row's.
        holder.checkBox.setChecked(model.isChecked());
        holder.checkBox.setOnClickListener(new ActionClickListener(this, holder, model, position));
    }
}
