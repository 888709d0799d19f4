/*
 * Holds one final TextView set once by a subclass, plus a public constant DEFAULT_VALUE of 0;
 * ViewDataBinding observes no fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextOnlyBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public final TextView textView;

    public TextOnlyBaseBinding(View root, TextView textView) {
        super(null, root, 0);
        this.textView = textView;
    }

}
