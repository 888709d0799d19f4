/*
 * Holds two final TextViews, tdsFreeTc and withdrawInfo, set once by a subclass such as
 * TdsInfoBinding; ViewDataBinding observes no fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TdsInfoBaseBinding extends ViewDataBinding {

    public final TextView tdsFreeTc;

    public final TextView withdrawInfo;

    public TdsInfoBaseBinding(View root, TextView tdsFreeTc, TextView withdrawInfo) {
        super(null, root, 0);
        this.tdsFreeTc = tdsFreeTc;
        this.withdrawInfo = withdrawInfo;
    }
}
