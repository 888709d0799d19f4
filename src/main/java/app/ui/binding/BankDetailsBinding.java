/*
 * Binds the bank details layout. The public constructor collects its views into a 14-slot array by
 * id, and the private one casts chosen slots into the fields its parent declares, then tags the
 * root and schedules a first rebind. The only state is dirtyFlags, which is guarded by this
 * object's lock: it is 1 when work is pending, and executeBindings() clears it without binding
 * anything else.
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

public final class BankDetailsBinding extends ActionFormBase {
	public static final SparseIntArray viewIndices;
	public long dirtyFlags = -1L;

	public BankDetailsBinding(View view) {
		// mapBindings walks the view tree and puts each view whose id appears in viewIndices into
		// that slot. Slot 0 holds the root, so a count of 14 covers slots 0 to 13.
		this(view, ViewDataBinding.mapBindings(null, view, 14, null, viewIndices));
	}

	private BankDetailsBinding(View view, Object[] views) {
		// Slots 2, 3, 4 and 6 are filled by mapBindings but are not passed to the parent
		// constructor.
		super(view, (AppCompatButton) views[13],
				(ImageView) views[1],
				(LinearLayout) views[11],
				(AppCompatButton) views[10],
				(EditText) views[8],
				(EditText) views[7],
				(EditText) views[5],
				(TextView) views[12],
				(AppCompatButton) views[9]);
		((ConstraintLayout) views[0]).setTag(null);
		view.setTag(R.id.dataBinding, this);
		synchronized (this) {
			dirtyFlags = 0x1L;
		}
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
		return false;
	}

	@Override
	protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	// Maps layout view ids to their slot in the bound views array.
	static {
		viewIndices = new SparseIntArray();
		viewIndices.put(R.id.img_back, 1);
		viewIndices.put(R.id.txt_pan_h, 2);
		viewIndices.put(R.id.txt_pan_info, 3);
		viewIndices.put(R.id.txt_indicate_adhaar, 4);
		viewIndices.put(R.id.txt_name_bank, 5);
		viewIndices.put(R.id.txt_bank_name, 6);
		viewIndices.put(R.id.txt_bank_ifsc, 7);
		viewIndices.put(R.id.txt_bank_account, 8);
		viewIndices.put(R.id.upload_bank, 9);
		viewIndices.put(R.id.take_bank_photo, 10);
		viewIndices.put(R.id.lnr_bank_img, 11);
		viewIndices.put(R.id.txt_no_image, 12);
		viewIndices.put(R.id.btn_confirm, 13);
	}
}
