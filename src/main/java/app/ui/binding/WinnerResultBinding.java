/*
 * Binds a winner result layout to HomeBinding2's fields: the root RelativeLayout, two buttons, two
 * images, a LinearLayout, a player list and four labels. The root-view constructor maps 17 slots
 * by id and hands them to a private constructor. That constructor casts eleven of them and chains
 * to the public view constructor, then clears the root's tag, stores the binding on it and
 * requests a rebind. The public view constructor only forwards to the parent, so it skips the tag
 * and the pending flag. dirtyFlags is the sole state, read and written under the object's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import com.dratevik.quickludo.R;

public final class WinnerResultBinding extends HomeBinding2  {

    /**
     * Ids use slots 1 to 16, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    
    /**
     * Defaults to 0, so hasPendingBindings() returns false until something sets a bit. The constructor does not set
     * one.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dratevik.quickludo.R.id.img_winner, 1);
        sViewsWithIds.put(com.dratevik.quickludo.R.id.cons, 2);
        sViewsWithIds.put(com.dratevik.quickludo.R.id.txt_congrats, 3);
        sViewsWithIds.put(com.dratevik.quickludo.R.id.txt_won_h, 4);
        sViewsWithIds.put(com.dratevik.quickludo.R.id.lnr_win, 5);
        sViewsWithIds.put(com.dratevik.quickludo.R.id.txt_win_aount, 6);
        sViewsWithIds.put(com.dratevik.quickludo.R.id.txt_better_luck, 7);
        sViewsWithIds.put(com.dratevik.quickludo.R.id.txt_result, 8);
        sViewsWithIds.put(com.dratevik.quickludo.R.id.rc_players, 9);
        sViewsWithIds.put(com.dratevik.quickludo.R.id.txt_share, 10);
        sViewsWithIds.put(com.dratevik.quickludo.R.id.whatsapp, 11);
        sViewsWithIds.put(com.dratevik.quickludo.R.id.insta, 12);
        sViewsWithIds.put(com.dratevik.quickludo.R.id.fb, 13);
        sViewsWithIds.put(com.dratevik.quickludo.R.id.share, 14);
        sViewsWithIds.put(com.dratevik.quickludo.R.id.imgBack, 15);
        sViewsWithIds.put(com.dratevik.quickludo.R.id.txtRetry, 16);
    }

    /**
     * Passes every view straight to the parent in the same order.
     */
    public WinnerResultBinding(View view, RelativeLayout relativeLayout, AppCompatButton firstButton,
            ImageView firstImage, LinearLayout lnrWin, RecyclerView rcPlayers, ImageView secondImage,
            TextView firstText, TextView secondText, AppCompatButton secondButton, TextView thirdText,
            TextView fourthText) {
        super(view, relativeLayout, firstButton, firstImage, lnrWin, rcPlayers, secondImage, firstText,
                secondText, secondButton, thirdText, fourthText);
    }

    public WinnerResultBinding(View root) {
        // 17 = 16 ids plus the root.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 17, null, sViewsWithIds));
    }

    // Receives the views mapped from the root, indexed as in sViewsWithIds
    private WinnerResultBinding(View root, Object[] bindings) {
        // Arguments follow parent order, not slot order: root (0), the imgBack button (15), the
        // winner image (1), lnr_win (5), rc_players (9), the share image (14), labels 7 and 3, the
        // retry button (16), then labels 6 and 4.
        this(root, (RelativeLayout) bindings[0], (AppCompatButton) bindings[15], (ImageView) bindings[1], (LinearLayout) bindings[5], (RecyclerView) bindings[9], (ImageView) bindings[14], (TextView) bindings[7], (TextView) bindings[3], (AppCompatButton) bindings[16], (TextView) bindings[6], (TextView) bindings[4]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores the binding on its root so it can be found from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Raises the flag from its 0 default. Only this root-view path does so.
            dirtyFlags = 1L;
        }
        // Comes after the flag is set, so the scheduled pass finds pending work.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing bound, the pass only clears the flag.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the same bit as the constructor, then schedules a pass.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never mark this binding dirty.
        return false;
    }

}
