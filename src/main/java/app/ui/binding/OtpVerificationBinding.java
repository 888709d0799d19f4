/*
 * Binds the OTP screen's views to FormBindingBase, fills further base fields with plain View
 * references, and keeps a dirty flag for the data-binding runtime. The static table maps 19 view
 * ids to slots 1 to 19; the public constructor has mapBindings fill those slots, and the private
 * one casts and distributes them, tags the root and requests the first rebind. invalidateAll() and
 * executeBindings() toggle the flag between 1 and 0, and hasPendingBindings() reports whether it
 * is nonzero.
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
import androidx.databinding.ViewDataBinding;

import com.dratevik.quickludo.R;

/**
 * Binding for Otp verificationView.
 */
public final class OtpVerificationBinding extends FormBindingBase {


    /**
     * Each id needs its own slot; adding a view means taking slot 20 and raising the mapBindings
     * count to 21, otherwise its index falls outside the array.
     */
    public static final SparseIntArray viewIdIndexes =
            new SparseIntArray();

    /**
     * Nonzero means a bind is pending; the constructor overwrites the initial -1 with 1.
     */
    public long dirtyFlags = -1;

    static {

        viewIdIndexes.put(R.id.img_back, 1);
        viewIdIndexes.put(R.id.mobile_number_title, 2);
        viewIdIndexes.put(R.id.mobile_number, 3);
        viewIdIndexes.put(R.id.txt_verified, 4);
        viewIdIndexes.put(R.id.viewline, 5);
        viewIdIndexes.put(R.id.txt_email_h, 6);
        viewIdIndexes.put(R.id.txt_email_info, 7);
        viewIdIndexes.put(R.id.social_linear, 8);
        viewIdIndexes.put(R.id.lnr_fb, 9);
        viewIdIndexes.put(R.id.lnr_google, 10);
        viewIdIndexes.put(R.id.verify_by_linear, 11);
        viewIdIndexes.put(R.id.txt_email, 12);
        viewIdIndexes.put(R.id.enter_otp_h, 13);
        viewIdIndexes.put(R.id.et_otp, 14);
        viewIdIndexes.put(R.id.didnot_recieve_otp_txt, 15);
        viewIdIndexes.put(R.id.did_nt_to_hide_tv, 16);
        viewIdIndexes.put(R.id.timer_tv, 17);
        viewIdIndexes.put(R.id.btn_confirm, 18);
        viewIdIndexes.put(R.id.progress_bar, 19);
    }
    public OtpVerificationBinding(View view) {
        // The count 20 must be one more than the highest index, 19.
        this(view, ViewDataBinding.mapBindings(null, view, 20, null, viewIdIndexes));
    }
    private OtpVerificationBinding(View root, Object[] bindingComponents) {

        // Eleven slots go up in this order: 18, 16, 15, 13, 14, 1, 9, 10, 3, 17, 12. Slots 2, 4 to
        // 8, 11 and 19 are not passed here.
        super(root, (AppCompatButton)bindingComponents[18], (TextView)bindingComponents[16]
                , (LinearLayout)bindingComponents[15], (TextView)bindingComponents[13]
                , (EditText)bindingComponents[14], (ImageView)bindingComponents[1]
                , (LinearLayout)bindingComponents[9], (LinearLayout)bindingComponents[10]
                , (TextView)bindingComponents[3], (TextView)bindingComponents[17]
                , (EditText)bindingComponents[12]);

        // After super() returns, slots 13, 14, 15 and 17 are stored again as plain Views, and
        // slots 11 and 19, which the constructor above did not receive, are stored only here.
        otpGroup = (View) bindingComponents[13];
        verifyGroup = (View) bindingComponents[14];
        resendGroup = (View) bindingComponents[15];
        timerGroup = (View) bindingComponents[17];
        sendButton = (View) bindingComponents[11];
        progressBar = (View) bindingComponents[19];
        ((ConstraintLayout) bindingComponents[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);

        synchronized(this) {
            // Starts dirty so that requestRebind() runs the first bind.
            this.dirtyFlags = 0x1L;
        }

        requestRebind();
    }



    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1L;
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
