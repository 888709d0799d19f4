/*
 * Keeps the views of one player-pick row: name, team, average points, credit and selected-by
 * texts, the plus-minus and team XI images, the player image, and the selectable layout and card.
 * None is set by the constructor, so all stay null until the adapter assigns them.
 */
package app.compare;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder; the adapter that makes it looks its views up and sets them.
 */
public class PlayerPickViewHolder extends RecyclerView.ViewHolder {

    public ImageView plusMinusSign;
    public View selectLinearLayout;
    public ImageView teamXiSign;
    public TextView teamXiText;
    public TextView avgPoints;
    public TextView creditPoints;
    public TextView playerName;
    public TextView playerTeam;
    public TextView selectedBy;
    public ImageView playerImage;
    public View selectCard;

    public PlayerPickViewHolder(View itemView) {
        super(itemView);
    }
}
