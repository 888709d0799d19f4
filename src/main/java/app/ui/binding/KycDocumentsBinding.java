/*
 * Finds the views of the KYC documents layout under a root and hands twenty-three of them to
 * KycDocumentsBase in one constructor call. The static table gives each layout id a slot from 1 to
 * 40, mapBindings fills an array of 41 with slot 0 as the root, and the private constructor reads
 * the slots by index. Since no variables exist, executeBindings only clears dirtyFlags, which
 * construction and invalidateAll set to 1 before requesting a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.dratevik.quickludo.R;

public final class KycDocumentsBinding extends KycDocumentsBase {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Is -1 from the initializer and 1 once the constructor body runs; nonzero means a rebind is
   * pending.
   */
  public long dirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.txt_info, 1);
    sViewsWithIds.put(R.id.rl_pan, 2);
    sViewsWithIds.put(R.id.txt_pan_h, 3);
    sViewsWithIds.put(R.id.txt_pan_info, 4);
    sViewsWithIds.put(R.id.img_arrow_pan, 5);
    sViewsWithIds.put(R.id.rl_pan_detail, 6);
    sViewsWithIds.put(R.id.txt_indicate_pan, 7);
    sViewsWithIds.put(R.id.txt_name_PAN, 8);
    sViewsWithIds.put(R.id.txt_number_pan, 9);
    sViewsWithIds.put(R.id.lnr_date, 10);
    sViewsWithIds.put(R.id.txt_day, 11);
    sViewsWithIds.put(R.id.txt_month, 12);
    sViewsWithIds.put(R.id.txt_year, 13);
    sViewsWithIds.put(R.id.lnr_pan_upload, 14);
    sViewsWithIds.put(R.id.upload_pan, 15);
    sViewsWithIds.put(R.id.take_pan_photo, 16);
    sViewsWithIds.put(R.id.lnr_pan_img, 17);
    sViewsWithIds.put(R.id.txt_no_pan, 18);
    // Slot numbers must stay unique and below 41, the array size passed to mapBindings.
    sViewsWithIds.put(R.id.rl_adhaar, 19);
    sViewsWithIds.put(R.id.txt_adhaar_h, 20);
    sViewsWithIds.put(R.id.txt_adhaar_info, 21);
    sViewsWithIds.put(R.id.img_arrow_adhar, 22);
    sViewsWithIds.put(R.id.rl_adhar_details, 23);
    sViewsWithIds.put(R.id.txt_indicate_adhaar, 24);
    sViewsWithIds.put(R.id.txt_name_adhaar, 25);
    sViewsWithIds.put(R.id.lnr_adhaar, 26);
    sViewsWithIds.put(R.id.txt_adhaar_1, 27);
    sViewsWithIds.put(R.id.txt_adhaar_2, 28);
    sViewsWithIds.put(R.id.txt_adhaar_3, 29);
    sViewsWithIds.put(R.id.lnr_adhaar_upload, 30);
    sViewsWithIds.put(R.id.upload_aadhar, 31);
    sViewsWithIds.put(R.id.take_aadhar_phot, 32);
    sViewsWithIds.put(R.id.lnr_adhaar_img, 33);
    sViewsWithIds.put(R.id.txt_no_adhar, 34);
    sViewsWithIds.put(R.id.rl_voter, 35);
    sViewsWithIds.put(R.id.txt_voter_h, 36);
    sViewsWithIds.put(R.id.txt_voter_info, 37);
    sViewsWithIds.put(R.id.lnr_voter_upload, 38);
    sViewsWithIds.put(R.id.lnr_voter_img, 39);
    sViewsWithIds.put(R.id.btn_confirm, 40);
  }

  public KycDocumentsBinding(View root) {
    // views of the layout, indexed by the positions registered above
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 41, null, sViewsWithIds));
  }

  private KycDocumentsBinding(View root, Object[] bindings) {
    // For example, btn_confirm is registered at 40, so bindings[40] becomes confirmButton. Slots 2
    // to 4, 7, 10, 14, 19 to 21, 24, 26, 30 and 35 to 39 are looked up but not passed on.
    super(root, (AppCompatButton) bindings[40], (ImageView) bindings[22], (ImageView) bindings[5],
        (LinearLayout) bindings[33], (LinearLayout) bindings[17], (RelativeLayout) bindings[23],
        (RelativeLayout) bindings[6], (AppCompatButton) bindings[32], (AppCompatButton) bindings[16],
        (EditText) bindings[27], (EditText) bindings[28], (EditText) bindings[29], (EditText) bindings[11],
        (TextView) bindings[1], (EditText) bindings[12], (EditText) bindings[25], (EditText) bindings[8],
        (TextView) bindings[34], (TextView) bindings[18], (EditText) bindings[9], (EditText) bindings[13],
        (AppCompatButton) bindings[31], (AppCompatButton) bindings[15]);
    ((RelativeLayout) bindings[0]).setTag(null);
    // Lets the data binding library find this binding from its root, which the cast above requires
    // to be a RelativeLayout.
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
    // No variables are declared, so every id is refused.
    return false;
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change asks for a rebind.
    return false;
  }
}
