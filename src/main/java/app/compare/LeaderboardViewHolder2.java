/*
 * ViewHolder that exposes a single image slot, itemImage, for its adapter to fill.
 */
package app.compare;

import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder; the adapter that makes it looks its views up and sets them.
 */
public class LeaderboardViewHolder2 extends RecyclerView.ViewHolder {

    public ImageView itemImage;

    public LeaderboardViewHolder2(View itemView) {
        // itemImage stays null until the adapter assigns it.
        super(itemView);
    }
}
