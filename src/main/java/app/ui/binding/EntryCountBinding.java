package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.quickludo.R;

/**
 * Binding for a layout whose root is a LinearLayout holding an info text, a max-count text and an
 * entries list; index 0 of the bindings array is always the root.
 */
public final class EntryCountBinding extends RecyclerTextBindingBase {
  
  // Index of each bound view in the array returned by q_2.e
  public static final SparseIntArray viewIndices;
  
  public long dirtyFlags = -1L;
  
  static  {
    viewIndices = new SparseIntArray();
    viewIndices.put(com.dratevik.quickludo.R.id.txt_info, 1);
    viewIndices.put(com.dratevik.quickludo.R.id.txt_count_max, 2);
    viewIndices.put(com.dratevik.quickludo.R.id.rc_entries, 3);
  }
  
  public EntryCountBinding(View view) {
    // The array length of 4 must be one more than the highest index in viewIndices, or the cast of
    // bindings[3] fails.
    Object[] bindings = androidx.databinding.q_2.e(view, 4, viewIndices);
    RecyclerView rc_entries = (RecyclerView) bindings[3];
    TextView textView = (TextView) bindings[2];
    TextView txt_info = (TextView) bindings[1];
    // txt_info is read from the array but not passed on, so only the max-count text and the list
    // reach the base class.
    super(view, textView, rc_entries);
    ((LinearLayout) bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // A value of 1 marks the binding dirty so that f() runs a first pass; b() later clears it to
      // 0.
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
