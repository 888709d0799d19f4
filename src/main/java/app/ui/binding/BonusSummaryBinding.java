package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.q_2;

/**
 * Base holding three text views. All three are passed in by subclasses and fixed for the object's
 * life.
 */
public abstract class BonusSummaryBinding extends q_2 {

    public final TextView txtBonus;

    public final TextView txtCashback;

    public final TextView txtDeposit;

    public BonusSummaryBinding(View root, TextView txtBonus, TextView txtCashback, TextView txtDeposit) {
        // Always uses 0 and null for the first and last base arguments.
        super(0, root, null);
        this.txtBonus = txtBonus;
        this.txtCashback = txtCashback;
        this.txtDeposit = txtDeposit;
    }

}
