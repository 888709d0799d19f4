/*
 * Abstract binding that holds one text view and passes its root view to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {
    public final TextView emptyText;

    public SingleTextBinding(View view, TextView emptyText) {
        super(null, view, 0);
        this.emptyText = emptyText;
    }
}
