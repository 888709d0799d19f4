/*
 * Binds a layout with an info text, a maximum-count text and an entries RecyclerView. The public
 * constructor asks ViewDataBinding.mapBindings for a four-slot array keyed by viewIndices. The
 * private constructor passes slots 2 and 3 to RecyclerTextBindingBase, clears the tag of slot 0
 * and registers this binding on the root. executeBindings only resets dirtyFlags, so a rebind pass
 * leaves the views unchanged.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.quickludo.R;

public final class EntryCountBinding extends RecyclerTextBindingBase {
  
  // Index of each bound view in the array returned by ViewDataBinding.mapBindings
  public static final SparseIntArray viewIndices;
  
  /**
   * Any nonzero value counts as a pending rebind in hasPendingBindings.
   */
  public long dirtyFlags = -1L;
  
  static  {
    viewIndices = new SparseIntArray();
    viewIndices.put(com.dratevik.quickludo.R.id.txt_info, 1);
    viewIndices.put(com.dratevik.quickludo.R.id.txt_count_max, 2);
    viewIndices.put(com.dratevik.quickludo.R.id.rc_entries, 3);
  }
  
  public EntryCountBinding(View view) {
    // The 4 sizes the result array: slot 0 plus the three ids above.
    this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 4, null, viewIndices));
  }

  private EntryCountBinding(View view, Object[] bindings) {
    super(view, (TextView) bindings[2], (RecyclerView) bindings[3]);
    // Slot 1 is only cast; if txt_info holds another view type, construction throws
    // ClassCastException.
    TextView txt_info = (TextView) bindings[1];
    ((LinearLayout) bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // A value of 1 marks the binding dirty so that requestRebind() runs a first pass; executeBindings() later clears it to
      // 0.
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
