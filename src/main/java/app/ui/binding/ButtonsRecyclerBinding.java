package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base holding two buttons and a list. Subclasses supply them in the order apply, clear,
 * recyclerview.
 */
public abstract class ButtonsRecyclerBinding extends ViewDataBinding {

    public final AppCompatButton btnApply;

    public final AppCompatButton btnClear;

    public final RecyclerView recyclerview;

    public ButtonsRecyclerBinding(View root, AppCompatButton btnApply, AppCompatButton btnClear, RecyclerView recyclerview) {
        // Always uses null and 0 for the first and last base arguments.
        super(null, root, 0);
        this.btnApply = btnApply;
        this.btnClear = btnClear;
        this.recyclerview = recyclerview;
    }

}
