/*
 * Display-only adapter: each row is a plain TextView showing a PlayerListModel's team name, and no
 * click listener is attached.
 */
package app.compare;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.cylaza.Model.PlayerListModel;

import java.util.List;

/**
 * The user's teams of a match, one row per team with its name.
 */
public class MyTeamAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List items;
    /**
     * Stored only; binding does not depend on it.
     */
    public final int kind;

    public MyTeamAdapter(Context context, List items, int kind) {
        this.context = context;
        this.items = items;
        this.kind = kind;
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
        // Items must be PlayerListModel, or the cast fails when the row is bound.
        PlayerListModel model = (PlayerListModel) items.get(position);
        ((TextView) holder.itemView).setText(model.getTempTeamName());
    }
}
