/*
 * Binds a tournament card layout whose 27 named views map to slots 1 to 27. The one-argument
 * constructor builds a 28-slot array with mapBindings and passes it to the private constructor.
 * That constructor chains to the many-view constructor so TournamentCardBindingBase stores the
 * chosen views. It then clears the slot-0 tag, tags the root with this binding and marks it dirty
 * before requestRebind. executeBindings only resets dirtyFlags, and no variable or field is
 * observed.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.dratevik.quickludo.R;

public final class TournamentCardBinding extends TournamentCardBindingBase {
  
  // Index of each bound view in the bindings array
  public static final SparseIntArray viewIndices;
  
  /**
   * With no initializer this starts at 0, and this constructor never sets it, so hasPendingBindings() returns false
   * until some other code marks it dirty.
   */
  public long dirtyFlags;
  
  static  {
    // Each id gets a distinct slot, and the highest, 27, must stay below the array size passed to
    // mapBindings.
    viewIndices = new SparseIntArray();
    viewIndices.put(com.dratevik.quickludo.R.id.banner_image, 1);
    viewIndices.put(com.dratevik.quickludo.R.id.tournament_card_const, 2);
    viewIndices.put(com.dratevik.quickludo.R.id.wt_timer, 3);
    viewIndices.put(com.dratevik.quickludo.R.id.txt_starts, 4);
    viewIndices.put(com.dratevik.quickludo.R.id.lnr_timer, 5);
    viewIndices.put(com.dratevik.quickludo.R.id.txt_time_1, 6);
    viewIndices.put(com.dratevik.quickludo.R.id.txt_time_2, 7);
    viewIndices.put(com.dratevik.quickludo.R.id.wt_prize, 8);
    viewIndices.put(com.dratevik.quickludo.R.id.pot_type_iv, 9);
    viewIndices.put(com.dratevik.quickludo.R.id.txt_prize_h, 10);
    viewIndices.put(com.dratevik.quickludo.R.id.txt_prize, 11);
    viewIndices.put(com.dratevik.quickludo.R.id.txt_first_prize_h, 12);
    viewIndices.put(com.dratevik.quickludo.R.id.txt_first_prize, 13);
    viewIndices.put(com.dratevik.quickludo.R.id.img_gaurantee, 14);
    viewIndices.put(com.dratevik.quickludo.R.id.prg_pot, 15);
    viewIndices.put(com.dratevik.quickludo.R.id.txt_progr_stats, 16);
    viewIndices.put(com.dratevik.quickludo.R.id.img_trophy, 17);
    viewIndices.put(com.dratevik.quickludo.R.id.txt_winner_perc, 18);
    viewIndices.put(com.dratevik.quickludo.R.id.img_info, 19);
    viewIndices.put(com.dratevik.quickludo.R.id.img_bonus, 20);
    viewIndices.put(com.dratevik.quickludo.R.id.txt_bonus_text, 21);
    viewIndices.put(com.dratevik.quickludo.R.id.lnr_fee, 22);
    viewIndices.put(com.dratevik.quickludo.R.id.lnr_entry, 23);
    viewIndices.put(com.dratevik.quickludo.R.id.txt_entry_fee, 24);
    viewIndices.put(com.dratevik.quickludo.R.id.txt_entry_fee_d, 25);
    viewIndices.put(com.dratevik.quickludo.R.id.txt_discounted, 26);
    viewIndices.put(com.dratevik.quickludo.R.id.btn_Joined, 27);
  }
  
  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Clears the flag without touching any view. The views keep whatever values callers set on
      // them directly through the base fields.
      this.dirtyFlags = 0L;
      return;
    } 
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Dirty means any nonzero flag value; executeBindings() resets the flag to 0.
      if (this.dirtyFlags == 0)
        return false; 
      return true;
    } 
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Overwrites any earlier value with 1. One flag stands for the whole card, so there are no
      // per-field bits to keep.
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // False tells the caller that no variable id applies to this layout.
    return false;
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so a change notification never triggers a rebind here.
    return false;
  }
  
  /**
   * All 19 views go straight to the base class in the same order; no root tag is set and requestRebind() is
   * not called here.
   */
  public TournamentCardBinding(View view, ImageView bannerImage, AppCompatButton btnJoinedButton, ImageView imgGaurantee, ImageView imgTrophy, LinearLayout lnrEntry, LinearLayout lnrFee, LinearLayout lnrTimer, ProgressBar prgPot, ConstraintLayout tournamentCardConst, TextView txtEntryFee, TextView txtEntryFeeD, TextView txtFirstPrize, TextView txtFirstPrizeH, TextView txtPrize, TextView txtPrizeH, TextView txtStarts, TextView txtTime1, TextView txtTime2) {
    super(view, bannerImage, btnJoinedButton, imgGaurantee, imgTrophy, lnrEntry, lnrFee, lnrTimer, prgPot, tournamentCardConst, txtEntryFee, txtEntryFeeD, txtFirstPrize, txtFirstPrizeH, txtPrize, txtPrizeH, txtStarts, txtTime1, txtTime2);
  }

  public TournamentCardBinding(View root) {
      // 28 sizes the array: slot 0 plus ids 1 to 27. An id added to viewIndices needs this number
      // raised.
      this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 28, null, viewIndices));
  }

  // Receives the views mapped from the root, indexed as in viewIndices
  private TournamentCardBinding(View root, Object[] bindings) {
      // Arguments follow the base constructor's parameter order, not slot order. For example,
      // bannerImage gets slot 1, btnJoinedButton slot 27 and tournamentCardConst slot 2. Each cast
      // throws ClassCastException if the layout holds another view type at that id.
      this(root, (ImageView) bindings[1], (AppCompatButton) bindings[27], (ImageView) bindings[20], (ImageView) bindings[14], (LinearLayout) bindings[0], (LinearLayout) bindings[23], (LinearLayout) bindings[5], (ProgressBar) bindings[15], (ConstraintLayout) bindings[2], (TextView) bindings[21], (TextView) bindings[26], (TextView) bindings[24], (TextView) bindings[25], (TextView) bindings[11], (TextView) bindings[16], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[18]);
      ((LinearLayout) bindings[0]).setTag(null);
      // Storing this binding under R.id.dataBinding lets the library find it again from the root
      // view.
      root.setTag(R.id.dataBinding, this);
      synchronized (this) {
          // Set to 1 under the lock, so hasPendingBindings is true until the requested pass calls
          // executeBindings.
          dirtyFlags = 1L;
      }
      requestRebind();
  }
}
