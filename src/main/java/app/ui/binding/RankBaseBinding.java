/*
 * Holds three final TextViews (percent, prize and rank) set once by a subclass; ViewDataBinding
 * gets no component and observes no fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RankBaseBinding extends ViewDataBinding {

    public final TextView percent;

    public final TextView prize;

    public final TextView rank;

    public RankBaseBinding(View root, TextView percent, TextView prize, TextView rank) {
        super(null, root, 0);
        this.percent = percent;
        this.prize = prize;
        this.rank = rank;
    }
}
