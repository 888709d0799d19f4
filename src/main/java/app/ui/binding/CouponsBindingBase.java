/*
 * Keeps the coupons list and the back button as public final fields, assigned once by a
 * constructor that subclasses call with views already looked up.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class CouponsBindingBase extends androidx.databinding.ViewDataBinding {

    public CouponsBindingBase(View root, RecyclerView couponsRec, ImageView imgBack) {
        super(null, root, 0);
        this.couponsRec = couponsRec;
        this.imgBack = imgBack;
    }
    public final RecyclerView couponsRec;
    public final ImageView imgBack;
}
