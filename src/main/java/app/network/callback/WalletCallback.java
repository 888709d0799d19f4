/*
 * Posts the body of the wallet call to the repository's walletResponse. When the body reports
 * success, it also stores the balances and related fields through AppHelper. Failure only calls
 * onRequestFailed and leaves the stored values as they were.
 */
package app.network.callback;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dratevik.quickludo.model.WalletResponse;

import app.ui.AppHelper;
import repository.ApiRepository;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public final class WalletCallback implements Callback {
   public final ApiRepository viewModel;

    public WalletCallback( ApiRepository viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onFailure( Call call, Throwable t) {
 viewModel.onRequestFailed();
    }

    @Override
    public void onResponse(Call call, @NonNull Response e) {
        // runDelayed runs for every response, before the body is cast.
        AppHelper.getInstance().runDelayed();
        WalletResponse walletResponse = (WalletResponse) e.body();
  ((MutableLiveData) viewModel.walletResponse).postValue(walletResponse);

        // Checks the body's own success flag, not the HTTP status. The body may be null,
        // so it is checked before the flag is read.
        if(walletResponse != null && walletResponse.isSuccess()){
            // Each amount is stored as the body's getter returns it, under its own key. Code that
            // reads these values must use the same key spellings, such as winnigamount.
            AppHelper.getInstance().saveString("bonusAmount",walletResponse.getData().getBonus());
            AppHelper.getInstance().saveString("totalAmount",walletResponse.getData().getTotal());
            AppHelper.getInstance().saveString("depositAmount",walletResponse.getData().getDeposit());
            AppHelper.getInstance().saveString("cashbackAmount",walletResponse.getData().getCashback());
            AppHelper.getInstance().saveString("commissionCashBack",walletResponse.getData().getCommissionCashback());
            AppHelper.getInstance().saveString("winnigamount",walletResponse.getData().getWinning());
            // is_first_deposit is the only value stored as a boolean.
            AppHelper.getInstance().saveBoolean("is_first_deposit",walletResponse.getData().isFirstDeposit());
            // String.valueOf stores pg as its text form, whatever the field's type.
            AppHelper.getInstance().saveString("pg",String.valueOf(walletResponse.getData().pg));
            AppHelper.getInstance().saveString("upi_id",walletResponse.getData().getUpiAddress());

        }

    }
}
