/*
 * Keeps final references to the apply and clear buttons and the list, stored by the constructor in
 * that parameter order, with no observed fields registered.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FilterSheetBindingBase extends ViewDataBinding {
   public final AppCompatButton btnApply;
   public final AppCompatButton btnClear;
   public final RecyclerView recyclerview;

   public FilterSheetBindingBase(View _root, AppCompatButton btnApply, AppCompatButton btnClear, RecyclerView recyclerview) {
      super(null, _root, 0);
      this.btnApply = btnApply;
      this.btnClear = btnClear;
      this.recyclerview = recyclerview;
   }
}
