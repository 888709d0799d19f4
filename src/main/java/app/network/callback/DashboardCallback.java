/*
 * Writes a call's result straight into one of two live data fields of the repository. Kind 0 casts
 * the body to DashboardResponse and sets dashBoardResponse. Any other kind calls runDelayed and
 * sets couponResponse. Failures only call onRequestFailed.
 */
package app.network.callback;

import androidx.lifecycle.MutableLiveData;

import com.dratevik.quickludo.model.CouponResponse;
import com.dratevik.quickludo.model.DashboardResponse;

import app.ui.AppHelper;
import repository.ApiRepository;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public final class DashboardCallback implements Callback {
   public final int kind;

    public final ApiRepository viewModel;

    public DashboardCallback( ApiRepository viewModel,int kind) {
        this.kind=kind;
        this.viewModel = viewModel;
    }

    @Override
    public void onFailure( Call call, Throwable t) {
        // Both branches do the same, so the kind has no effect on failure.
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
    public void onResponse( Call call, Response e) {
        switch (kind){
            case 0:
                DashboardResponse dashboardResponse = (DashboardResponse) e.body();
              ((MutableLiveData) viewModel.dashBoardResponse).setValue(dashboardResponse);
                break;
            default:
                AppHelper.getInstance().runDelayed();
                CouponResponse couponResponse = (CouponResponse) e.body();
              ((MutableLiveData) viewModel.couponResponse).setValue(couponResponse);
                break;
        }
    }
}
