package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.q_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base holding two buttons and a list. Subclasses supply them in the order apply, clear,
 * recyclerview.
 */
public abstract class ButtonsRecyclerBinding extends q_2 {

    public final AppCompatButton btnApply;

    public final AppCompatButton btnClear;

    public final RecyclerView recyclerview;

    public ButtonsRecyclerBinding(View root, AppCompatButton btnApply, AppCompatButton btnClear, RecyclerView recyclerview) {
        // Always uses 0 and null for the first and last base arguments.
        super(0, root, null);
        this.btnApply = btnApply;
        this.btnClear = btnClear;
        this.recyclerview = recyclerview;
    }

}
