/*
 * Keeps the views of one player-stats row: the profile and captain or vice-captain images, the
 * name, team, point, type and selected-by texts, and the row layout. They all start null and are
 * filled in by the adapter.
 */
package app.compare;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder; the adapter that makes it looks its views up and sets them.
 */
public class PlayerStateViewHolder extends RecyclerView.ViewHolder {

    public ImageView profileImage;
    public TextView nameText;
    public TextView teamText;
    public TextView pointText;
    public LinearLayout rowLayout;
    public TextView typeText;
    public TextView selByText;
    public ImageView cvcImage;

    public PlayerStateViewHolder(View itemView) {
        super(itemView);
    }
}
