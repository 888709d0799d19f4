/*
 * Resolves the views of an invite steps card from a root and passes twelve of them to the
 * superclass when constructed. Each id in the static table names an array slot that mapBindings
 * fills, with slot 0 as the root, which must be a LinearLayout for the cast below. No variables
 * are declared, so executeBindings only clears dirtyFlags after construction or invalidateAll has
 * set it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dratevik.quickludo.R;

public final class InviteStepsBinding extends CardBaseBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Is -1 from the initializer and replaced by 1 in the constructor; nonzero marks a pending
   * rebind.
   */
  public long dirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.img_invited, 1);
    sViewsWithIds.put(R.id.txt_invited, 2);
    sViewsWithIds.put(R.id.txt_steps, 3);
    sViewsWithIds.put(R.id.img_arrow, 4);
    sViewsWithIds.put(R.id.rl_steps, 5);
    sViewsWithIds.put(R.id.img_signed, 6);
    sViewsWithIds.put(R.id.txt_sighned, 7);
    sViewsWithIds.put(R.id.txt_signed_date, 8);
    sViewsWithIds.put(R.id.view1, 9);
    sViewsWithIds.put(R.id.img_pending, 10);
    sViewsWithIds.put(R.id.txt_kyc, 11);
    sViewsWithIds.put(R.id.txt_kyc_date, 12);
    sViewsWithIds.put(R.id.btn_remind, 13);
    sViewsWithIds.put(R.id.view2, 14);
    sViewsWithIds.put(R.id.img_deposit, 15);
    sViewsWithIds.put(R.id.txt_deposit, 16);
    sViewsWithIds.put(R.id.txt_deposit_status, 17);
  }

  /**
   * Eighteen slots cover the root at 0 and ids 1 to 17; a missing id leaves its slot null.
   */
  public InviteStepsBinding(View root) {
    // views of the layout, indexed by the positions registered above
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 18, null, sViewsWithIds));
  }

  private InviteStepsBinding(View root, Object[] bindings) {
    // Slots 7, 9, 11, 14 and 16 are looked up but not passed on; btn_remind, at slot 13, is the
    // first argument.
    super(root, (AppCompatButton) bindings[13], (ImageView) bindings[4], (View) bindings[15],
        (ImageView) bindings[1], (View) bindings[10], (View) bindings[6], (ConstraintLayout) bindings[5],
        (TextView) bindings[17], (TextView) bindings[2], (TextView) bindings[12], (TextView) bindings[8],
        (TextView) bindings[3]);
    ((LinearLayout) bindings[0]).setTag(null);
    // Lets the data binding library find this binding again from the root view.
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
