/*
 * Keeps a title TextView and a RecyclerView as public final fields, set once by a constructor that
 * passes no component and zero observed fields up.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBindingBase extends androidx.databinding.ViewDataBinding {
    
    public RecyclerTextBindingBase(View root, TextView titleTv, RecyclerView recycler) {
        super(null, root, 0);
        this.recycler = recycler;
        this.titleTv = titleTv;
    }
    public final RecyclerView recycler;
    public final TextView titleTv;
}
