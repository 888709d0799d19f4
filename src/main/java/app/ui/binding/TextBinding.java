/*
 * Holds one final TextView reference supplied by a subclass; the root goes to ViewDataBinding with
 * no binding component and no observed fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBinding extends ViewDataBinding {

    public final TextView txtHeader;

    public TextBinding(View root, TextView txtHeader) {
        // Always uses null and 0 here.
        super(null, root, 0);
        this.txtHeader = txtHeader;
    }

}
