/*
 * Plain row holder with three public text views that the constructor leaves null, so the creating
 * adapter must assign each one before binding.
 */
package app.compare;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder; the adapter that makes it looks its views up and sets them.
 */
public class OfferHolder extends RecyclerView.ViewHolder {

    public TextView team;
    public TextView entry;
    public TextView bonus;

    public OfferHolder(View itemView) {
        super(itemView);
    }
}
