package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.q_2;

/**
 * Base for a row with a title, an icon and a value.
 */
public abstract class TitleIconBinding extends q_2 {
    public final ImageView iconView;
    public final TextView valueView;
    public final TextView titleView;

    /**
     * The title comes first even though the fields declare the icon first.
     */
    public TitleIconBinding(View _root, TextView titleView, ImageView iconView, TextView valueView) {
        super(0, _root, null);
        this.iconView = iconView;
        this.valueView = valueView;
        this.titleView = titleView;
    }
}
