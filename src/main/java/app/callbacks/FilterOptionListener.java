package app.callbacks;

import android.view.View;
import android.widget.TextView;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.ActivityTransactions;

import java.util.ArrayList;

/**
 * An option row of the transactions filter sheet: the tapped row is highlighted and the others
 * reset; kind 0 stores its tag as minAmount (type rows), any other kind as maxAmount (date rows).
 */
public final class FilterOptionListener implements View.OnClickListener {
    public final ActivityTransactions activity;
    public final ArrayList<TextView> options;
    public final TextView option;
    public final int kind;

    public FilterOptionListener(ActivityTransactions activity, ArrayList<TextView> options, TextView option, int kind) {
        this.activity = activity;
        this.options = options;
        this.option = option;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        for (TextView txt : options) {
            txt.setTextColor(activity.getColor(R.color.black));
            txt.setBackgroundResource(R.drawable.background_half_curved_orange_border_filled);
        }
        option.setTextColor(activity.getColor(R.color.white));
        option.setBackgroundResource(R.drawable.background_pay_button_half_curved);
        switch (kind) {
            case 0:
                activity.minAmount = (String) option.getTag();
                return;
            default:
                activity.maxAmount = (String) option.getTag();
                return;
        }
    }
}
