package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * This holds three TextViews bound by position: title (start), subtitle (end) and value (result).
 */
public abstract class ThreeTextBindingBase extends ViewDataBinding {
   public final TextView titleText;
   public final TextView subtitleText;
   public final TextView valueText;

   public ThreeTextBindingBase(View _root, TextView titleText, TextView subtitleText, TextView valueText) {
      super(null, _root, 0);
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.valueText = valueText;
   }
}
