/*
 * Binds the referral-earnings screen to ViewPagerBindingBase with a back image, two text views and
 * a ViewPager, and keeps a dirty flag for the data-binding runtime. mapBindings fills seven slots;
 * the private constructor passes four of them up, tags the root and requests the first rebind,
 * which executeBindings() ends by clearing the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dratevik.quickludo.R;

public final class ReferralEarningsBinding extends ViewPagerBindingBase {

    public long dirtyFlags = -1;

    /**
     * Slots 1 and 3, the header and tab layout, are mapped but never handed on; slot 0 is cast to
     * LinearLayout in the constructor.
     */
    public static final SparseIntArray viewIdIndexes =
            new SparseIntArray();

    static {

        viewIdIndexes.put(R.id.rl_header, 1);
        viewIdIndexes.put(R.id.img_back, 2);
        viewIdIndexes.put(R.id.tablayout, 3);
        viewIdIndexes.put(R.id.txt_referal_earning, 4);
        viewIdIndexes.put(R.id.txt_invites, 5);
        viewIdIndexes.put(R.id.viewpager, 6);
    }
    public ReferralEarningsBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, viewIdIndexes));
    }
    private ReferralEarningsBinding(View root, Object[] bindingComponents) {
        // Slots go up as 2, 5, 4, 6, so the invites text comes before the earnings text in the
        // call.
        super(root, (ImageView) bindingComponents[2], (TextView)bindingComponents[5], (TextView)bindingComponents[4], (ViewPager)bindingComponents[6]);

        ((LinearLayout) bindingComponents[0]).setTag(null);
        // Tags the root so the view can be mapped back to this binding through R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Starts dirty so that the requestRebind() call below has a pending change to apply.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0x0L;
        }
    }

    /**
     * Reports pending bindings: true until executeBindings() has cleared the flags to zero.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1L;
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
