package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.q_2;

import com.dratevik.quickludo.R;

/**
 * Binding with a RelativeLayout root, of which only slot 1 is passed to the base class.
 */
public final class PanUploadBinding extends FriendsBindingBase {
	public static final SparseIntArray viewIndices;
	public long dirtyFlags = -1L;

	public PanUploadBinding(View view) {
		// 4 is slot 0 (the root) plus slots 1–3. Slots 2 and 3 are mapped but not passed on.
		this(view, q_2.e(view, 4, viewIndices));
	}

	private PanUploadBinding(View view, Object[] views) {
		super(view, (TextView) views[1]);
		((RelativeLayout) views[0]).setTag(null);
		// Tags the view with this binding, under the dataBinding id.
		view.setTag(R.id.dataBinding, this);
		synchronized (this) {
			dirtyFlags = 0x1L;
		}
		// Invoked after dirtyFlags becomes 1.
		f();
	}

	@Override
	public final void b() {
		synchronized (this) {
			dirtyFlags = 0x0L;
		}
	}

	@Override
	public final boolean c() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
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
