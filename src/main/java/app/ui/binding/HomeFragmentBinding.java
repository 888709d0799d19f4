/*
 * Binds the home screen layout. A static table registers view ids at indices 1 to 56, and the root
 * constructor has the data binding library collect those views into a 57-slot array. The private
 * constructor casts the slots and forwards them by position to the base class, which keeps them as
 * fields; slot 49 is also kept as onlineMultiplayerButton. A dirty flag tracks whether a binding
 * pass is pending: construction and invalidateAll set it to 1 and schedule a rebind, and
 * executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.dratevik.quickludo.R;

public final class HomeFragmentBinding extends HomeBaseBinding2 {
    /**
     * Slot 0 is not registered in the table. It holds the root view, which the private constructor
     * casts to FrameLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * This starts at 0, so hasPendingBindings() reports no pending changes until a bit is set.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 1);
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.toolbar_layout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.img_offerwall, 5);
        sViewsWithIds.put(R.id.img_notification, 6);
        sViewsWithIds.put(R.id.img_wallet, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
        sViewsWithIds.put(R.id.rec_banner, 9);
        sViewsWithIds.put(R.id.lnr_main, 10);
        sViewsWithIds.put(R.id.refernEarn, 11);
        sViewsWithIds.put(R.id.animationView, 12);
        sViewsWithIds.put(R.id.card_grand_pot, 13);
        sViewsWithIds.put(R.id.cons_main, 14);
        sViewsWithIds.put(R.id.img_grand, 15);
        sViewsWithIds.put(R.id.wt_timer, 16);
        sViewsWithIds.put(R.id.txt_starts, 17);
        sViewsWithIds.put(R.id.lnr_timer, 18);
        sViewsWithIds.put(R.id.txt_time_1, 19);
        sViewsWithIds.put(R.id.txt_time_2, 20);
        sViewsWithIds.put(R.id.wt_prize, 21);
        sViewsWithIds.put(R.id.img_solo, 22);
        sViewsWithIds.put(R.id.txt_prize_h, 23);
        sViewsWithIds.put(R.id.txt_prize, 24);
        sViewsWithIds.put(R.id.txt_status, 25);
        sViewsWithIds.put(R.id.txt_first_prize_h, 26);
        sViewsWithIds.put(R.id.txt_first_prize, 27);
        sViewsWithIds.put(R.id.img_gaurantee, 28);
        sViewsWithIds.put(R.id.prg_pot, 29);
        sViewsWithIds.put(R.id.txt_progr_stats, 30);
        sViewsWithIds.put(R.id.info_linear, 31);
        sViewsWithIds.put(R.id.img_trophy, 32);
        sViewsWithIds.put(R.id.txt_winner_perc, 33);
        sViewsWithIds.put(R.id.img_info, 34);
        sViewsWithIds.put(R.id.img_bonus, 35);
        sViewsWithIds.put(R.id.txt_bonus_text, 36);
        sViewsWithIds.put(R.id.lnr_fee, 37);
        sViewsWithIds.put(R.id.lnr_entry, 38);
        sViewsWithIds.put(R.id.txt_entry_fee, 39);
        sViewsWithIds.put(R.id.txt_entry_fee_d, 40);
        sViewsWithIds.put(R.id.txt_discounted, 41);
        sViewsWithIds.put(R.id.btn_Joined, 42);
        sViewsWithIds.put(R.id.txt_entries, 43);
        sViewsWithIds.put(R.id.view, 44);
        sViewsWithIds.put(R.id.frm_FANTASY, 45);
        sViewsWithIds.put(R.id.rl_tourn, 46);
        sViewsWithIds.put(R.id.img_tourn, 47);
        sViewsWithIds.put(R.id.txt_play_tourn, 48);
        sViewsWithIds.put(R.id.rl_head, 49);
        sViewsWithIds.put(R.id.img_head, 50);
        sViewsWithIds.put(R.id.lnr_head, 51);
        sViewsWithIds.put(R.id.txt_play, 52);
        sViewsWithIds.put(R.id.frm_trump, 53);
        sViewsWithIds.put(R.id.cricket, 54);
        sViewsWithIds.put(R.id.frm_aviator, 55);
        // The indices run consecutively from 1, so the largest one, 56, plus one gives the array
        // size passed to mapBindings.
        sViewsWithIds.put(R.id.crd_aviator, 56);
    }


    /**
     * Forwards all 37 views to the base class by position, so parameter names here need not match
     * the base's names. For example, imgGaurantee lands in soloImage and lnrMain in headerLinear.
     * This path leaves mDirtyFlags at 0 and schedules nothing.
     */
    public HomeFragmentBinding(View root, AppCompatButton btnJoin, CardView bannerCard, ConstraintLayout mainLayout,
                               LinearLayout infoLayout, LinearLayout feeLayout, FrameLayout fantasyFrame, CardView cardGrand,
                               FrameLayout trumpFrame, ImageView imgOffer, ImageView imgNotification, ImageView imgWallet,
                               ImageView imgGaurantee, LinearLayout playLayout, LinearLayout headLayout, LinearLayout entryLayout,
                               LinearLayout tournLayout, ProgressBar prgPot, RecyclerView bannerRecycler, LinearLayout lnrMain,
                               RelativeLayout relative, LinearLayout mainLinear,
                               FrameLayout frmAviator, SwipeRefreshLayout refreshLayout,
                               TextView progressText_1, TextView progressText_2, TextView totalPrizeText, TextView firstPrizeText,
                               TextView statusText, TextView entriesText, TextView entryFeeText, TextView discountText,
                               TextView bonusText, TextView txtPlay, TextView winnerPercText, TextView txtProgrStats,
                               TextView txtPlayTournamnet, ViewPager viewPager) {
        super(root, btnJoin, bannerCard, mainLayout, infoLayout, feeLayout, fantasyFrame, cardGrand, trumpFrame,
                imgOffer, imgNotification, imgWallet, imgGaurantee, playLayout, headLayout, entryLayout, tournLayout,
                prgPot, bannerRecycler, lnrMain, relative, mainLinear, frmAviator, refreshLayout,
                progressText_1, progressText_2, totalPrizeText, firstPrizeText, statusText, entriesText, entryFeeText,
                discountText, bonusText, txtPlay, winnerPercText, txtProgrStats, txtPlayTournamnet, viewPager);

    }

    public HomeFragmentBinding(View root) {
        // 57 equals 56 plus 1, which leaves room for every registered index and for slot 0.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 57, null, sViewsWithIds));
    }

    // Receives the views mapped from the root, indexed as in sViewsWithIds
    private HomeFragmentBinding(View root, Object[] bindings) {
        // Each cast follows the index table. For example, R.id.viewPager is at 8, so bindings[8]
        // goes last and ends up in viewPager, and R.id.btn_Joined at 42 goes first and ends up in
        // joinButton. A view whose type differs from its cast throws ClassCastException.
        this(root, (AppCompatButton) bindings[42], (CardView) bindings[13], (ConstraintLayout) bindings[14], (LinearLayout) bindings[56], (LinearLayout) bindings[54], (FrameLayout) bindings[55], (CardView) bindings[45], (FrameLayout) bindings[53], (ImageView) bindings[35], (ImageView) bindings[28], (ImageView) bindings[5], (ImageView) bindings[7], (LinearLayout) bindings[31], (LinearLayout) bindings[38], (LinearLayout) bindings[10], (LinearLayout) bindings[18], (ProgressBar) bindings[29], (RecyclerView) bindings[9], (LinearLayout) bindings[11], (RelativeLayout) bindings[49], (LinearLayout) bindings[46], (FrameLayout) bindings[0], (SwipeRefreshLayout) bindings[1], (TextView) bindings[36], (TextView) bindings[41], (TextView) bindings[43], (TextView) bindings[39], (TextView) bindings[40], (TextView) bindings[27], (TextView) bindings[52], (TextView) bindings[24], (TextView) bindings[30], (TextView) bindings[17], (TextView) bindings[19], (TextView) bindings[20], (TextView) bindings[33], (ViewPager) bindings[8]);
        // Index 49, R.id.rl_head, is also passed above in the relative position, so tournRelative
        // and onlineMultiplayerButton refer to the same view.
        onlineMultiplayerButton = (View) bindings[49];
        ((FrameLayout) bindings[0]).setTag(null);
        // Stores this binding under the library's keyed tag. That tag is separate from the plain
        // tag cleared on the line above.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Schedules a binding pass through the base class. Until executeBindings runs,
        // hasPendingBindings returns true.
        requestRebind();
    }


    /**
     * This clears every flag bit while holding the lock, and hasPendingBindings() reads the flag under the same
     * lock.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 1 marks the binding dirty again. The requestRebind that follows schedules
            // the pass that sets the flag back to 0.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No binding variables exist, so every id is rejected and the caller learns the variable
        // was not handled.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change asks for a rebind.
        return false;
    }
}
