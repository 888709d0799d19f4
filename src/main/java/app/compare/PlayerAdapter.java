/*
 * Lists one team's players as plain text rows, each showing the player's short name. The team
 * field picks the holder class and is handed to the click listener, so one adapter class serves
 * both sides of a line-up. When editing is allowed, each bind reads the stored match from
 * preferences and attaches a fresh listener.
 */
package app.compare;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cylaza.Model.PlayerModel;
import com.cylaza.Session.FFApp;

import java.util.List;

/**
 * Players of one line-up team. The five-argument form lists the first team (PlayerHolderA, action
 * 0 of PlayerSelectClickListener), the six-argument form the second (PlayerHolderB, action 1). A
 * tap selects the player when canEdit is set.
 */
public class PlayerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<PlayerModel> items;
    public String lineupType;
    public boolean canEdit;
    public Fragment fragment;
    /**
     * Team index: 0 by default, 1 only when the six-argument constructor is used.
     */
    public int team = 0;

    public PlayerAdapter(Context context, List<PlayerModel> items, String lineupType, boolean canEdit, Fragment fragment) {
        this.context = context;
        this.items = items;
        this.lineupType = lineupType;
        this.canEdit = canEdit;
        this.fragment = fragment;
    }

    public PlayerAdapter(Context context, List<PlayerModel> items, String lineupType, boolean canEdit, Fragment fragment, int second) {
        this(context, items, lineupType, canEdit, fragment);
        // The value of second is never read; calling this form is what marks the second team, so
        // passing 0 still gives team 1.
        this.team = 1;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the list shows no rows instead of failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        // Both holders wrap the same plain text view; only the holder's class depends on team.
        return team == 0 ? new PlayerHolderA(view) : new PlayerHolderB(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PlayerModel player = items.get(position);
        ((TextView) holder.itemView).setText(player.getPlayerSname());
        if (canEdit) {
            // The listener gets the adapter, the stored match, the player, the holder and the team
            // index, which is all it needs to act on the right side.
            holder.itemView.setOnClickListener(new PlayerSelectClickListener(this,
                    FFApp.getMyPreferences().getMatchModel(), player, holder, team));
        }
    }
}
