/*
 * Holds typed references to eight views, two AppCompatButtons and six TextViews, each fixed once
 * by the constructor. Subclasses find the views and pass them in, and this class adds no binding
 * logic of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonsBindingBase extends ViewDataBinding {
    public final AppCompatButton cancelButton;
    public final AppCompatButton retryButton;
    public final TextView rankText;
    public final TextView entriesText;
    public final TextView leaderboardText;
    public final TextView reasonText;
    public final TextView scoreText;
    public final TextView timeText;
    
    /**
     * Arguments are stored as given with no null checks, so a view missing from the layout stays
     * null in its field.
     */
    public ButtonsBindingBase(View root, AppCompatButton cancelButton, AppCompatButton retryButton, TextView rankText, TextView entriesText, TextView leaderboardText, TextView reasonText, TextView scoreText, TextView timeText) {
        // Always passes null and 0 as the first and third arguments to ViewDataBinding.
        super(null, root, 0);
        this.cancelButton = cancelButton;
        this.retryButton = retryButton;
        this.rankText = rankText;
        this.entriesText = entriesText;
        this.leaderboardText = leaderboardText;
        this.reasonText = reasonText;
        this.scoreText = scoreText;
        this.timeText = timeText;
    }
}
