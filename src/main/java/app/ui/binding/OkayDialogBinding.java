package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import com.dratevik.quickludo.R;

/**
 * Binds a one-button dialog with 2 slots: the root and okay_btn.
 */
public final class OkayDialogBinding extends LayoutBindingBase {

    public static final SparseIntArray sViewsWithIds;
    
    public long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.okay_btn, 1);
    }

    public OkayDialogBinding(View view) {
        // The size 2 covers slot 0 for the root and slot 1 for okay_btn.
        this(view, androidx.databinding.q_2.e(view, 2, sViewsWithIds));
    }
    private OkayDialogBinding(View view, Object[] bindings) {
        // Passes 0 and null to the parent, with the root view in between.
        super(0, view, null);
        // View with no field here; cast only to check its type.
        AppCompatButton okayBtn = (AppCompatButton) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        // Links the root view back to this binding.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Set before f() so that c() reports pending work until b() clears it.
            dirtyFlags = 1L;
        }
        f();
    }

    @Override
    public void b() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean c() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
