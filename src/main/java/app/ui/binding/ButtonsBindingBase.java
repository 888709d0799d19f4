package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a two-button dialog-style layout with six text fields.
 */
public abstract class ButtonsBindingBase extends ViewDataBinding {
    public final AppCompatButton leftButton;
    public final AppCompatButton rightButton;
    public final TextView titleText;
    public final TextView messageText;
    public final TextView cancelText;
    public final TextView confirmText;
    public final TextView hintText;
    public final TextView footerText;
    
    /**
     * Six TextView parameters in a row are matched by position only. Keep the caller's order
     * aligned with this signature.
     */
    public ButtonsBindingBase(View root, AppCompatButton leftButton, AppCompatButton rightButton, TextView titleText, TextView messageText, TextView cancelText, TextView confirmText, TextView hintText, TextView footerText) {
        // Always passes null and 0 as the first and third arguments to ViewDataBinding.
        super(null, root, 0);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.titleText = titleText;
        this.messageText = messageText;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.hintText = hintText;
        this.footerText = footerText;
    }
}
