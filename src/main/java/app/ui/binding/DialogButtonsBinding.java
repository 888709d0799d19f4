/*
 * Holds the views of a dialog layout with three buttons, two rows and four text views, and assigns
 * each of them once in the constructor for a subclass to supply.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class DialogButtonsBinding extends ViewDataBinding {
    public final AppCompatButton confirmButton;
    public final LinearLayout buttonRow;
    public final TextView detailView;
    public final TextView footerView;
    public final LinearLayout negativeRow;
    public final AppCompatButton cancelButton;
    public final AppCompatButton positiveButton;
    public final TextView messageView;
    public final TextView titleView;
    /**
     * The parameter order differs from the field order, and four TextView and three
     * AppCompatButton parameters share a type, so a subclass that swaps two of them still compiles
     * but binds the wrong views.
     */
    public DialogButtonsBinding(View _root, AppCompatButton confirmButton, TextView detailView, LinearLayout buttonRow, LinearLayout negativeRow, AppCompatButton cancelButton, AppCompatButton positiveButton, TextView footerView, TextView messageView, TextView titleView) {
        // Passes no binding component and a local field count of 0, so the base class tracks no
        // observable fields.
        super(null, _root, 0);
        this.confirmButton = confirmButton;
        this.buttonRow = buttonRow;
        this.detailView = detailView;
        this.footerView = footerView;
        this.negativeRow = negativeRow;
        this.cancelButton = cancelButton;
        this.positiveButton = positiveButton;
        this.messageView = messageView;
        this.titleView = titleView;
    }
}
