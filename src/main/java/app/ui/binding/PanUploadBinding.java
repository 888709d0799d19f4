/*
 * Binds a small layout with a RelativeLayout root and passes only the label in slot 1 to its
 * parent, leaving slots 2 and 3 mapped in the array. dirtyFlags is set to 1 on construction or by
 * invalidateAll(), and executeBindings() clears it, always under this object's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratevik.quickludo.R;

public final class PanUploadBinding extends FriendsBindingBase {
	public static final SparseIntArray viewIndices;
	public long dirtyFlags = -1L;

	public PanUploadBinding(View view) {
		// Four slots: the root at 0 plus the three ids in viewIndices.
		this(view, ViewDataBinding.mapBindings(null, view, 4, null, viewIndices));
	}

	private PanUploadBinding(View view, Object[] views) {
		super(view, (TextView) views[1]);
		((RelativeLayout) views[0]).setTag(null);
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
		viewIndices.put(R.id.please_confirm_h, 1);
		viewIndices.put(R.id.lnr_pan_upload, 2);
		viewIndices.put(R.id.retryBtn, 3);
	}
}
