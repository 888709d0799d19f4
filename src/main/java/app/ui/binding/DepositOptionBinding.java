/*
 * Binds one deposit option row: a layout, a radio button and three text views. The root
 * constructor collects views by id into a six-slot array, and the private constructor casts the
 * slots into the base class's fields. A dirty flag records whether a binding pass is pending. With
 * no variables, that pass only clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dratevik.quickludo.R;

/**
 * This subclass takes its views directly instead of looking them up from a map. Here, mDirtyFlags
 * starts at 0, so hasPendingBindings() reports false until something sets a bit.
 */
public final class DepositOptionBinding extends RadioRowBindingBase {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags ;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lnr_radio, 1);
        sViewsWithIds.put(R.id.radio, 2);
        sViewsWithIds.put(R.id.txt_deposit, 3);
        sViewsWithIds.put(R.id.txt_bonus, 4);
        sViewsWithIds.put(R.id.txt_r_money, 5);
    }


    public DepositOptionBinding(View root, LinearLayout depoLayout, RadioButton radioButton, TextView depoText, TextView bonusText, TextView rMoneyText) {
        super(root, depoLayout, radioButton, depoText, bonusText, rMoneyText);
    }

    public DepositOptionBinding(View root) {
        // Six slots: indices 1 to 5 from the table, plus slot 0 for the root LinearLayout.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }

    // Receives the views mapped from the root, indexed as in sViewsWithIds
    private DepositOptionBinding(View root, Object[] bindings) {
        // Arguments go by position: slot 0 fills the layout position, and slots 4 and 3 go to the
        // depoText and bonusText positions in that order.
        this(root, (LinearLayout) bindings[0], (RadioButton) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Set after the delegating constructor returns, so by the time requestRebind runs,
            // hasPendingBindings already reports true.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0x0L;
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



}
