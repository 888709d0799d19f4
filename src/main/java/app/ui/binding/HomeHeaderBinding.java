/*
 * Binds a home-screen header layout with back, notification, wallet and info icons, a card and a
 * RecyclerView. mapBindings fills an eight-slot array from viewIndices. The private constructor
 * casts slots 1 to 7, clears the tag on the slot-0 LinearLayout and stores this binding on the
 * root under R.id.dataBinding. It then marks itself dirty and asks for a rebind. Pending work
 * lives in dirtyFlags under the instance lock, and executeBindings just clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.quickludo.R;

public final class HomeHeaderBinding extends EmptyBindingBase {
  
  // Index of each bound view in the array returned by ViewDataBinding.mapBindings
  public static final SparseIntArray viewIndices;
  
  static  {
    // Slots start at 1 because slot 0 holds the LinearLayout whose tag the constructor clears, and
    // no id here names it.
    viewIndices = new SparseIntArray();
    viewIndices.put(com.dratevik.quickludo.R.id.cons_header, 1);
    viewIndices.put(com.dratevik.quickludo.R.id.img_back, 2);
    viewIndices.put(com.dratevik.quickludo.R.id.img_notification, 3);
    viewIndices.put(com.dratevik.quickludo.R.id.img_wallet, 4);
    viewIndices.put(com.dratevik.quickludo.R.id.crd_head, 5);
    viewIndices.put(com.dratevik.quickludo.R.id.img_info, 6);
    viewIndices.put(com.dratevik.quickludo.R.id.rc_tournamnets, 7);
  }
  
  /**
   * The -1 initializer runs only after the base constructor returns. The constructor then
   * overwrites it with 1 before requestRebind, so a new binding always starts dirty.
   */
  public long dirtyFlags = -1L;
  
  public HomeHeaderBinding(View view) {
    // 8 is one more than the highest slot, 7, which rc_tournamnets uses.
    this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 8, null, viewIndices));
  }

  private HomeHeaderBinding(View view, Object[] bindings) {
    // None of the views cast below reach the base class; only the root view is passed.
    super(0, view, null);
    ConstraintLayout constraintLayout = (ConstraintLayout)bindings[1];
    CardView cardView = (CardView)bindings[5];
    ImageView image_back = (ImageView)bindings[2];
    ImageView img_info = (ImageView)bindings[6];
    ImageView img_notification = (ImageView)bindings[3];
    ImageView img_wallet = (ImageView)bindings[4];
    RecyclerView recyclerView = (RecyclerView)bindings[7];
    ((LinearLayout)bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    requestRebind();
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
      // Any nonzero value, 1 or -1, counts as pending.
      if (this.dirtyFlags == 0)
        return false; 
      return true;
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
    // Returning false tells the caller that no variable id is accepted by this layout.
    return false;
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
