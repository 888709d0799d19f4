/*
 * Binds a ConstraintLayout-rooted picker with English and Hindi options, found by nine ids in
 * viewIds. The View-only constructor maps ten slots. The private one passes seven views to
 * LanguageBindingBase and type-checks the two title TextViews by casting. It then registers the
 * binding on the root and requests a rebind, after which only dirtyFlags changes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dratevik.quickludo.R;

public final class SelectLanguageBinding extends LanguageBindingBase {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.img_back, 1);
        viewIds.put(R.id.title_tv, 2);
        viewIds.put(R.id.radio_btn_english, 3);
        viewIds.put(R.id.english_title, 4);
        viewIds.put(R.id.english_selected, 5);
        viewIds.put(R.id.radio_btn_hindi, 6);
        viewIds.put(R.id.hindi_title, 7);
        viewIds.put(R.id.hindi_selected, 8);
        viewIds.put(R.id.select_language_btn, 9);
    }

    public long dirtyFlags = -1L;

    public SelectLanguageBinding(View root) {
        this(root, mapBindings(null, root, 10, null, viewIds));
    }

    private SelectLanguageBinding(View root, Object[] bindings) {
        // Order follows LanguageBindingBase: english_selected (5) and hindi_selected (8) first,
        // then img_back (1), the two radios (3 and 6), select_language_btn (9) and title_tv (2).
        super(root, (TextView) bindings[5], (TextView) bindings[8], (ImageView) bindings[1], (RadioButton) bindings[3], (RadioButton) bindings[6], (AppCompatButton) bindings[9], (TextView) bindings[2]);
        TextView englishTitle = (TextView) bindings[4];
        TextView hindiTitle = (TextView) bindings[7];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stored under the dataBinding key so DataBindingUtil.getBinding(root) returns this
        // instance.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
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
}
