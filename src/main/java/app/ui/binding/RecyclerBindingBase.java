/*
 * Holds one RecyclerView as a final field; the constructor stores the given instance and tracks no
 * observable fields.
 */
package app.ui.binding;

public abstract class RecyclerBindingBase extends androidx.databinding.ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public RecyclerBindingBase(android.view.View root
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        super(null, root, 0);
        this.recyclerView = recyclerView;
    }
}
