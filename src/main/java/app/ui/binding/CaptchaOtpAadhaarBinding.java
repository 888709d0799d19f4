/*
 * Binds the views of a captcha, OTP and Aadhaar entry layout to fields once, at construction. The
 * static table gives each layout id an array slot, mapBindings fills an array of views from the
 * root, and the private constructor hands chosen slots to the superclass and to further fields.
 * The layout declares no variables, so the rebind cycle only toggles dirtyFlags: construction and
 * invalidateAll set it to 1 and request a rebind, and executeBindings clears it to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dratevik.quickludo.R;

public final class CaptchaOtpAadhaarBinding extends FormBaseBinding {

  /**
   * Maps each layout id to its slot in the view array. Slot 0 is left for the root, so positions
   * run 1 to 31.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts at -1 when the field initializers run, then the constructor body overwrites it with 1;
   * any nonzero value means a rebind is pending.
   */
  public long dirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.img_back, 1);
    sViewsWithIds.put(R.id.rl_adhaar, 2);
    sViewsWithIds.put(R.id.txt_adhaar_h, 3);
    sViewsWithIds.put(R.id.txt_adhaar_info, 4);
    sViewsWithIds.put(R.id.rl_adhar_details, 5);
    sViewsWithIds.put(R.id.txt_indicate_adhaar, 6);
    sViewsWithIds.put(R.id.txt_name_adhaar, 7);
    sViewsWithIds.put(R.id.lnr_adhaar, 8);
    sViewsWithIds.put(R.id.txt_adhaar_1, 9);
    sViewsWithIds.put(R.id.txt_adhaar_2, 10);
    sViewsWithIds.put(R.id.txt_adhaar_3, 11);
    sViewsWithIds.put(R.id.lnr_adhaar_upload, 12);
    sViewsWithIds.put(R.id.upload_aadhar, 13);
    sViewsWithIds.put(R.id.take_aadhar_phot, 14);
    sViewsWithIds.put(R.id.lnr_adhaar_img, 15);
    sViewsWithIds.put(R.id.txt_no_adhar, 16);
    sViewsWithIds.put(R.id.txt_info, 17);
    sViewsWithIds.put(R.id.captcha_image_cons, 18);
    sViewsWithIds.put(R.id.captcha_image, 19);
    sViewsWithIds.put(R.id.reset_captcha, 20);
    sViewsWithIds.put(R.id.type_characters_h, 21);
    sViewsWithIds.put(R.id.txt_characters, 22);
    sViewsWithIds.put(R.id.enter_otp_h, 23);
    sViewsWithIds.put(R.id.et_otp, 24);
    sViewsWithIds.put(R.id.didnot_recieve_otp_txt, 25);
    sViewsWithIds.put(R.id.did_nt_to_hide_tv, 26);
    sViewsWithIds.put(R.id.timer_tv, 27);
    sViewsWithIds.put(R.id.btn_proceed, 28);
    sViewsWithIds.put(R.id.btn_confirm, 29);
    sViewsWithIds.put(R.id.captcha_row, 30);
    sViewsWithIds.put(R.id.resend_progress, 31);
  }

  /**
   * The array size of 32 covers slot 0 for the root plus slots 1 to 31; an id missing from the
   * inflated layout leaves its slot null.
   */
  public CaptchaOtpAadhaarBinding(View root) {
    // views of the layout, indexed by the positions registered above
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 32, null, sViewsWithIds));
  }

  private CaptchaOtpAadhaarBinding(View root, Object[] bindings) {
    // These indexes must match the slots registered above. Slots 3, 6 to 8 and 12 to 16 are looked up
    // but not passed on.
    super(root, (AppCompatButton) bindings[29], (AppCompatButton) bindings[28], (ImageView) bindings[19],
        (ConstraintLayout) bindings[18], (TextView) bindings[26], (LinearLayout) bindings[25],
        (TextView) bindings[23], (EditText) bindings[24], (ImageView) bindings[1], (ImageView) bindings[20],
        (TextView) bindings[27], (EditText) bindings[9], (EditText) bindings[10], (EditText) bindings[11],
        (EditText) bindings[22], (TextView) bindings[17], (TextView) bindings[21]);
    formContainer = (View) bindings[2];
    successContainer = (View) bindings[5];
    introLayout = (View) bindings[4];
    // Slots 21 and 22 were already passed to the superclass, so the same view objects are also
    // reachable through these two fields.
    aadharHint = (TextView) bindings[21];
    aadharInput = (EditText) bindings[22];
    otpPrompt = (View) bindings[23];
    otpLayout = (View) bindings[25];
    resendOtpButton = (TextView) bindings[27];
    captchaRow = (View) bindings[30];
    resendProgress = (View) bindings[31];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Tagging the root with this binding lets the data binding library find this instance again
    // from the root view.
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      dirtyFlags = 1L;
    }
    // Schedules executeBindings, which here only clears dirtyFlags.
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    // With no variables to apply, clearing the flag is the whole update.
    synchronized (this) {
      dirtyFlags = 0L;
      return;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    // Reads the flag under the same lock its writers use.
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
    // The layout declares no variables, so every id is rejected.
    return false;
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change ever calls for a rebind.
    return false;
  }
}
