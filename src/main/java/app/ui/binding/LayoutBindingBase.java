package app.ui.binding;

import android.view.View;

import androidx.databinding.q_2;

/**
 * Shared base for bindings whose layout needs no typed fields. It only forwards its three
 * arguments to q_2.
 */
public abstract class LayoutBindingBase extends q_2 {
    public LayoutBindingBase(int bindingFieldCount, View rootView, Object bindings) {
        super(bindingFieldCount, rootView, bindings);
    }
}
