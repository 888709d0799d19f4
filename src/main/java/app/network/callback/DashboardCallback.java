package app.network.callback;

import androidx.lifecycle.e0_2;

import com.dratevik.quickludo.model.CouponResponse;
import com.dratevik.quickludo.model.DashboardResponse;

import app.ui.AppHelper;

import http.EventPayload;
import http.ResponseListener;

/**
 * Kind 0 delivers the dashboard; every other kind delivers coupons.
 */
public final class DashboardCallback implements ResponseListener {
   public final int kind;

    public final ApiRepository viewModel;

    public DashboardCallback( ApiRepository viewModel,int kind) {
        this.kind=kind;
        this.viewModel = viewModel;
    }

    @Override
    public void onFailure( Throwable t) {
        // Both branches act alike, so a new kind needs no change here.
        switch (kind){
            case 0:
                viewModel.onRequestFailed();
                break;
            default:
                viewModel.onRequestFailed();
                break;
        }
    }

    @Override
    public void onResponse( EventPayload e) {
        switch (kind){
            case 0:
                // The dashboard branch never calls runDelayed; the coupon branch does.
                DashboardResponse dashboardResponse = (DashboardResponse) e.body;
              ((e0_2) viewModel.dashBoardResponse).l(dashboardResponse);
                break;
            default:
                AppHelper.getInstance().runDelayed();
                CouponResponse couponResponse = (CouponResponse) e.body;
              ((e0_2) viewModel.couponResponse).l(couponResponse);
                break;
        }
    }
}
