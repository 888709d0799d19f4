/*
 * Holds a RadioButton, a LinearLayout and three TextViews supplied by a subclass, each set once by
 * the constructor, with no binding logic.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RadioRowBindingBase extends ViewDataBinding {
    public final RadioButton radioButton;
    public final LinearLayout rowLayout;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView tertiaryText;
    
    /**
     * The layout is the first view parameter but is stored in rowLayout, which is declared second,
     * so parameter order and field order differ.
     */
    public RadioRowBindingBase(View root, LinearLayout linearLayout, RadioButton radioButton, TextView primaryText, TextView secondaryText, TextView tertiaryText) {
        super(null, root, 0);
        this.rowLayout = linearLayout;
        this.radioButton = radioButton;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }
}
