/*
 * Binds the login layout. The public constructor gathers 15 slots of views by id, and the private
 * one passes a checkbox, the login button, the mobile input, two layouts, three labels and two
 * plain views to its parent. It then also stores five slots in the inherited social fields.
 * Rebinding does no work beyond clearing dirtyFlags, since the layout has no variables or observed
 * fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dratevik.quickludo.R;

public final class LoginBinding3 extends ConsentFormBase {
	public static final SparseIntArray viewIndices;
	/**
	 * Starts with every bit set; the constructor narrows it to bit 0 before calling requestRebind(), and executeBindings()
	 * clears it to zero.
	 */
	public long dirtyFlags = -1L;

	public LoginBinding3(View view) {
		// Slot 0 is the root and viewIndices fills slots 1 to 14, so the array has 15 entries.
		this(view, ViewDataBinding.mapBindings(null, view, 15, null, viewIndices));
	}

	private LoginBinding3(View view, Object[] views) {
		super(view, (CheckBox) views[6],
				(AppCompatButton) views[7],
				(EditText) views[4],
				(LinearLayout) views[11],
				(LinearLayout) views[13],
				(TextView) views[2],
				(TextView) views[8],
				(TextView) views[5],
				(View) views[9],
				(View) views[10]);
		// Slots 9, 10, 11 and 13 were already handed to the parent above, while slot 14 is stored
		// only here. These fields are inherited, since this class declares none.
		socialDivider = (View) views[9];
		socialFooter = (View) views[10];
		socialTitle = (View) views[11];
		socialSubtitle = (View) views[13];
		socialLoginLayout = (View) views[14];
		((ConstraintLayout) views[0]).setTag(null);
		view.setTag(R.id.dataBinding, this);
		synchronized (this) {
			dirtyFlags = 0x1L;
		}
		// Runs after dirtyFlags is set to 1, so hasPendingBindings() reports pending work until executeBindings() clears it.
		requestRebind();
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0x0L;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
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
		// Returns false for any id because the layout declares no variables, so no setter call is
		// accepted.
		return false;
	}

	@Override
	protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	// Maps layout view ids to their slot in the bound views array.
	static {
		viewIndices = new SparseIntArray();
		viewIndices.put(R.id.logo, 1);
		viewIndices.put(R.id.txt_lgin_h, 2);
		viewIndices.put(R.id.lnr_number, 3);
		viewIndices.put(R.id.edtmobile, 4);
		viewIndices.put(R.id.txt_terms, 5);
		viewIndices.put(R.id.btn_chk, 6);
		viewIndices.put(R.id.btn_login, 7);
		viewIndices.put(R.id.txt_pl_count, 8);
		viewIndices.put(R.id.view1, 9);
		viewIndices.put(R.id.view2, 10);
		viewIndices.put(R.id.lnr_fb, 11);
		viewIndices.put(R.id.img_fb, 12);
		viewIndices.put(R.id.lnr_google, 13);
		viewIndices.put(R.id.lnr_mail, 14);
	}
}
