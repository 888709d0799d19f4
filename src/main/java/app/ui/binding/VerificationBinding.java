/*
 * Binds a screen of verification sections built from constraint layouts, arrows, status texts and
 * images, attempt counters, check buttons and upload rows. The constructor gathers 64 views from
 * the root through viewIdIndex, passes 35 of them to ContestCardBinding, tags the root and
 * requests a rebind. No variables are declared and no fields are observed, so dirtyFlags is the
 * only state. The constructor and invalidateAll() set bit 0 under this object's lock,
 * hasPendingBindings() reads it under the same lock, and executeBindings() clears it without
 * updating any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dratevik.quickludo.R;

public final class VerificationBinding extends ContestCardBinding {

    /**
     * Slot 0 is absent from the map; the constructor reads it as the root ConstraintLayout.
     */
    public static final SparseIntArray viewIdIndex;

    static {
        // Slots run 1 to 63 with no gaps, so the array passed to ViewDataBinding.mapBindings must have 64 entries.
        viewIdIndex = new SparseIntArray();

        // Slots are local to this map, so img_back can hold slot 1 here and also in StatsBinding.
        // Adding a view in the middle means renumbering every later slot, the array size and each
        // bindings[...] index in the constructor.
        viewIdIndex.put(R.id.img_back, 1);
        viewIdIndex.put(R.id.txt_info, 2);
        // Sections repeat a pattern of header layout, title, subtitle, arrow, verified text and
        // verified image: slots 3 to 8 here and 46 to 51 in the bank section.
        viewIdIndex.put(R.id.aadhar_veri_main_const, 3);
        viewIdIndex.put(R.id.adhar_verification_title, 4);
        viewIdIndex.put(R.id.adhar_verification_select_one, 5);
        viewIdIndex.put(R.id.aadhar_veri_main_arrow, 6);
        viewIdIndex.put(R.id.txt_verified_aadhar, 7);
        viewIdIndex.put(R.id.verified_img_aadhar, 8);
        viewIdIndex.put(R.id.aadhar_rejection_lnr, 9);
        viewIdIndex.put(R.id.attempt_count_linr, 10);
        viewIdIndex.put(R.id.aadhar_attempt_count_tv, 11);
        viewIdIndex.put(R.id.aadhar_check_btn, 12);
        viewIdIndex.put(R.id.linear_adhar_veri_to_hide, 13);
        viewIdIndex.put(R.id.online_veri_aadhar_const, 14);
        viewIdIndex.put(R.id.online_veri_image, 15);
        viewIdIndex.put(R.id.online_veri_title, 16);
        viewIdIndex.put(R.id.online_verification_select_one, 17);
        viewIdIndex.put(R.id.upload_id_aadhar_const, 18);
        viewIdIndex.put(R.id.upload_id_image, 19);
        viewIdIndex.put(R.id.upload_id_title, 20);
        viewIdIndex.put(R.id.manual_upload_tv, 21);
        viewIdIndex.put(R.id.account_veri_const_main, 22);
        viewIdIndex.put(R.id.account_verification_title, 23);
        viewIdIndex.put(R.id.account_verification_for_more, 24);
        viewIdIndex.put(R.id.account_veri_main_arrow, 25);
        viewIdIndex.put(R.id.txt_verified_account, 26);
        viewIdIndex.put(R.id.verified_img_account, 27);
        // Unlike the aadhar section, which has an attempt-count container at slot 10, this section
        // goes straight from its rejection row to the count text, at 34 and 35.
        viewIdIndex.put(R.id.pan_verification_const, 28);
        viewIdIndex.put(R.id.pan_verification_title, 29);
        viewIdIndex.put(R.id.for_safe_trans, 30);
        viewIdIndex.put(R.id.pan_veri_main_arrow, 31);
        viewIdIndex.put(R.id.txt_verified_pan, 32);
        viewIdIndex.put(R.id.verified_img_pan, 33);
        viewIdIndex.put(R.id.pan_rejection_lnr, 34);
        viewIdIndex.put(R.id.pan_attempt_count_tv, 35);
        viewIdIndex.put(R.id.pan_check_btn, 36);
        viewIdIndex.put(R.id.linear_pan_veri_to_hide, 37);
        viewIdIndex.put(R.id.online_veri_pan_const, 38);
        viewIdIndex.put(R.id.online_veri_pan_image, 39);
        viewIdIndex.put(R.id.online_veri_pan_title, 40);
        viewIdIndex.put(R.id.online_pan_verification_select_one, 41);
        viewIdIndex.put(R.id.upload_id_pan_const, 42);
        viewIdIndex.put(R.id.upload_id_pan_image, 43);
        viewIdIndex.put(R.id.upload_id_pan_title, 44);
        viewIdIndex.put(R.id.manual_upload_pan_tv, 45);
        viewIdIndex.put(R.id.bank_details_cons, 46);
        viewIdIndex.put(R.id.bank_details_title, 47);
        viewIdIndex.put(R.id.for_quick_withdrawals, 48);
        viewIdIndex.put(R.id.bank_main_arrow, 49);
        viewIdIndex.put(R.id.txt_verified_bank, 50);
        viewIdIndex.put(R.id.verified_img_bank, 51);
        viewIdIndex.put(R.id.bank_rejection_lnr, 52);
        viewIdIndex.put(R.id.bank_attempt_count_tv, 53);
        viewIdIndex.put(R.id.bank_check_btn, 54);
        viewIdIndex.put(R.id.linear_bank_veri_to_hide, 55);
        viewIdIndex.put(R.id.online_veri_bank_const, 56);
        viewIdIndex.put(R.id.online_veri_bank_image, 57);
        viewIdIndex.put(R.id.online_veri_bank_title, 58);
        viewIdIndex.put(R.id.online_bank_verification_select_one, 59);
        viewIdIndex.put(R.id.upload_id_bank_const, 60);
        viewIdIndex.put(R.id.upload_id_bank_image, 61);
        viewIdIndex.put(R.id.upload_id_bank_title, 62);
        viewIdIndex.put(R.id.manual_upload_bank_tv, 63);
    }


    /**
     * The -1 is replaced with 1 in the private constructor body, because field initializers run
     * after the superclass constructor and before that body.
     */
    public long dirtyFlags = -1L;

    public VerificationBinding(View root) {
        // mapBindings walks the views under root and places each one whose id is in viewIdIndex at
        // its slot.
        this(root, ViewDataBinding.mapBindings(null, root, 64, null, viewIdIndex));
    }

    // bindings holds the layout's views, indexed as in viewIdIndex
    private VerificationBinding(View root, Object[] bindings) {
        // Arguments follow ContestCardBinding's parameter order, not slot order, going from
        // bindings[11] to [12] to [9]. Many of them share a type, so a wrong index often still
        // compiles; check each one against the id map.
        super(root,
            (TextView) bindings[11],
            (AppCompatButton) bindings[12],
            (LinearLayout) bindings[9],
            (ImageView) bindings[6],
            (ConstraintLayout) bindings[3],
            (ConstraintLayout) bindings[22],
            (ImageView) bindings[25],
            (TextView) bindings[53],
            (AppCompatButton) bindings[54],
            (ConstraintLayout) bindings[46],
            (ImageView) bindings[49],
            (LinearLayout) bindings[52],
            (ImageView) bindings[1],
            (LinearLayout) bindings[13],
            (LinearLayout) bindings[55],
            (LinearLayout) bindings[37],
            (ConstraintLayout) bindings[14],
            (ConstraintLayout) bindings[56],
            (ConstraintLayout) bindings[38],
            (TextView) bindings[35],
            (AppCompatButton) bindings[36],
            (LinearLayout) bindings[34],
            (ImageView) bindings[31],
            (ConstraintLayout) bindings[28],
            (TextView) bindings[7],
            (TextView) bindings[26],
            (TextView) bindings[50],
            (TextView) bindings[32],
            (ConstraintLayout) bindings[18],
            (ConstraintLayout) bindings[60],
            (ConstraintLayout) bindings[42],
            (ImageView) bindings[8],
            (ImageView) bindings[27],
            (ImageView) bindings[51],
            (ImageView) bindings[33]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets code that holds only the root view retrieve this binding through its
        // R.id.dataBinding tag.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 0 marks the initial state as pending before requestRebind() runs.
            dirtyFlags = 0x1L;
        }
        // Asks the base class to schedule the first rebind pass.
        requestRebind();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears every pending bit; locked because hasPendingBindings() may read the flags from another thread.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, so both the -1 initializer and bit 0 read as
            // true.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the same bit as the constructor; since executeBindings() writes no views, a
            // forced rebind only resets this flag.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This binding has no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so nothing here requests a rebind.
        return false;
    }

}
