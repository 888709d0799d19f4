package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.q_2;

/**
 * Holds six views of a layout with two images; the subclass supplies them already resolved.
 */
public abstract class TwoImageBinding extends q_2 {
    public final ImageView badge;
    public final ImageView icon;
    public final TextView status;
    public final TextView subtitle;
    public final TextView title;
    public final TextView amount;

    public TwoImageBinding(View _root, ImageView badge, ImageView icon, TextView status, TextView subtitle, TextView title, TextView amount) {
        // Passes 0 as the first argument and null as the third, the same as every base binding
        // here.
        super(0, _root, null);
        this.badge = badge;
        this.icon = icon;
        this.status = status;
        this.subtitle = subtitle;
        this.title = title;
        this.amount = amount;
    }
}
