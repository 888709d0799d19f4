/*
 * Wraps a rules screen with a ConstraintLayout root. It maps five ids to slots 1 to 5 and passes a
 * button, an ImageView, two TextViews and a WebView to RulesBindingBase. Beyond wiring the views,
 * it keeps a single dirty bit that the constructor and invalidateAll set and executeBindings
 * clears, and it accepts no variables.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.dratevik.quickludo.R;

public final class RulesBinding extends RulesBindingBase {

    public static final SparseIntArray sViewsWithIds =
            new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.title_body_tv, 3);
        sViewsWithIds.put(R.id.webView1, 4);
        sViewsWithIds.put(R.id.btn_check_rules, 5);
    }

    public RulesBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }

    // bindings[0] is the root layout, the other indexes follow sViewsWithIds
    private RulesBinding(View root, Object[] bindings) {
        // By id: checkRulesButton gets R.id.btn_check_rules, backImage R.id.img_back, titleText
        // R.id.title_body_tv (slot 3), titleBodyText R.id.title_tv (slot 2) and rulesWebView
        // R.id.webView1.
        super(root
                , (androidx.appcompat.widget.AppCompatButton) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.webkit.WebView) bindings[4]
                );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Setting the bit before requestRebind means hasPendingBindings reports true until the
        // scheduled pass clears it.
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
