/*
 * Holds a stats row's five text views and two dividers in final fields, set once by the
 * constructor from views a subclass has already located.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StatsBaseBinding extends ViewDataBinding {
    public final View topDivider, bottomDivider;
    public final TextView titleText, nameText, scoreText, rankText, prizeText;

    public StatsBaseBinding(View _root,
                               TextView titleText, TextView nameText, TextView scoreText, TextView rankText, TextView prizeText, View topDivider, View bottomDivider) {
        // Passes no binding component and declares zero locally observed fields to the base class.
        super(null, _root, 0);

        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.titleText = titleText;
        this.nameText = nameText;
        this.scoreText = scoreText;
        this.rankText = rankText;
        this.prizeText = prizeText;

    }


}
