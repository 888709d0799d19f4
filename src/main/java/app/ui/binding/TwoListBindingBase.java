/*
 * Keeps two RecyclerViews as public final fields in the order given, after passing a null
 * component and zero observed fields to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class TwoListBindingBase extends androidx.databinding.ViewDataBinding {
    
    public TwoListBindingBase(View root, RecyclerView firstList, RecyclerView secondList) {
        super(null, root, 0);
        this.firstList = firstList;
        this.secondList = secondList;
    }
    public final RecyclerView firstList;
    public final RecyclerView secondList;
}
