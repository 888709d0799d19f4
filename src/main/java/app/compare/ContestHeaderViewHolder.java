/*
 * ViewHolder for a contest section header, with a title, a subtitle, an image, a view-all view and
 * a nested RecyclerView, subList.
 */
package app.compare;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder; the adapter that makes it looks its views up and sets them.
 */
public class ContestHeaderViewHolder extends RecyclerView.ViewHolder {

    public TextView title;
    public TextView subTitle;
    public ImageView image;
    public View viewAll;
    public RecyclerView subList;

    public ContestHeaderViewHolder(View itemView) {
        // The fields stay null until the adapter fills them.
        super(itemView);
    }
}
