package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of one rank-and-prize row.
 */
public abstract class RankPrizeBaseBinding extends ViewDataBinding {
    public final TextView txtPrize;
    public final TextView txtRank;

    public RankPrizeBaseBinding(View root, TextView txtPrize, TextView txtRank) {
        super(null, root, 0);
        this.txtPrize = txtPrize;
        this.txtRank = txtRank;
    }
}
