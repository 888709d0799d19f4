package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.q_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base holding a footer text, a list and a title text, in that parameter order.
 */
public abstract class ListHeaderBinding extends q_2 {

    public final TextView fotterTextId;

    public final RecyclerView listId;

    public final TextView titleTextId;

    public ListHeaderBinding(View root, TextView fotterTextId, RecyclerView listId, TextView titleTextId) {
        // Always uses 0 and null for the first and last base arguments.
        super(0, root, null);
        this.fotterTextId = fotterTextId;
        this.listId = listId;
        this.titleTextId = titleTextId;
    }

}
