/*
 * Keeps the views of one prize row: the main and gadget layouts, the prize, rank and gadget price
 * texts and the gadget image. All of them stay null until the adapter assigns them.
 */
package app.compare;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder; the adapter that makes it looks its views up and sets them.
 */
public class PanManualUploadBinding extends RecyclerView.ViewHolder {

    public View mainLayout;
    public View gadgetLayout;
    public TextView prizeText;
    public ImageView gadgetImage;
    public TextView gadgetPriceText;
    public TextView rankText;

    public PanManualUploadBinding(View itemView) {
        super(itemView);
    }
}
