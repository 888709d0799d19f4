/*
 * Binds a wallet screen with a PieChartView, two buttons, status icons and texts, a transactions
 * RelativeLayout, and many balance and percentage TextViews. The public constructor has
 * mapBindings fill a 46-slot array from viewIndices. The private constructor hands 23 of those
 * views to StatsBindingBase, casts the rest, clears the slot-0 tag and registers itself on the
 * root before the first rebind. dirtyFlags, read and written under the instance lock, is the only
 * rebind state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import lecho.lib.hellocharts.view.PieChartView;

public final class WalletBinding extends StatsBindingBase {
  
  // Index of each bound view in the array returned by ViewDataBinding.mapBindings
  public static final SparseIntArray viewIndices;
  
  /**
   * Overwritten with 1 in the constructor after the base constructor returns, so -1 is never seen
   * once construction ends.
   */
  public long dirtyFlags = -1L;
  
  static  {
    // Slots run from 1 to 45 with no gaps. Each must stay below the array size of 46 given to
    // mapBindings. Slot 0 is left for the LinearLayout whose tag the constructor clears.
    viewIndices = new SparseIntArray();
    viewIndices.put(com.dratevik.quickludo.R.id.img_back, 1);
    viewIndices.put(com.dratevik.quickludo.R.id.textView, 2);
    viewIndices.put(com.dratevik.quickludo.R.id.txt_bal_h, 3);
    viewIndices.put(com.dratevik.quickludo.R.id.info, 4);
    viewIndices.put(com.dratevik.quickludo.R.id.chartview, 5);
    viewIndices.put(com.dratevik.quickludo.R.id.txt_bal, 6);
    viewIndices.put(com.dratevik.quickludo.R.id.win_bg, 7);
    viewIndices.put(com.dratevik.quickludo.R.id.txt_winnin_perc, 8);
    viewIndices.put(com.dratevik.quickludo.R.id.deposit_bg, 9);
    viewIndices.put(com.dratevik.quickludo.R.id.txt_deposit_perc, 10);
    viewIndices.put(com.dratevik.quickludo.R.id.bonus_bg, 11);
    viewIndices.put(com.dratevik.quickludo.R.id.txt_bonus_perc, 12);
    viewIndices.put(com.dratevik.quickludo.R.id.cashback_bg, 13);
    viewIndices.put(com.dratevik.quickludo.R.id.txt_cashback_perc, 14);
    viewIndices.put(com.dratevik.quickludo.R.id.commision_bg, 15);
    viewIndices.put(com.dratevik.quickludo.R.id.txt_commision_perc, 16);
    viewIndices.put(com.dratevik.quickludo.R.id.influence_bg, 17);
    viewIndices.put(com.dratevik.quickludo.R.id.txt_influence_perc, 18);
    viewIndices.put(com.dratevik.quickludo.R.id.txt_win_h, 19);
    viewIndices.put(com.dratevik.quickludo.R.id.txt_win_bal, 20);
    viewIndices.put(com.dratevik.quickludo.R.id.btn_withdraw, 21);
    viewIndices.put(com.dratevik.quickludo.R.id.complete_kyc_withdraw_iv, 22);
    viewIndices.put(com.dratevik.quickludo.R.id.kyc_withdraw_status_tv, 23);
    viewIndices.put(com.dratevik.quickludo.R.id.view1, 24);
    viewIndices.put(com.dratevik.quickludo.R.id.txt_dep_h, 25);
    viewIndices.put(com.dratevik.quickludo.R.id.txt_dep_bal, 26);
    viewIndices.put(com.dratevik.quickludo.R.id.btn_add, 27);
    viewIndices.put(com.dratevik.quickludo.R.id.complete_kyc_deposit_iv, 28);
    viewIndices.put(com.dratevik.quickludo.R.id.kyc_deposit_status_tv, 29);
    viewIndices.put(com.dratevik.quickludo.R.id.view2, 30);
    viewIndices.put(com.dratevik.quickludo.R.id.txt_bonus_h, 31);
    viewIndices.put(com.dratevik.quickludo.R.id.txt_bonus_bal, 32);
    viewIndices.put(com.dratevik.quickludo.R.id.view3, 33);
    viewIndices.put(com.dratevik.quickludo.R.id.txt_cashback_h, 34);
    viewIndices.put(com.dratevik.quickludo.R.id.txt_casback_bal, 35);
    viewIndices.put(com.dratevik.quickludo.R.id.view6, 36);
    viewIndices.put(com.dratevik.quickludo.R.id.txt_commision_h, 37);
    viewIndices.put(com.dratevik.quickludo.R.id.txt_commision_bsl, 38);
    viewIndices.put(com.dratevik.quickludo.R.id.view4, 39);
    viewIndices.put(com.dratevik.quickludo.R.id.txt_influence_h, 40);
    viewIndices.put(com.dratevik.quickludo.R.id.txt_influence_bal, 41);
    viewIndices.put(com.dratevik.quickludo.R.id.view5, 42);
    viewIndices.put(com.dratevik.quickludo.R.id.transactions, 43);
    viewIndices.put(com.dratevik.quickludo.R.id.img_user, 44);
    viewIndices.put(com.dratevik.quickludo.R.id.txt_h3, 45);
  }
  
  public WalletBinding(View view) {
    // 46 is one more than the highest slot, 45, which txt_h3 uses.
    this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 46, null, viewIndices));
  }

  private WalletBinding(View view, Object[] bindings) {
    // The background views, the headers and the dividers view1 to view6 are cast here but are not
    // passed to the base class.
    // Arguments follow the parameter order of StatsBindingBase, not index order, so a change in
    // that signature means reordering them here.
    super(view, (AppCompatButton)bindings[27], (AppCompatButton)bindings[21], (PieChartView)bindings[5], (ImageView)bindings[28], (ImageView)bindings[22], (ImageView)bindings[1], (ImageView)bindings[4], (TextView)bindings[29], (TextView)bindings[23], (RelativeLayout)bindings[43], (TextView)bindings[6], (TextView)bindings[32], (TextView)bindings[12], (TextView)bindings[35], (TextView)bindings[14], (TextView)bindings[38], (TextView)bindings[16], (TextView)bindings[26], (TextView)bindings[10], (TextView)bindings[41], (TextView)bindings[18], (TextView)bindings[20], (TextView)bindings[8]);
    View bonus_bg = (View)bindings[11];
    View cashback_bg = (View)bindings[13];
    View commision_bg = (View)bindings[15];
    View deposit_bg = (View)bindings[9];
    // Unlike the plain View casts around it, the ImageView and TextView casts here can throw
    // ClassCastException when the view at that id has another type.
    ImageView img_user = (ImageView)bindings[44];
    View influence_bg = (View)bindings[17];
    TextView textView = (TextView)bindings[2];
    TextView txt_bal_h = (TextView)bindings[3];
    TextView txt_bonus_h = (TextView)bindings[31];
    TextView txt_cashback_h = (TextView)bindings[34];
    TextView txt_commision_h = (TextView)bindings[37];
    TextView txt_dep_h = (TextView)bindings[25];
    TextView txt_h3 = (TextView)bindings[45];
    TextView txt_influence_h = (TextView)bindings[40];
    TextView txt_win_h = (TextView)bindings[19];
    View view1 = (View)bindings[24];
    View view2 = (View)bindings[30];
    View view3 = (View)bindings[33];
    View view4 = (View)bindings[39];
    View view5 = (View)bindings[42];
    View view6 = (View)bindings[36];
    View win_bg = (View)bindings[7];
    ((LinearLayout)bindings[0]).setTag(null);
    // Lets the library map the root view back to this binding.
    view.setTag(com.dratevik.quickludo.R.id.dataBinding, this);
    synchronized (this) {
      // Set to 1 just before requestRebind() so that the first pass sees pending changes.
      this.dirtyFlags = 1L;
    }
    this.requestRebind();
  }
  
  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Clearing to 0 makes hasPendingBindings() report no pending work until something sets a bit again.
      this.dirtyFlags = 0L;
      return;
    } 
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Reads under the same lock that executeBindings and invalidateAll use. Writes to a
      // non-volatile long are not guaranteed atomic without it.
      long l = this.dirtyFlags;
      if (l != 0)
        return true; 
      return false;
    } 
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // A call here followed by the requested pass moves the flag from 1 to 0. hasPendingBindings
      // returns true in between and false after executeBindings.
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // False reports that this layout declares no variable to set.
    return false;
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so field changes never mark this binding dirty.
    return false;
  }
}
