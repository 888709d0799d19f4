/*
 * Maps a layout of 31 identified views plus the root into a MediaGridBinding without binding any
 * data. The public constructor collects the views through mapBindings and viewIds and hands ten of
 * them to the superclass in its parameter order. It then registers itself on the root and
 * schedules the first pass. dirtyFlags, guarded by this object's monitor, is the only state: the
 * constructor and invalidateAll() set it to 0x1, executeBindings() clears it, and
 * hasPendingBindings() reads it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dratevik.quickludo.R;

public final class ReferEarnBinding2 extends MediaGridBinding {
    /**
     * Begins as all ones; the constructor body overwrites it with 0x1 before requestRebind(), and
     * no code sets any other bit.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }

    }

    /**
     * Reads the flags under the lock but returns true after releasing it; any nonzero value, not
     * only bit 0, counts as pending.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Called after the synchronized block, so the lock is not held while the rebind is
        // scheduled and the flag is already set for the pass.
        requestRebind();
    }

    /**
     * No variables are declared, so every variable id is refused with false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Slots 1 to 31 come from the layout ids, with slot 0 kept for the root;
     * R.id.copy_invite_code, for example, lands in bindings[13] and becomes the first ImageView
     * argument.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.img_back, 1);
        viewIds.put(R.id.textView, 2);
        viewIds.put(R.id.img_info, 3);
        viewIds.put(R.id.cons_header, 4);
        viewIds.put(R.id.txt_h1, 5);
        viewIds.put(R.id.txt_cash_back, 6);
        viewIds.put(R.id.txt_earning_amt, 7);
        viewIds.put(R.id.txt_earning_h, 8);
        viewIds.put(R.id.rl_banner, 9);
        viewIds.put(R.id.refer_img, 10);
        viewIds.put(R.id.txt_invite_h, 11);
        viewIds.put(R.id.txt_invite_code, 12);
        viewIds.put(R.id.copy_invite_code, 13);
        viewIds.put(R.id.whatsapp, 14);
        viewIds.put(R.id.insta, 15);
        viewIds.put(R.id.fb, 16);
        viewIds.put(R.id.share, 17);
        viewIds.put(R.id.txt_h2, 18);
        viewIds.put(R.id.info, 19);
        viewIds.put(R.id.bonus_img, 20);
        viewIds.put(R.id.sign_up_info, 21);
        viewIds.put(R.id.deposit, 22);
        viewIds.put(R.id.txt_dep_info, 23);
        viewIds.put(R.id.txt_info_earn, 24);
        viewIds.put(R.id.friends_deposit, 25);
        viewIds.put(R.id.txt_friend_dep_info, 26);
        viewIds.put(R.id.txt_frnd_dep_info, 27);
        viewIds.put(R.id.friends_gameplay, 28);
        viewIds.put(R.id.txt_friend_game_info, 29);
        viewIds.put(R.id.rl_refer, 30);
        viewIds.put(R.id.txt_h3, 31);
    }

    public ReferEarnBinding2(View root) {
        // 32 is the root slot plus the 31 ids in viewIds.
        this(root, ViewDataBinding.mapBindings(null, root, 32, null, viewIds));
    }

    private ReferEarnBinding2(View root, final Object[] bindings) {
        // Most of these locals are cast but not passed to the super constructor; only ten views
        // end up as fields.
        // rl_banner is cast to ImageView, so the layout must declare that id as an ImageView or
        // construction throws ClassCastException.
        // The last argument is the view with index 14 from viewIds; order must match the
        // MediaGridBinding constructor.
        super(root, (ImageView) bindings[13], (ImageView) bindings[16], (ImageView) bindings[1], (ImageView) bindings[3], (ImageView) bindings[15], (RelativeLayout) bindings[30], (ImageView) bindings[17], (TextView) bindings[7], (TextView) bindings[12],
                (ImageView) bindings[14]);
        ImageView bonusImg = (ImageView) bindings[20];
        // cons_header must be a ConstraintLayout, and rl_refer, passed above, a RelativeLayout, or
        // these casts throw ClassCastException.
        ConstraintLayout consHeader = (ConstraintLayout) bindings[4];
        ImageView deposit = (ImageView) bindings[22];
        ImageView friendsDeposit = (ImageView) bindings[25];
        ImageView friendsGameplay = (ImageView) bindings[28];
        TextView info = (TextView) bindings[19];
        ImageView referImg = (ImageView) bindings[10];
        ImageView rlBanner = (ImageView) bindings[9];
        TextView signUpInfo = (TextView) bindings[21];
        TextView textView = (TextView) bindings[2];
        TextView txtCashBack = (TextView) bindings[6];
        TextView txtDepInfo = (TextView) bindings[23];
        TextView txtEarningH = (TextView) bindings[8];
        TextView txtFriendDepInfo = (TextView) bindings[26];
        TextView txtFriendGameInfo = (TextView) bindings[29];
        TextView txtFrndDepInfo = (TextView) bindings[27];
        TextView txtH1 = (TextView) bindings[5];
        TextView txtH2 = (TextView) bindings[18];
        TextView txtH3 = (TextView) bindings[31];
        TextView txtInfoEarn = (TextView) bindings[24];
        TextView txtInviteH = (TextView) bindings[11];
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this object later.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 0 marks the binding dirty so requestRebind() below runs a first pass.
            dirtyFlags = 0x1L;
        }
        // Only schedules the pass; executeBindings() runs later and just clears the flag.
        requestRebind();
    }
}
