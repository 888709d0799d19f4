/*
 * Concrete binding for the notifications layout. It maps seven view ids to slots, fills an
 * eight-slot array with mapBindings, and passes slots 4, 1 and 3 to NotificationsBaseBinding as
 * the empty-state container, back image and list. Construction tags the root with this binding and
 * schedules a rebind, which executeBindings completes by clearing the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.quickludo.R;

public final class NotificationsBinding extends NotificationsBaseBinding {
    /**
     * Slot numbers must match the indexes the private constructor reads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero marks a pending rebind; hasPendingBindings reads it under the instance lock.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.notification_title_tv, 2);
        sViewsWithIds.put(R.id.notification_rec_view, 3);
        sViewsWithIds.put(R.id.const_no_notification, 4);
        sViewsWithIds.put(R.id.getting_ready_tv, 5);
        sViewsWithIds.put(R.id.no_tour_tv, 6);
        sViewsWithIds.put(R.id.image_no_tour, 7);
    }

    public NotificationsBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout, indexed as in sViewsWithIds
    private NotificationsBinding(View root, Object[] bindings) {
        // const_no_notification (4) comes before img_back (1) and notification_rec_view (3),
        // following the base constructor's parameter order rather than slot order.
        super(root, (ConstraintLayout) bindings[4], (ImageView) bindings[1], (RecyclerView) bindings[3]);
        // The remaining text and image views are cast for type checking; a mismatched view throws
        // ClassCastException.
        TextView gettingReadyText = (TextView) bindings[5];
        ImageView noTourImage = (ImageView) bindings[7];
        TextView noTourText = (TextView) bindings[6];
        TextView titleText = (TextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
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
