/*
 * Gives typed access to a large form layout with a RelativeLayout root that contains two
 * EditTexts, seven RadioButtons and many text and image views. mapBindings fills the slot array
 * from VIEW_IDS, and the private constructor passes 34 views to SettingsFormBinding and assigns
 * nine more inherited fields. It then tags the root with this binding before requesting a first
 * rebind. No variable is accepted and no field is observed, so each rebind pass only resets
 * dirtyFlags under the object's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dratevik.quickludo.R;

/**
 * Binding for the withdraw screen. Index 0 of the bindings array is the root view and indices 1 to
 * 72 come from VIEW_IDS, so the array holds 73 slots.
 */
public final class WithdrawBinding extends SettingsFormBinding {

    // Maps view ids to their index in the bindings array
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Starts at -1 with all bits set, and the constructor overwrites it with 1. hasPendingBindings
     * only tests it against zero, so any nonzero value means a pass is pending.
     */
    public long dirtyFlags = -1;

    static {
        VIEW_IDS.put(R.id.img_back, 1);
        VIEW_IDS.put(R.id.textView, 2);
        VIEW_IDS.put(R.id.rl_available, 3);
        VIEW_IDS.put(R.id.txt_withdraw_h, 4);
        VIEW_IDS.put(R.id.txt_withdraw_av, 5);
        VIEW_IDS.put(R.id.txt_winning_h, 6);
        VIEW_IDS.put(R.id.txt_winning_am, 7);
        VIEW_IDS.put(R.id.lnr_rule, 8);
        VIEW_IDS.put(R.id.txt_info, 9);
        VIEW_IDS.put(R.id.txt_withdraw_amount_h, 10);
        VIEW_IDS.put(R.id.txt_withdraw_info, 11);
        VIEW_IDS.put(R.id.txt_withdraw_desc_h, 12);
        VIEW_IDS.put(R.id.edt_amount, 13);
        VIEW_IDS.put(R.id.exceed_amt_error_tv, 14);
        VIEW_IDS.put(R.id.tax_calculations_const, 15);
        VIEW_IDS.put(R.id.total_deposit_h, 16);
        VIEW_IDS.put(R.id.total_deposit_tv, 17);
        VIEW_IDS.put(R.id.tds_deduction_h, 18);
        VIEW_IDS.put(R.id.tds_deduction_tv, 19);
        VIEW_IDS.put(R.id.as_tds_policy_h, 20);
        VIEW_IDS.put(R.id.tds_cashback_lnr, 21);
        VIEW_IDS.put(R.id.tds_cashback_txt, 22);
        VIEW_IDS.put(R.id.cons_net_with, 23);
        VIEW_IDS.put(R.id.new_withdrawal_tv, 24);
        VIEW_IDS.put(R.id.lnrfreeinfo, 25);
        VIEW_IDS.put(R.id.img_down, 26);
        VIEW_IDS.put(R.id.lnr_w2d, 27);
        VIEW_IDS.put(R.id.lnr_to_deposit, 28);
        VIEW_IDS.put(R.id.radio_w2d, 29);
        VIEW_IDS.put(R.id.txt_w2d_percnt, 30);
        VIEW_IDS.put(R.id.btn_w2d, 31);
        VIEW_IDS.put(R.id.rl_tds_Free, 32);
        VIEW_IDS.put(R.id.radio_tds_free, 33);
        VIEW_IDS.put(R.id.txt_tds_free, 34);
        VIEW_IDS.put(R.id.tds_cashback_info, 35);
        VIEW_IDS.put(R.id.tds_casback_amt, 36);
        VIEW_IDS.put(R.id.rl_bank, 37);
        VIEW_IDS.put(R.id.radio_bank, 38);
        VIEW_IDS.put(R.id.txt_name_bank, 39);
        VIEW_IDS.put(R.id.bank_info, 40);
        VIEW_IDS.put(R.id.bank_text, 41);
        VIEW_IDS.put(R.id.bank_transfer_kyc_iv, 42);
        VIEW_IDS.put(R.id.view1, 43);
        VIEW_IDS.put(R.id.rl_instant_bank, 44);
        VIEW_IDS.put(R.id.radio_instant_bank, 45);
        VIEW_IDS.put(R.id.txt_name_instant_bank, 46);
        VIEW_IDS.put(R.id.instant_bank_info, 47);
        VIEW_IDS.put(R.id.instant_bank_text, 48);
        VIEW_IDS.put(R.id.imps_kyc_iv, 49);
        VIEW_IDS.put(R.id.view2, 50);
        VIEW_IDS.put(R.id.rl_upi, 51);
        VIEW_IDS.put(R.id.radio_upi, 52);
        VIEW_IDS.put(R.id.txt_name_upi, 53);
        VIEW_IDS.put(R.id.img_upi_info, 54);
        VIEW_IDS.put(R.id.img_upi_arrow, 55);
        VIEW_IDS.put(R.id.upi_info, 56);
        VIEW_IDS.put(R.id.frm_upi, 57);
        VIEW_IDS.put(R.id.edt_upi, 58);
        VIEW_IDS.put(R.id.img_upi_add, 59);
        VIEW_IDS.put(R.id.view3, 60);
        VIEW_IDS.put(R.id.rl_paytm, 61);
        VIEW_IDS.put(R.id.radio_paytm, 62);
        VIEW_IDS.put(R.id.img_paytm, 63);
        VIEW_IDS.put(R.id.paytm_info, 64);
        VIEW_IDS.put(R.id.view4, 65);
        VIEW_IDS.put(R.id.rl_amazon, 66);
        VIEW_IDS.put(R.id.radio_amazon, 67);
        VIEW_IDS.put(R.id.img_amazon, 68);
        VIEW_IDS.put(R.id.amazon_info, 69);
        VIEW_IDS.put(R.id.btn_confirm, 70);
        VIEW_IDS.put(R.id.txt_withdraw_amount, 71);
        VIEW_IDS.put(R.id.min_amount_warning, 72);
    }

