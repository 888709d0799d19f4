/*
 * Binds a notification row's six id views to NotificationItemBase's fields and keeps only a
 * pending flag as state. The public constructor maps a 7-slot array. The private one casts every
 * mapped view into the parent, then clears the root's tag, stores the binding on the root and
 * requests a rebind. With no variables or expressions, executeBindings() just clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dratevik.quickludo.R;

public final class NotificationItemBinding extends NotificationItemBase {

    /**
     * Slot 0 is the root ConstraintLayout, and each id below maps to one slot from 1 to 6.
     */
    public static final SparseIntArray sViewsWithIds;
    
    public long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.date_tv, 1);
        sViewsWithIds.put(R.id.noti_item_const, 2);
        sViewsWithIds.put(R.id.notification_type_image, 3);
        sViewsWithIds.put(R.id.notification_type_title_tv, 4);
        sViewsWithIds.put(R.id.notification_details_tv, 5);
        sViewsWithIds.put(R.id.noti_posted_time_tv, 6);
    }

    public NotificationItemBinding(View view) {
        // 7 slots: six ids plus the root.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 7, null, sViewsWithIds));
    }
    private NotificationItemBinding(View view, Object[] bindings) {
        // Slots 6, 5, 3 and 4 are reordered to fit the parent: posted time, details, image, then
        // title.
        super(view
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the row's binding be found from its root view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Marks the binding dirty before requestRebind() runs; executeBindings() clears it.
            dirtyFlags = 1L;
        }
        // Comes after the flag is set, so the pass sees pending work.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Sets the same bit as the constructor and schedules a pass.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is declared, so false is returned for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
