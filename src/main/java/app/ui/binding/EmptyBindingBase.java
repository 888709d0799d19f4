/*
 * Forwards its arguments to ViewDataBinding in component, root, field-count order and declares no
 * view fields.
 */
package app.ui.binding;

import android.view.View;

public abstract class EmptyBindingBase extends androidx.databinding.ViewDataBinding {

    public EmptyBindingBase(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }

}
