/*
 * Binds the invite earnings layout, whose root is a LinearLayout. The public constructor gathers
 * its views into an 8-slot array by id, and the private one passes a list, a no-data label and two
 * balance labels to its parent. No variables or observables are bound, so the lock-guarded
 * dirtyFlags is the only state: invalidateAll() sets it to 1 and schedules a rebind, and
 * executeBindings() just clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.quickludo.R;

public final class InviteEarningBinding extends ListHeaderBase {
	public static final SparseIntArray viewIndices;
	/**
	 * -1 sets all bits. The constructor replaces this with 1 before calling requestRebind().
	 */
	public long dirtyFlags = -1L;

	public InviteEarningBinding(View view) {
		// Ids in viewIndices go to slots 1 to 7 and the root takes slot 0, hence the count of 8.
		this(view, ViewDataBinding.mapBindings(null, view, 8, null, viewIndices));
	}

	private InviteEarningBinding(View view, Object[] views) {
		// Slots 1, 2 and 4 are mapped but not passed to the parent.
		super(view, (RecyclerView) views[6],
				(TextView) views[7],
				(TextView) views[5],
				(TextView) views[3]);
		((LinearLayout) views[0]).setTag(null);
		view.setTag(R.id.dataBinding, this);
		synchronized (this) {
			dirtyFlags = 0x1L;
		}
		// Runs with dirtyFlags equal to 1, so hasPendingBindings() stays true until executeBindings() runs.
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
		viewIndices.put(R.id.rl_earning, 1);
		viewIndices.put(R.id.txt_ref_bal_h, 2);
		viewIndices.put(R.id.txt_ref_bal, 3);
		viewIndices.put(R.id.txt_overall_ref_bal_h, 4);
		viewIndices.put(R.id.txt_overall_ref_bal, 5);
		viewIndices.put(R.id.rc_invite_earning, 6);
		viewIndices.put(R.id.txt_no_data, 7);
	}
}
