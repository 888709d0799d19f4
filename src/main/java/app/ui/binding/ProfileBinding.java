/*
 * Binds the profile screen to WalletBindingBase. The static table gives 57 view ids slots 1 to 57,
 * mapBindings fills an array of 58 with slot 0 cast to LinearLayout, and the private constructor
 * casts 26 of those slots into the parent's constructor. It then clears slot 0's tag, tags the
 * root with this binding and sets the dirty flag before requesting a rebind. A later bind pass
 * only zeroes the flag, since setVariable() and onFieldChange() accept nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dratevik.quickludo.R;

public final class ProfileBinding extends WalletBindingBase {

    /**
     * Slots must stay unique and match the count in the public constructor; a new view would take
     * slot 58 and need a count of 59, otherwise its index falls outside the array.
     */
    public static final SparseIntArray viewIdIndexes =
            new SparseIntArray();

    /**
     * Nonzero means pending bindings; the initial -1 is replaced by 1 in the constructor and by 0
     * after each bind.
     */
    public long dirtyFlags = -1;

    static {

        viewIdIndexes.put(R.id.img_back, 1);
        viewIdIndexes.put(R.id.cons_head, 2);
        viewIdIndexes.put(R.id.txt_profile_h, 3);
        viewIdIndexes.put(R.id.img_edit, 4);
        viewIdIndexes.put(R.id.crd_img, 5);
        viewIdIndexes.put(R.id.img_avatar, 6);
        viewIdIndexes.put(R.id.txt_name, 7);
        viewIdIndexes.put(R.id.txt_mobile, 8);
        viewIdIndexes.put(R.id.img_verified, 9);
        viewIdIndexes.put(R.id.txt_email, 10);
        viewIdIndexes.put(R.id.img_email_verified, 11);
        viewIdIndexes.put(R.id.email_verified_tv, 12);
        viewIdIndexes.put(R.id.user_id, 13);
        viewIdIndexes.put(R.id.txt_kyc, 14);
        viewIdIndexes.put(R.id.txt_friends, 15);
        viewIdIndexes.put(R.id.txt_followere, 16);
        viewIdIndexes.put(R.id.txt_following, 17);
        viewIdIndexes.put(R.id.rl_history, 18);
        viewIdIndexes.put(R.id.img_wallet, 19);
        viewIdIndexes.put(R.id.txt_his_h, 20);
        viewIdIndexes.put(R.id.img_arrow, 21);
        viewIdIndexes.put(R.id.prg_head, 22);
        viewIdIndexes.put(R.id.txt_head_percnt, 23);
        viewIdIndexes.put(R.id.prg_tourn, 24);
        viewIdIndexes.put(R.id.tourn_percent, 25);
        viewIdIndexes.put(R.id.offers_disc_rel, 26);
        viewIdIndexes.put(R.id.offer_disc_iv, 27);
        viewIdIndexes.put(R.id.txt_offer_h, 28);
        viewIdIndexes.put(R.id.preferred_language, 29);
        viewIdIndexes.put(R.id.img_lan, 30);
        viewIdIndexes.put(R.id.txt_lan_h, 31);
        viewIdIndexes.put(R.id.rl_wallet, 32);
        viewIdIndexes.put(R.id.img_menu_wallet, 33);
        viewIdIndexes.put(R.id.txt_wallet_h, 34);
        viewIdIndexes.put(R.id.txt_wallet, 35);
        viewIdIndexes.put(R.id.rlKyc, 36);
        viewIdIndexes.put(R.id.img_kyc, 37);
        viewIdIndexes.put(R.id.txt_kyc_h, 38);
        viewIdIndexes.put(R.id.rlHTP, 39);
        viewIdIndexes.put(R.id.img_htp, 40);
        viewIdIndexes.put(R.id.txt_htp_h, 41);
        viewIdIndexes.put(R.id.refer, 42);
        viewIdIndexes.put(R.id.img_Refer, 43);
        viewIdIndexes.put(R.id.txt_refer_h, 44);
        viewIdIndexes.put(R.id.help, 45);
        viewIdIndexes.put(R.id.img_help, 46);
        viewIdIndexes.put(R.id.txt_help_h, 47);
        viewIdIndexes.put(R.id.faq_help, 48);
        viewIdIndexes.put(R.id.img_faq_help, 49);
        viewIdIndexes.put(R.id.txt_faqs_h, 50);
        viewIdIndexes.put(R.id.legal, 51);
        viewIdIndexes.put(R.id.img_legal, 52);
        viewIdIndexes.put(R.id.txt_legal_h, 53);
        viewIdIndexes.put(R.id.delete, 54);
        viewIdIndexes.put(R.id.img_delete, 55);
        viewIdIndexes.put(R.id.logout, 56);
        viewIdIndexes.put(R.id.img_logout, 57);
    }

    /**
     * mapBindings walks the tree under view and puts each view whose id is in the table into that
     * id's slot; an id absent from the inflated layout leaves its slot null.
     */
    public ProfileBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 58, null, viewIdIndexes));
    }


    private ProfileBinding(final View root, Object[] bindingComponents) {

        // Argument order is not slot order: it starts 2, 12, 48, 45 and ends 8, 7, 35, 13, with
        // the progress bars from slots 22 and 24 and their percentage texts from 23 and 25. Slots
        // such as 3, 4, 5, 9 and 15 to 17 are mapped but not passed.
        super(root, (ConstraintLayout)bindingComponents[2], (TextView)bindingComponents[12]
                , (RelativeLayout)bindingComponents[48], (RelativeLayout)bindingComponents[45]
                , (ImageView)bindingComponents[6], (ImageView)bindingComponents[1]
                , (ImageView)bindingComponents[11], (RelativeLayout)bindingComponents[51]
                , (RelativeLayout)bindingComponents[56], (RelativeLayout)bindingComponents[26]
                , (RelativeLayout)bindingComponents[29], (ProgressBar)bindingComponents[22]
                , (ProgressBar)bindingComponents[24], (RelativeLayout)bindingComponents[42]
                , (RelativeLayout)bindingComponents[39], (RelativeLayout)bindingComponents[18]
                , (RelativeLayout)bindingComponents[36], (RelativeLayout)bindingComponents[32]
                , (TextView)bindingComponents[25], (TextView)bindingComponents[10]
                , (TextView)bindingComponents[23], (TextView)bindingComponents[14]
                , (TextView)bindingComponents[8], (TextView)bindingComponents[7]
                , (TextView)bindingComponents[35], (TextView)bindingComponents[13]);

        ((LinearLayout) bindingComponents[0]).setTag(null);
        // Registers this binding on the root view under R.id.dataBinding, the tag the library
        // looks up.
        root.setTag(R.id.dataBinding, this);

        synchronized(this) {
            // Set dirty before requestRebind() so the initial bind runs.
            this.dirtyFlags = 0x1L;
        }

        requestRebind();
    }



    @Override
    public final void executeBindings() {
        // Clears every flag; after this, hasPendingBindings() returns false until something marks the binding dirty
        // again.
        synchronized(this) {
            this.dirtyFlags = 0x0L;
        }
    }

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
        // requestRebind() schedules a later pass rather than binding now, so invalidateAll()
        // returns before executeBindings() clears the flag.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No binding variables exist, so every variable id is refused by returning false.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

}
