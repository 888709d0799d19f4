/*
 * Wraps a refer-and-earn layout with a LinearLayout root. Thirty-one ids are mapped to slots 1 to
 * 31 of a 32-slot array; eight of those views go to ReferEarnBindingBase in its parameter order,
 * and the other twenty-three are read from the array here. After that the binding tags the root,
 * marks one dirty bit and requests a rebind. executeBindings only clears the bit, and setVariable
 * and onFieldChange accept nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.dratevik.quickludo.R;

public final class ReferEarnBinding extends ReferEarnBindingBase {

    /**
     * Values run from 1 to 31 with slot 0 left for the root, which is why mapBindings below is
     * asked for 32 slots; adding an id means raising that count too.
     */
    public static final SparseIntArray sViewsWithIds =
            new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.textView, 2);
        sViewsWithIds.put(R.id.img_info, 3);
        sViewsWithIds.put(R.id.cons_header, 4);
        sViewsWithIds.put(R.id.txt_h1, 5);
        sViewsWithIds.put(R.id.txt_cash_back, 6);
        sViewsWithIds.put(R.id.txt_earning_amt, 7);
        sViewsWithIds.put(R.id.txt_earning_h, 8);
        sViewsWithIds.put(R.id.rl_banner, 9);
        sViewsWithIds.put(R.id.refer_img, 10);
        sViewsWithIds.put(R.id.txt_invite_h, 11);
        sViewsWithIds.put(R.id.txt_invite_code, 12);
        sViewsWithIds.put(R.id.copy_invite_code, 13);
        sViewsWithIds.put(R.id.whatsapp, 14);
        sViewsWithIds.put(R.id.insta, 15);
        sViewsWithIds.put(R.id.fb, 16);
        sViewsWithIds.put(R.id.share, 17);
        sViewsWithIds.put(R.id.txt_h2, 18);
        sViewsWithIds.put(R.id.info, 19);
        sViewsWithIds.put(R.id.bonus_img, 20);
        sViewsWithIds.put(R.id.sign_up_info, 21);
        sViewsWithIds.put(R.id.deposit, 22);
        sViewsWithIds.put(R.id.txt_dep_info, 23);
        sViewsWithIds.put(R.id.txt_info_earn, 24);
        sViewsWithIds.put(R.id.friends_deposit, 25);
        sViewsWithIds.put(R.id.txt_friend_dep_info, 26);
        sViewsWithIds.put(R.id.txt_frnd_dep_info, 27);
        sViewsWithIds.put(R.id.friends_gameplay, 28);
        sViewsWithIds.put(R.id.txt_friend_game_info, 29);
        sViewsWithIds.put(R.id.rl_refer, 30);
        sViewsWithIds.put(R.id.txt_h3, 31);
    }

    public ReferEarnBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 32, null, sViewsWithIds));
    }

    // bindings[0] is the root layout, the other indexes follow sViewsWithIds
    private ReferEarnBinding(View root, Object[] bindings) {
        // Positional mapping into the base fields, by id: backImage gets R.id.copy_invite_code,
        // infoImage R.id.img_info, shareImage R.id.insta, bannerLayout R.id.rl_refer, bonusImage
        // R.id.share, cashBackText R.id.txt_earning_amt, earningText R.id.txt_invite_code and
        // whatsappImage R.id.whatsapp. Reordering these arguments still compiles where the types
        // agree, so check each slot against sViewsWithIds when editing.
        super(root
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.RelativeLayout) bindings[30]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[12]
                , (android.widget.ImageView) bindings[14]
                );
        // these views are only type-checked, they are not kept
        android.widget.ImageView bonusImg = (android.widget.ImageView) bindings[20];
        androidx.constraintlayout.widget.ConstraintLayout consHeader = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        android.widget.ImageView depositImage = (android.widget.ImageView) bindings[22];
        android.widget.ImageView fbImage = (android.widget.ImageView) bindings[16];
        android.widget.ImageView friendsDepositImage = (android.widget.ImageView) bindings[25];
        android.widget.ImageView friendsGameplayImage = (android.widget.ImageView) bindings[28];
        android.widget.ImageView imgBack = (android.widget.ImageView) bindings[1];
        android.widget.TextView infoText = (android.widget.TextView) bindings[19];
        android.widget.ImageView referImage = (android.widget.ImageView) bindings[10];
        // Slot 9 is R.id.rl_banner, cast here as an ImageView; if the layout gave that id another
        // view type, this cast would throw ClassCastException at construction.
        android.widget.ImageView rlBanner = (android.widget.ImageView) bindings[9];
        android.widget.TextView signUpInfo = (android.widget.TextView) bindings[21];
        android.widget.TextView titleTextView = (android.widget.TextView) bindings[2];
        android.widget.TextView txtCashBack = (android.widget.TextView) bindings[6];
        android.widget.TextView txtDepInfo = (android.widget.TextView) bindings[23];
        android.widget.TextView txtEarningH = (android.widget.TextView) bindings[8];
        android.widget.TextView txtFriendDepInfo = (android.widget.TextView) bindings[26];
        android.widget.TextView txtFriendGameInfo = (android.widget.TextView) bindings[29];
        android.widget.TextView txtFrndDepInfo = (android.widget.TextView) bindings[27];
        android.widget.TextView txtH1 = (android.widget.TextView) bindings[5];
        android.widget.TextView txtH2 = (android.widget.TextView) bindings[18];
        android.widget.TextView txtH3 = (android.widget.TextView) bindings[31];
        android.widget.TextView txtInfoEarn = (android.widget.TextView) bindings[24];
        android.widget.TextView txtInviteH = (android.widget.TextView) bindings[11];
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // ViewDataBinding.requestRebind schedules a later binding pass rather than running one
        // now.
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
            // Any set bit means work is pending; after construction the value is 1 until a pass
            // runs.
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
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the base passes 0 to ViewDataBinding, so
        // there is never a change to react to.
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
