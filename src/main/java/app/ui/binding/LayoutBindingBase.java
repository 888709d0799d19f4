package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Shared base for bindings whose layout needs no typed fields. It only forwards its three
 * arguments to ViewDataBinding.
 */
public abstract class LayoutBindingBase extends ViewDataBinding {
    public LayoutBindingBase(int bindingFieldCount, View rootView, Object bindings) {
        super(bindings, rootView, bindingFieldCount);
    }
}
