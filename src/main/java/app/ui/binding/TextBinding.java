package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.q_2;

/**
 * Base holding a single header TextView.
 */
public abstract class TextBinding extends q_2 {

    public final TextView txtHeader;

    public TextBinding(View root, TextView txtHeader) {
        // Always uses 0 and null here.
        super(0, root, null);
        this.txtHeader = txtHeader;
    }

}
