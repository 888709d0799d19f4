/*
 * Keeps one RecyclerView beside the root; the root goes to ViewDataBinding with no binding
 * component and zero observed fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding2 extends ViewDataBinding {
    public final RecyclerView recyclerList;
    public RecyclerBaseBinding2(View root, RecyclerView recyclerList) {
        super(null, root, 0);
        this.recyclerList     = recyclerList;
    }
}
