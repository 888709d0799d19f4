/*
 * Finds the views of a game entry score row by id and passes seven of them to the superclass once,
 * at construction. The layout has no variables, so the rebind cycle only sets dirtyFlags to 1 on
 * construction and in invalidateAll, and clears it in executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratevik.quickludo.R;

public final class GameEntryScoreBinding extends StatsBaseBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Is -1 from the initializer, then 1 once the constructor body runs; nonzero means a rebind is
   * pending.
   */
  public long dirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.txt_entry, 1);
    sViewsWithIds.put(R.id.txt_entry_h, 2);
    sViewsWithIds.put(R.id.view_color, 3);
    sViewsWithIds.put(R.id.txt_color_name, 4);
    sViewsWithIds.put(R.id.txt_played, 5);
    sViewsWithIds.put(R.id.view_best, 6);
    sViewsWithIds.put(R.id.txt_bestscore, 7);
    sViewsWithIds.put(R.id.lnr_score, 8);
    sViewsWithIds.put(R.id.txt_score, 9);
    sViewsWithIds.put(R.id.txt_score_h, 10);
  }

  public GameEntryScoreBinding(View root) {
    // views of the layout, indexed by the positions registered above
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 11, null, sViewsWithIds));
  }

  private GameEntryScoreBinding(View root, Object[] bindings) {
    // Slots 2, 8 and 10 are looked up but not passed on; for example, txt_bestscore, registered at
    // 7, is the first view handed over.
    super(root, (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[5],
        (TextView) bindings[9], (View) bindings[6], (View) bindings[3]);
    ((LinearLayout) bindings[0]).setTag(null);
    // Lets the data binding library look this binding up again from its root view.
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
      return;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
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
