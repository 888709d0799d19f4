/*
 * Holds typed references to a dialog layout's title, subtitle and description texts and its
 * primary and secondary buttons. The constructor stores them and hands the root view to
 * ViewDataBinding. Nothing here observes data.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class DialogActionsBinding extends ViewDataBinding {
    public final TextView descriptionText;
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Takes title and subtitle before description, unlike the field order, so callers must pass
     * views in this parameter order.
     */
    public DialogActionsBinding(View view, TextView titleText, TextView subtitleText,
                                TextView descriptionText, AppCompatButton primaryButton, AppCompatButton secondaryButton) {
        super(null, view, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }
}
