package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class TwoListBindingBase extends androidx.databinding.q_2 {
    
    /**
     * Both lists are kept as final fields; no local fields and no binding component.
     */
    public TwoListBindingBase(View root, RecyclerView firstList, RecyclerView secondList) {
        super(0, root, null);
        this.firstList = firstList;
        this.secondList = secondList;
    }
    public final RecyclerView firstList;
    public final RecyclerView secondList;
}
