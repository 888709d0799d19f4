/*
 * Gives bindings a shared base that passes its binding component, root and local field count to
 * ViewDataBinding unchanged.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of a binding that keeps no views in fields.
 */
public abstract class BottomSheetClickListener extends ViewDataBinding {

    public BottomSheetClickListener(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
