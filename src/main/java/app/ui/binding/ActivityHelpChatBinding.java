/*
 * Holds the views of the support chat layout and tracks whether a rebind is pending. The
 * constructor maps the layout's views once through sViewsWithIds, keeps them in final fields, tags
 * the root with the binding and asks for a first rebind. invalidateAll marks the binding dirty
 * again and schedules another pass, and hasPendingBindings reads the same flag under the same
 * lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.quickludo.R;

/**
 * Binding for the support chat: the message list, the message box with its attachment preview,
 * and the back, attach, remove and send buttons; it has no variables, so executeBindings only
 * clears the dirty flag.
 */
public final class ActivityHelpChatBinding extends ViewDataBinding {
    /**
     * Maps each layout id to its slot in the array that mapBindings fills. Slot 0 stays for the
     * root, so slots 1 to 7 line up with the casts in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings reports true until a rebind clears it.
     */
    public long mDirtyFlags = -1;

    public final ImageView backImage;
    public final RecyclerView recyclerView;
    public final FrameLayout attachmentContainer;
    public final ImageView removeAttachmentImage;
    public final EditText messageInput;
    public final ImageView attachImage;
    public final ImageView sendImage;

    static {
        sViewsWithIds.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.rec_chat, 2);
        sViewsWithIds.put(R.id.frame_attachment, 3);
        sViewsWithIds.put(R.id.img_remove_attachment, 4);
        sViewsWithIds.put(R.id.edt_message, 5);
        sViewsWithIds.put(R.id.img_attach, 6);
        sViewsWithIds.put(R.id.img_send, 7);
    }

    public ActivityHelpChatBinding(View root) {
        // The array size 8 is the root at index 0 plus the seven ids mapped above as 1 to 7.
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout, indexed as in sViewsWithIds
    private ActivityHelpChatBinding(View root, Object[] bindings) {
        // Passes no binding component and zero local fields, so onFieldChange never has a field to
        // react to.
        super(null, root, 0);
        this.backImage = (ImageView) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
        this.attachmentContainer = (FrameLayout) bindings[3];
        this.removeAttachmentImage = (ImageView) bindings[4];
        this.messageInput = (EditText) bindings[5];
        this.attachImage = (ImageView) bindings[6];
        this.sendImage = (ImageView) bindings[7];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores the binding on the root under the dataBinding key, so it can be found again from
        // the view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Marks one pending binding so the rebind below runs.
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
            // Any nonzero value counts as pending, including the starting -1.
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
        // No variables exist, so every id is reported as not handled.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
