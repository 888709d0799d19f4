package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * This holds three TextViews bound by position: heading, date, amount.
 */
public abstract class ThreeTextBindingBase extends ViewDataBinding {
   public final TextView txtHeading;
   public final TextView txtDate;
   public final TextView txtAmount;

   public ThreeTextBindingBase(View _root, TextView txtHeading, TextView txtDate, TextView txtAmount) {
      super(null, _root, 0);
      this.txtHeading = txtHeading;
      this.txtDate = txtDate;
      this.txtAmount = txtAmount;
   }
}
