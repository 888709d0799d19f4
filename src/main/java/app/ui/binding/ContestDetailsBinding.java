/*
 * Binds a contest details layout. The public constructor collects 33 view slots from the root
 * through mapBindings, indexed by viewIds. The private constructor passes 23 of those slots to
 * ContestDetailsBindingBase and casts nine more only to check their types. It then tags the root,
 * marks the binding pending and calls requestRebind(). The scheduled executeBindings() only clears
 * mDirtyFlags, invalidateAll() sets it again, and hasPendingBindings() reports it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratevik.quickludo.R;

public final class ContestDetailsBinding extends ContestDetailsBindingBase {
    
    public ContestDetailsBinding(View root) {
        // The count 33 is one slot for the root at index 0 plus the 32 ids in viewIds. Mapping
        // happens inside this(...) because a delegating constructor call must be the first
        // statement.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 33, null, viewIds));
    }

    // Receives the views mapped from the root, indexed as in viewIds
    private ContestDetailsBinding(View root, Object[] views) {
        // Arguments follow the base constructor's parameter order, so slot 30 (img_bonus) becomes
        // imgBonus and slot 29 (img_gaurantee) becomes imgGuarantee. A null slot passes the cast
        // and the field ends up null, while a view of another type throws ClassCastException here.
        super(root, (ImageView) views[30], (ImageView) views[29], (LinearLayout) views[14], (LinearLayout) views[18],
                (LinearLayout) views[8], (TextView) views[4], (TextView) views[31], (TextView) views[17],
                (TextView) views[15], (TextView) views[16], (TextView) views[21], (TextView) views[24],
                (TextView) views[13], (TextView) views[1], (TextView) views[12], (TextView) views[6],
                (TextView) views[9], (TextView) views[10], (TextView) views[5], (TextView) views[26],
                (TextView) views[27], (View) views[2], (View) views[3]);
        // Type-checked only; this binding keeps no fields for them
        ImageView img5x = (ImageView) views[7];
        ImageView imgBullet = (ImageView) views[23];
        ImageView imgGroup = (ImageView) views[20];
        ImageView imgPointLudo = (ImageView) views[11];
        LinearLayout bonusLayout = (LinearLayout) views[28];
        LinearLayout playersDetailsLinear = (LinearLayout) views[19];
        TextView txtOnline = (TextView) views[22];
        TextView txtP = (TextView) views[25];
        // A plain View cast accepts any widget, so slot 32 is only checked for being a View.
        View viewThree = (View) views[32];
        ((LinearLayout) views[0]).setTag(null);
        // Stores this binding on the root under the dataBinding key, so the root can later be
        // mapped back to this object.
        root.setTag(R.id.dataBinding, this);
        // The same lock guards mDirtyFlags in executeBindings(), hasPendingBindings() and
        // invalidateAll().
        synchronized (this) {
            // Starts pending until executeBindings() clears the flags.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view is written; clearing the flag is the whole pass, so hasPendingBindings()
            // returns false until invalidateAll() runs.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1 and the 1 set by the
            // constructor or invalidateAll().
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so every id is refused and the value is ignored.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Java runs this initializer after the superclass constructor returns and before the
     * constructor body, so -1 lasts only until the body sets 1.
     */
    public long mDirtyFlags = -1L;
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Index 0 is left for the root view, so ids start at 1.
        viewIds.put(R.id.txt_pl_count, 1);
        viewIds.put(R.id.view1, 2);
        viewIds.put(R.id.view2, 3);
        viewIds.put(R.id.pot_heading, 4);
        viewIds.put(R.id.txt_viewall, 5);
        viewIds.put(R.id.txt_starts, 6);
        viewIds.put(R.id.img_5x, 7);
        viewIds.put(R.id.lnr_timer, 8);
        viewIds.put(R.id.txt_time_1, 9);
        viewIds.put(R.id.txt_time_2, 10);
        viewIds.put(R.id.img_point_ludo, 11);
        viewIds.put(R.id.txt_prize_h, 12);
        viewIds.put(R.id.txt_p_pool, 13);
        viewIds.put(R.id.lnr_fee, 14);
        viewIds.put(R.id.txt_entry_fee, 15);
        viewIds.put(R.id.txt_entry_fee_d, 16);
        viewIds.put(R.id.txt_discounted, 17);
        viewIds.put(R.id.lnr_joined, 18);
        viewIds.put(R.id.players_details_linear, 19);
        viewIds.put(R.id.img_group, 20);
        viewIds.put(R.id.txt_online_count, 21);
        viewIds.put(R.id.txt_online, 22);
        viewIds.put(R.id.img_bullet, 23);
        viewIds.put(R.id.txt_p_cont, 24);
        viewIds.put(R.id.txt_p, 25);
        viewIds.put(R.id.txt_winning_bifurcation, 26);
        viewIds.put(R.id.txt_winning_pool, 27);
        viewIds.put(R.id.lnr_g_bonus, 28);
        viewIds.put(R.id.img_gaurantee, 29);
        viewIds.put(R.id.img_bonus, 30);
        viewIds.put(R.id.txt_bonus_text, 31);
        // The highest index, 32, must stay below the slot count 33 given to mapBindings; a new id
        // needs a fresh index and a larger count.
        viewIds.put(R.id.view3, 32);
    }
}