    public WithdrawBinding(final View view) {
        // The size 73 must equal the highest index in VIEW_IDS plus one, or os[72] falls outside
        // the array.
        this(view, ViewDataBinding.mapBindings(null, view, 73, null, VIEW_IDS));
    }

    private WithdrawBinding(final View view, Object[] os) {
        // The 34 arguments run in alphabetical order of view id rather than by index, so bank_info
        // at os[40] comes first and txt_withdraw_info at os[11] last. Each cast must match the
        // widget type in the layout, or construction fails with a ClassCastException.
        super(view, (ImageView) os[40], (ImageView) os[42], (AppCompatButton) os[70], (AppCompatButton) os[31], (EditText) os[13], (EditText) os[58], (TextView) os[14], (FrameLayout) os[57],
                (ImageView) os[1], (ImageView) os[26], (ImageView) os[59], (ImageView) os[55], (ImageView) os[49], (ImageView) os[47], (LinearLayout) os[28], (LinearLayout) os[27],
                (LinearLayout) os[25], (TextView) os[24], (RadioButton) os[38], (RadioButton) os[45], (RadioButton) os[33], (RadioButton) os[52], (RadioButton) os[29], (RelativeLayout) os[32],
                (TextView) os[36], (LinearLayout) os[21], (TextView) os[22], (TextView) os[19], (TextView) os[17], (TextView) os[9],
                (TextView) os[30], (TextView) os[7], (TextView) os[5], (TextView) os[11]);
        ImageView amazonInfo = (ImageView) os[69];
        TextView asTdsPolicyHeader = (TextView) os[20];
        TextView bankText = (TextView) os[41];
        ConstraintLayout consNetWith = (ConstraintLayout) os[23];
        ImageView imgAmazon = (ImageView) os[68];
        ImageView imgPaytm = (ImageView) os[63];
        ImageView imgUpiInfo = (ImageView) os[54];
        TextView instantBankText = (TextView) os[48];
        LinearLayout lnrRule = (LinearLayout) os[8];
        ImageView paytmInfo = (ImageView) os[64];
        RadioButton radioAmazon = (RadioButton) os[67];
        RadioButton radioPaytm = (RadioButton) os[62];
        RelativeLayout rlAmazon = (RelativeLayout) os[66];
        RelativeLayout rlAvailable = (RelativeLayout) os[3];
        RelativeLayout rlBank = (RelativeLayout) os[37];
        RelativeLayout rlInstantBank = (RelativeLayout) os[44];
        RelativeLayout rlPaytm = (RelativeLayout) os[61];
        RelativeLayout rlUpi = (RelativeLayout) os[51];
        ConstraintLayout taxCalculations = (ConstraintLayout) os[15];
        TextView tdsCashbackInfo = (TextView) os[35];
        TextView tdsDeductionHeader = (TextView) os[18];
        TextView titleText = (TextView) os[2];
        TextView totalDepositHeader = (TextView) os[16];
        TextView txtNameBank = (TextView) os[39];
        TextView txtNameInstantBank = (TextView) os[46];
        TextView txtNameUpi = (TextView) os[53];
        TextView txtTdsFree = (TextView) os[34];
        TextView txtWinningHeader = (TextView) os[6];
        TextView txtWithdrawAmountHeader = (TextView) os[10];
        TextView txtWithdrawDescHeader = (TextView) os[12];
        TextView txtWithdrawHeader = (TextView) os[4];
        TextView upiInfo = (TextView) os[56];
        View divider1 = (View) os[43];
        View divider2 = (View) os[50];
        View divider3 = (View) os[60];
        View divider4 = (View) os[65];
        // Nine inherited fields are assigned here, after super returns, and several hold a view
        // already cast above. os[24] is also the new_withdrawal_tv argument to super, and os[34],
        // os[35], os[56], os[23], os[15] and os[3] match the locals txtTdsFree, tdsCashbackInfo,
        // upiInfo, consNetWith, taxCalculations and rlAvailable. Six are cast only to View, so
        // code needing a widget-specific method has to cast them again.
        txtPayableAmount = (TextView) os[24];
        txtWithdrawAmount = (TextView) os[71];
        minAmountWarning = (View) os[72];
        amountDetailsLayout = (View) os[15];
        withdrawHighlight = (View) os[23];
        withdrawCard = (View) os[3];
        tdsFreeMinText = (TextView) os[34];
        tdsInfoView = (View) os[35];
        upiVerifyLayout = (View) os[56];
        ((RelativeLayout) os[0]).setTag(null);
        // Storing this under R.id.dataBinding lets the data binding library find this instance
        // from the root view, for example through DataBindingUtil.getBinding.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The value 1, together with the requestRebind below, marks one pending pass, so
            // hasPendingBindings reports true until executeBindings runs.
            dirtyFlags = 1L;
        }
        requestRebind();
    }


    /**
     * Touches no view, since setVariable accepts nothing; resetting dirtyFlags to 0 is all a pass
     * does, and it turns hasPendingBindings false.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Synchronized with the writers so it sees the latest value: 1 after construction or
     * invalidateAll, and 0 after executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Sets the flag under the lock and then calls requestRebind outside it, scheduling another
     * pass that resets the flag.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returning false for every id tells the caller that no variable was set, so binding variables
     * cannot be pushed into this class.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Returning false for every field id means no observed change ever triggers a rebind from this
     * class.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
