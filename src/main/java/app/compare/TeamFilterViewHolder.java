/*
 * Row holder for a single filter label, set by the adapter that creates it.
 */
package app.compare;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder; the adapter that makes it looks its views up and sets them.
 */
public class TeamFilterViewHolder extends RecyclerView.ViewHolder {

    public TextView filterText;

    public TeamFilterViewHolder(View itemView) {
        super(itemView);
    }
}
