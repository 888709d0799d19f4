package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class CouponsBindingBase extends androidx.databinding.q_2 {

    /**
     * Note the order: list first, back button second, the reverse of their slot numbers in the
     * subclass.
     */
    public CouponsBindingBase(View root, RecyclerView couponsRec, ImageView imgBack) {
        super(0, root, null);
        this.couponsRec = couponsRec;
        this.imgBack = imgBack;
    }
    public final RecyclerView couponsRec;
    public final ImageView imgBack;
}
