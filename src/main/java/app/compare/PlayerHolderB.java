/*
 * Holder with no fields of its own; PlayerAdapter creates it for rows of team 1.
 */
package app.compare;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder; the adapter that makes it looks its views up and sets them.
 */
public class PlayerHolderB extends RecyclerView.ViewHolder {

    public PlayerHolderB(View itemView) {
        super(itemView);
    }
}
