/*
 * Keeps the views of one captain-choice row: the player's name, type, credit, points and team, the
 * captain and vice-captain selected-by texts, the two select buttons, a header, and the team XI
 * and player images. The constructor assigns none of them; the adapter must set each one.
 */
package app.compare;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder; the adapter that makes it looks its views up and sets them.
 */
public class PlayerRowHolder extends RecyclerView.ViewHolder {

    public TextView selectedCvcHeader;
    public TextView playerPoints;
    public TextView playerName;
    public TextView playerType;
    public TextView playerCredit;
    public TextView teamName;
    public TextView cSelectedBy;
    public TextView vcSelectedBy;
    public ImageView teamXiSign;
    public ImageView playerImage;
    public TextView captainSelect;
    public TextView viceCaptainSelect;

    public PlayerRowHolder(View itemView) {
        super(itemView);
    }
}
