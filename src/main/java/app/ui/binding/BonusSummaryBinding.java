/*
 * Keeps final references to three TextViews supplied by a subclass and passes the root to
 * ViewDataBinding with no binding component and no observed fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BonusSummaryBinding extends ViewDataBinding {

    public final TextView txtBonus;

    public final TextView txtCashback;

    public final TextView txtDeposit;

    /**
     * BonusSummaryItemBinding fills these from slots 3, 2 and 1, in that order.
     */
    public BonusSummaryBinding(View root, TextView txtBonus, TextView txtCashback, TextView txtDeposit) {
        // Always uses null and 0 for the first and last base arguments.
        super(null, root, 0);
        this.txtBonus = txtBonus;
        this.txtCashback = txtCashback;
        this.txtDeposit = txtDeposit;
    }

}
