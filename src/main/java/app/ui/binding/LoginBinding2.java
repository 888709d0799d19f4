/*
 * Binds a ConstraintLayout-rooted form with OTP and referral inputs, found by ten ids in viewIds.
 * The View-only constructor maps eleven slots. The private one passes seven of them to
 * LoginBindingBase in that class's parameter order and type-checks the other three by casting. It
 * then registers the binding on the root and requests a rebind, after which only dirtyFlags
 * changes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dratevik.quickludo.R;

public final class LoginBinding2 extends LoginBindingBase {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.logo, 1);
        viewIds.put(R.id.txt_lgin_h, 2);
        viewIds.put(R.id.lnr_number, 3);
        viewIds.put(R.id.edtotp, 4);
        viewIds.put(R.id.hinttext, 5);
        viewIds.put(R.id.btn_verify, 6);
        viewIds.put(R.id.txtResendOtp, 7);
        viewIds.put(R.id.txt_referal_h, 8);
        viewIds.put(R.id.edtRefral, 9);
        viewIds.put(R.id.btn_proceed, 10);
    }

    public long dirtyFlags = -1L;

    public LoginBinding2(View root) {
        this(root, mapBindings(null, root, 11, null, viewIds));
    }

    private LoginBinding2(View root, Object[] bindings) {
        // Wiring is positional: btn_proceed is slot 10 in viewIds and becomes proceedButton,
        // edtRefral (9) becomes referralInput and edtotp (4) becomes otpInput. Reordering either
        // the map or these arguments would bind the wrong EditText with no error.
        super(root, (AppCompatButton) bindings[10], (EditText) bindings[9], (EditText) bindings[4], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[8], (TextView) bindings[7]);
        // btn_verify is cast to ImageView, so the layout element at that id must be an ImageView
        // or a subclass of it.
        ImageView verifyImage = (ImageView) bindings[6];
        RelativeLayout numberLayout = (RelativeLayout) bindings[3];
        ImageView logoImage = (ImageView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
