/*
 * Holds one final TextView set by a subclass; ViewDataBinding gets no binding component and zero
 * observed fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBaseBinding extends ViewDataBinding {

    public final TextView textView;

    public TextBaseBinding(View root, TextView textView) {
        super(null, root, 0);
        this.textView = textView;
    }
}
