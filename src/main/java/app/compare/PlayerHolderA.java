/*
 * Holder with no fields of its own; PlayerAdapter creates it for rows of team 0.
 */
package app.compare;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder; the adapter that makes it looks its views up and sets them.
 */
public class PlayerHolderA extends RecyclerView.ViewHolder {

    public PlayerHolderA(View itemView) {
        super(itemView);
    }
}
