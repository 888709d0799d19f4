/*
 * Handles a click on a coupon row by telling the host screen which row was picked. It keeps the
 * adapter and the row's holder. On click it reads the holder's adapter position and passes it to
 * selectCoupon on the adapter's host, which must be an ActivityCoupons.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.quickludo.activities.ActivityCoupons;

import app.adapters.ContentAdapter;

public final class CouponClickListener implements View.OnClickListener {
    public final int actionFlag;
    public final TournamentViewHolder holder;

    public final ContentAdapter activity;

    public CouponClickListener(ContentAdapter activity, TournamentViewHolder holder, int actionFlag) {
        this.actionFlag = actionFlag;
        this.activity = activity;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        int flag = actionFlag;
        // The position is read from the holder at click time, not stored at bind time, so it
        // follows rows that moved after binding.
        RecyclerView.ViewHolder viewHolder = holder;
        ContentAdapter instance = activity;
        // Every action selects the coupon at the clicked row
        switch (flag) {
            case 0:
                ((ActivityCoupons) (CouponListener) instance.host).selectCoupon(viewHolder.getAdapterPosition());
                break;

            case 1:
                ((ActivityCoupons) (CouponListener) instance.host).selectCoupon(viewHolder.getAdapterPosition());
                break;

            default:
                ((ActivityCoupons) (CouponListener) instance.host).selectCoupon(viewHolder.getAdapterPosition());
                break;
        }
    }
}
