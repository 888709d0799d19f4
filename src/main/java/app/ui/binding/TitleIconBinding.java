/*
 * Holds a title, an icon and a value view for a subclass, with a local field count of 0.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleIconBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView valueView;
    public final TextView titleView;

    /**
     * Takes titleView first although it is declared last; the two TextView arguments can be
     * swapped without a compile error.
     */
    public TitleIconBinding(View _root, TextView titleView, ImageView iconView, TextView valueView) {
        super(null, _root, 0);
        this.iconView = iconView;
        this.valueView = valueView;
        this.titleView = titleView;
    }
}
