/*
 * RecyclerView adapter that shows each contest's title in a plain TextView row and gives the row a
 * ContestClickListener holding the row position and this adapter.
 */
package app.compare;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.cylaza.Model.ContestModel;
import com.cylaza.Session.MyPreferences;

import java.util.List;

import app.contest.RefreshListener;
import ludo.board.listeners.ContestClickListener;

/**
 * Joined contests of a match; a tap downloads the contest's team sheet (ContestClickListener kind 2).
 */
public class ContestListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List contests;
    public MyPreferences preferences;
    public RefreshListener listener;
    public RefreshListener holder;

    @Override
    public int getItemCount() {
        // A null list shows as empty instead of throwing.
        return contests == null ? 0 : contests.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        holder = listener;
        return new ContestViewHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Items are cast to ContestModel, so the list must hold only that type.
        ContestModel contest = (ContestModel) contests.get(position);
        ((TextView) viewHolder.itemView).setText(contest.getTitle());
        // A new listener is made on every bind, so after recycling the row carries its current
        // position, not the one it was created with.
        viewHolder.itemView.setOnClickListener(new ContestClickListener(position, 2, this));
    }
}
