/*
 * Keeps final references to two TextViews and a RecyclerView supplied by a subclass, passing the
 * root to ViewDataBinding with no binding component and no observed fields; nothing here reads
 * data or updates the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListHeaderBinding extends ViewDataBinding {

    public final TextView fotterTextId;

    public final RecyclerView listId;

    public final TextView titleTextId;

    public ListHeaderBinding(View root, TextView fotterTextId, RecyclerView listId, TextView titleTextId) {
        // Always uses null and 0 for the first and last base arguments.
        super(null, root, 0);
        this.fotterTextId = fotterTextId;
        this.listId = listId;
        this.titleTextId = titleTextId;
    }

}
