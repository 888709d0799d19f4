/*
 * Declares an abstract data binding for a RecyclerView inside a NestedScrollView, with an
 * empty-state icon, text and container and a footer text, all stored once by the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollListBinding extends ViewDataBinding {

    // views
    public final RecyclerView listView;
    public final NestedScrollView scrollView;

    public final ImageView emptyIcon;
    public final TextView emptyText, footerText;
    public final LinearLayout emptyContainer;

    /**
     * Parameter order differs from declaration order, and emptyText and footerText share a type,
     * so swapping them still compiles.
     */
    public ScrollListBinding(View view, ImageView emptyIcon, TextView emptyText, LinearLayout emptyContainer,
            RecyclerView listView, NestedScrollView scrollView, TextView footerText) {
        super(null, view, 0);
        this.emptyIcon = emptyIcon;
        this.emptyText = emptyText;
        this.emptyContainer = emptyContainer;
        this.listView = listView;
        this.scrollView = scrollView;
        this.footerText = footerText;
    }
}
