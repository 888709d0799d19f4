/*
 * Binds a message dialog layout with a title, a message, a bottom bar and an okay button. The
 * private constructor casts a five-slot array from mapBindings, clears the tag of the slot-0
 * LinearLayout and tags the root with this binding. No variables or observed fields exist, so the
 * only state is dirtyFlags, which the constructor and invalidateAll set to 1 and executeBindings
 * returns to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dratevik.quickludo.R;

public final class MessageDialogBinding extends LayoutBindingBase {
  
  // Index of each bound view in the array returned by ViewDataBinding.mapBindings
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
    // The 5 sizes the result array: slot 0 plus the four ids above. A new id in viewIndices needs
    // this count raised to cover its slot.
    this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 5, null, viewIndices));
  }

  private MessageDialogBinding(View view, Object[] bindings) {
    // The views cast below are not handed to the base class, which only gets the root view.
    super(0, view, null);
    ConstraintLayout constraintLayout = (ConstraintLayout)bindings[3];
    // Throws ClassCastException if okay_btn is not an AppCompatButton in the layout.
    AppCompatButton okay_btn = (AppCompatButton)bindings[4];
    TextView txt_message = (TextView)bindings[2];
    TextView txt_title = (TextView)bindings[1];
    ((LinearLayout)bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // The constructor leaves the binding dirty (1) so that the following requestRebind() call has pending
      // work.
      this.dirtyFlags = 1L;
    }
    this.requestRebind();
  }
  
  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
      return;
    } 
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      long l = this.dirtyFlags;
      if (l != 0)
        return true; 
      return false;
    } 
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because the base was told to observe zero local fields, so there is no field
    // change to react to.
    return false;
  }
}
