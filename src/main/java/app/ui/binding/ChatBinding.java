/*
 * Binds a chat layout that holds two RecyclerViews. A static table maps each view id to a slot.
 * The public constructor lets ViewDataBinding.mapBindings fill a four-slot array from the root.
 * The private constructor hands both lists to TwoListBindingBase and tags the root with this
 * binding. One dirtyFlags value, guarded by the instance lock, records pending work: the
 * constructor and invalidateAll set it to 1 before requestRebind, and executeBindings clears it to
 * 0 without writing to any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.quickludo.R;

public final class ChatBinding extends TwoListBindingBase {
  
  // Index of each bound view in the array returned by ViewDataBinding.mapBindings
  public static final SparseIntArray viewIndices;
  
  public long dirtyFlags = -1L;
  
  static  {
    viewIndices = new SparseIntArray();
    viewIndices.put(com.dratevik.quickludo.R.id.view, 1);
    viewIndices.put(com.dratevik.quickludo.R.id.emoji_rec, 2);
    viewIndices.put(com.dratevik.quickludo.R.id.chat_text_rec, 3);
  }
  
  public ChatBinding(View root) {
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 4, null, viewIndices));
  }

  private ChatBinding(View root, Object[] bindings) {
    // chat_text_rec (slot 3) is passed before emoji_rec (slot 2), so the base parameter order, not
    // slot order, decides where each list is stored.
    super(root, (RecyclerView)bindings[3], (RecyclerView)bindings[2]);
    View view = (View)bindings[1];
    ((ConstraintLayout)bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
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
    return false;
  }
}
