/*
 * Keeps final references to four text views, stored by the constructor in its parameter order; as
 * all four share a type, a swapped argument compiles but binds the wrong view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SummaryBindingBase extends ViewDataBinding {
   public final TextView txtHeading;
   public final TextView txtTransaction;
   public final TextView txtSubTrans;
   public final TextView txtTran;

   public SummaryBindingBase(View _root, TextView txtHeading, TextView txtTransaction, TextView txtSubTrans, TextView txtTran) {
      super(null, _root, 0);
      this.txtHeading = txtHeading;
      this.txtTransaction = txtTransaction;
      this.txtSubTrans = txtSubTrans;
      this.txtTran = txtTran;
   }
}
