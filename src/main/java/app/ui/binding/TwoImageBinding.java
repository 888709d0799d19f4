package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds six views of a layout with two images; the subclass supplies them already resolved.
 */
public abstract class TwoImageBinding extends ViewDataBinding {
    public final ImageView badge;
    public final ImageView icon;
    public final TextView status;
    public final TextView subtitle;
    public final TextView title;
    public final TextView amount;

    public TwoImageBinding(View _root, ImageView badge, ImageView icon, TextView status, TextView subtitle, TextView title, TextView amount) {
        // Passes null as the first argument and 0 as the third, the same as every base binding
        // here.
        super(null, _root, 0);
        this.badge = badge;
        this.icon = icon;
        this.status = status;
        this.subtitle = subtitle;
        this.title = title;
        this.amount = amount;
    }
}
