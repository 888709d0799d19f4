package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds a tab's container, icon, title and subtitle views.
 */
public abstract class RequestTabsBase extends androidx.databinding.ViewDataBinding {

    // views for binding
    public final LinearLayout container;
    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;

    public RequestTabsBase(View root, LinearLayout container
        , ImageView icon
        , TextView title
        , TextView subtitle
        ) {
        // Passes null and 0 to the parent, with the root view in between.
        super(null, root, 0);
        this.container = container;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

}
