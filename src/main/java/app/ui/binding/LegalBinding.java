/*
 * Binds a screen with a back image, four RelativeLayouts and eight image and text views to
 * LegalBase's fields, with no variables or expressions. The public constructor maps 14 slots by
 * id. The private one passes the back image and the four RelativeLayouts to the parent and casts
 * the other eight only to check their types. It then clears the root's tag, stores the binding on
 * the root and requests a rebind. dirtyFlags alone tracks pending work.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dratevik.quickludo.R;

public final class LegalBinding extends LegalBase {

    /**
     * Ids come in groups of three, a RelativeLayout, an image and a label, for example legal_rel
     * 2, img_rel 3 and txt_legal_h 4.
     */
    public static final SparseIntArray sViewsWithIds;
    
    public long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.legal_rel, 2);
        sViewsWithIds.put(R.id.img_rel, 3);
        sViewsWithIds.put(R.id.txt_legal_h, 4);
        sViewsWithIds.put(R.id.privacy_policy_rel, 5);
        sViewsWithIds.put(R.id.img_privacy_policy, 6);
        sViewsWithIds.put(R.id.txt_privacy_pol, 7);
        sViewsWithIds.put(R.id.terms_cond_rel, 8);
        sViewsWithIds.put(R.id.img_tnc, 9);
        sViewsWithIds.put(R.id.txt_tnc, 10);
        sViewsWithIds.put(R.id.responsible_gaming_rel, 11);
        sViewsWithIds.put(R.id.img_resp_game, 12);
        sViewsWithIds.put(R.id.txt_resp, 13);
    }

    public LegalBinding(View view) {
        // 14 = 13 ids plus the root at slot 0.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 14, null, sViewsWithIds));
    }
    private LegalBinding(View view, Object[] bindings) {
        // responsibleGamingRel (slot 11) comes before termsCondRel (slot 8) to match LegalBase's
        // parameter order.
        super(view
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[8]
            );
        // Views with no field here; cast only to check their types.
        ImageView imgPrivacyPolicy = (ImageView) bindings[6];
        ImageView imgRel = (ImageView) bindings[3];
        ImageView imgRespGame = (ImageView) bindings[12];
        ImageView imgTnc = (ImageView) bindings[9];
        TextView txtLegalH = (TextView) bindings[4];
        TextView txtPrivacyPol = (TextView) bindings[7];
        TextView txtResp = (TextView) bindings[13];
        TextView txtTnc = (TextView) bindings[10];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores the binding on its root so it can be looked up from the view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // One pending bit set before requestRebind(); hasPendingBindings() reports it until executeBindings().
            dirtyFlags = 1L;
        }
        // Runs after the flag is set, so the pass sees pending work.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is all the pass does, because no expressions are bound.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, reads as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Sets the single pending bit again before requesting a rebind.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked.
        return false;
    }

}
