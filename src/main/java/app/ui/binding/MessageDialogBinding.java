package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dratevik.quickludo.R;

/**
 * Binding for a dialog with a title, a message and a bottom bar holding an okay button, under a
 * LinearLayout root.
 */
public final class MessageDialogBinding extends LayoutBindingBase {
  
  // Index of each bound view in the array returned by q_2.e
  public static final SparseIntArray viewIndices;
  
  public long dirtyFlags = -1L;
  
  static  {
    viewIndices = new SparseIntArray();
    viewIndices.put(com.dratevik.quickludo.R.id.txt_title, 1);
    viewIndices.put(com.dratevik.quickludo.R.id.txt_message, 2);
    viewIndices.put(com.dratevik.quickludo.R.id.layout_bottom, 3);
    viewIndices.put(com.dratevik.quickludo.R.id.okay_btn, 4);
  }
  
  public MessageDialogBinding(View view) {
    // The array length of 5 covers indices 0 to 4: the root plus the four ids put in viewIndices.
    Object[] bindings = androidx.databinding.q_2.e(view, 5, viewIndices);
    ConstraintLayout constraintLayout = (ConstraintLayout)bindings[3];
    AppCompatButton okay_btn = (AppCompatButton)bindings[4];
    TextView txt_message = (TextView)bindings[2];
    TextView txt_title = (TextView)bindings[1];
    // The views cast above are not handed to the base class, which only gets the root view.
    super(0, view, null);
    ((LinearLayout)bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // The constructor leaves the binding dirty (1) so that the following f() call has pending
      // work.
      this.dirtyFlags = 1L;
    }
    this.f();
  }
  
  @Override
  public final void b() {
    synchronized (this) {
      this.dirtyFlags = 0L;
      return;
    } 
  }
  
  @Override
  public final boolean c() {
    synchronized (this) {
      long l = this.dirtyFlags;
      if (l != 0)
        return true; 
      return false;
    } 
  }
}
