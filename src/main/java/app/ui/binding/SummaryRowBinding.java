/*
 * Declares an abstract data binding holding two linear layouts and a text view, set once in the
 * constructor after ViewDataBinding takes the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SummaryRowBinding extends ViewDataBinding {

    // views
    public final LinearLayout summaryLeft;
    public final LinearLayout summaryRight;
    public final TextView summaryText;

    /**
     * summaryLeft and summaryRight share a type, so swapping them still compiles.
     */
    public SummaryRowBinding(View view, LinearLayout summaryLeft, LinearLayout summaryRight, TextView summaryText) {
        super(null, view, 0);
        this.summaryLeft = summaryLeft;
        this.summaryRight = summaryRight;
        this.summaryText = summaryText;
    }
}
