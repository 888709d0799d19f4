/*
 * ViewHolder with public slots for one comparison row, each player field paired with an opp field
 * for the other side.
 */
package app.compare;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder; the adapter that makes it looks its views up and sets them.
 */
public class CompareRowHolder extends RecyclerView.ViewHolder {

    public TextView playerName;
    public TextView oppPlayerName;
    public TextView score;
    public TextView oppScore;
    public TextView captainBadge;
    public TextView oppCaptainBadge;
    public TextView teamType;
    public TextView oppTeamType;
    public ImageView playerImage;
    public ImageView oppPlayerImage;

    public CompareRowHolder(View itemView) {
        // Only the item view is stored; every field stays null until the adapter looks its view
        // up, so an earlier read gives null.
        super(itemView);
    }
}
