/*
 * Holds final references to two TextViews, a primary and a secondary one, which a concrete binding
 * sets once through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public abstract class TextPairBindingBase extends androidx.databinding.ViewDataBinding {
  public final TextView primaryText;
  
  public final TextView secondaryText;
  
  public TextPairBindingBase(View view, TextView primaryText, TextView secondaryText) {
    super(null, view, 0);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }
}
