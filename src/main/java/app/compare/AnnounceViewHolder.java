/*
 * Holds the views of one lineup section header row. Only the outer layout is kept in a field, and
 * the lineup adapter shows or hides it when it binds the row.
 */
package app.compare;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.quickludo.R;

public final class AnnounceViewHolder extends RecyclerView.ViewHolder {

    public final RelativeLayout announceLayout;

    public AnnounceViewHolder(View view) {
        super(view);

        announceLayout = view.findViewById(R.id.layAnnounce);
        ImageView imgAnnounceLine = view.findViewById(R.id.imgAnnounceLine);
        ImageView imgAnnounceBottom = view.findViewById(R.id.imgAnnounceBottom);
        TextView txtAnnounce = view.findViewById(R.id.txtAnnounce);
    }
}
