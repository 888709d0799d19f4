/*
 * Holds one final TextView reference from a subclass and a public constant ZERO, set to 0 in a
 * static block; the root reaches ViewDataBinding with no observed fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {

    public static final int ZERO;

    public final TextView txtTitle;

    static {
        ZERO = 0;
    }

    public TitleBinding(View root, TextView txtTitle) {
        // Always uses null and 0 here.
        super(null, root, 0);
        this.txtTitle = txtTitle;
    }

}
