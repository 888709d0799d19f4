package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.q_2;

/**
 * Base holding a single title TextView and a constant equal to 0.
 */
public abstract class TitleBinding extends q_2 {

    public static final int ZERO;

    public final TextView txtTitle;

    static {
        ZERO = 0;
    }

    public TitleBinding(View root, TextView txtTitle) {
        // Always uses 0 and null here.
        super(0, root, null);
        this.txtTitle = txtTitle;
    }

}
