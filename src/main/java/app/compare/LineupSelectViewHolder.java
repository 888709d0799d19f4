/*
 * ViewHolder holding two nested RecyclerViews, team1 and team2, for one row.
 */
package app.compare;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder; the adapter that makes it looks its views up and sets them.
 */
public class LineupSelectViewHolder extends RecyclerView.ViewHolder {

    public RecyclerView team1;
    public RecyclerView team2;

    public LineupSelectViewHolder(View itemView) {
        // Both lists stay null until the adapter assigns them.
        super(itemView);
    }
}
