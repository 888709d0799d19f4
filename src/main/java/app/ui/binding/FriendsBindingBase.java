/*
 * Stores one view as selfList. The two constructors differ only in their declared parameter type,
 * and both assign the same View-typed field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

public abstract class FriendsBindingBase extends androidx.databinding.ViewDataBinding {

    public final View selfList;

    public FriendsBindingBase(View root, View selfList) {
        super(null, root, 0);
        this.selfList = selfList;
    }

    public FriendsBindingBase(View root, LinearLayout selfList) {
        super(null, root, 0);
        this.selfList = selfList;
    }
}
