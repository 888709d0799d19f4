/*
 * Keeps four verification views as public final fields: the attempt count and remarks texts, the
 * close button and the heading. The constructor assigns them once by position and passes a null
 * component and zero observed fields to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

public abstract class VerificationBindingBase extends androidx.databinding.ViewDataBinding {

    public VerificationBindingBase(View root, TextView attemptCountTv, AppCompatButton closeBtn, TextView remarksTv, TextView verificationH) {
        super(null, root, 0);
        this.attemptCountTv = attemptCountTv;
        this.closeBtn = closeBtn;
        this.remarksTv = remarksTv;
        this.verificationH = verificationH;
    }
    public final TextView attemptCountTv;
    public final AppCompatButton closeBtn;
    public final TextView remarksTv;
    public final TextView verificationH;
}
