/*
 * Pairs a RadioButton with its TextView label; the constructor gives the root to ViewDataBinding
 * with zero observed fields and stores both views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RadioOptionBaseBinding extends ViewDataBinding {
    public final RadioButton radioOption;
    public final TextView optionLabel;
    public RadioOptionBaseBinding(View root, RadioButton radioOption, TextView optionLabel) {
        super(null, root, 0);
        this.radioOption     = radioOption;
        this.optionLabel     = optionLabel;
    }
}
