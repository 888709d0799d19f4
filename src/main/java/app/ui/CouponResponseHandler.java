/*
 * Copies the GST settings from a successful coupon response into the join dialog and, on the first
 * such response, asks it to recompute balances. An unsuccessful response, or one with null data,
 * changes nothing.
 */
package app.ui;

import androidx.lifecycle.Observer;

import com.dratevik.quickludo.model.CouponData;
import com.dratevik.quickludo.model.CouponResponse;

public final class CouponResponseHandler implements Observer {
    public final PotJoinDialog host;

    public CouponResponseHandler(PotJoinDialog potJoinDialog) {
        this.host = potJoinDialog;
    }

    @Override
    public final void onChanged(Object obj) {
        // The cast assumes the LiveData carries a CouponResponse; a null value would throw at the
        // success check.
        CouponResponse couponResponse = (CouponResponse) obj;
        if (couponResponse.success) {
            CouponData data = couponResponse.data;
            if (data != null) {
                PotJoinDialog potJoinDialog = this.host;
                potJoinDialog.isGstEnable = data.gstActive;
                potJoinDialog.gst = data.gstCharges;
                potJoinDialog.gstType = data.gstMode;
                potJoinDialog.gstPercentBear = data.gstCashback;
                // defaultFlag lets only the first qualifying response trigger
                // processBalanceChanges; later responses only refresh the GST fields.
                if (!potJoinDialog.defaultFlag) {
                    potJoinDialog.processBalanceChanges();
                    this.host.defaultFlag = Boolean.TRUE;
                }
            }
        }
    }
}
