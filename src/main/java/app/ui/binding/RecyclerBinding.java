/*
 * Holds a list layout's header, footer and RecyclerView for a subclass to supply.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
    public static final int NONE;
    public final TextView header;
    public final RecyclerView list;
    public final TextView footer;

    static {
        NONE = 0;
    }

    /**
     * Takes footer before list, unlike the field order; header and footer share a type, so
     * swapping them still compiles.
     */
    public RecyclerBinding(View _root, TextView header, TextView footer,
                           RecyclerView list) {
        super(null, _root, 0);
        this.header = header;
        this.list = list;
        this.footer = footer;
    }
}
