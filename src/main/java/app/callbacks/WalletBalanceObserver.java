package app.callbacks;

import androidx.lifecycle.Observer;

import com.dratevik.quickludo.activities.ActivityTransactions;
import com.dratevik.quickludo.model.WalletResponse;

/**
 * Shows the wallet total with a rupee sign prefixed. On failure, or with no body (an HTTP error),
 * the balance text is left unchanged.
 */
public final class WalletBalanceObserver implements Observer {
    public final ActivityTransactions activity;

    public WalletBalanceObserver(ActivityTransactions activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object obj) {
        handleResponse(activity, (WalletResponse) obj);
    }

    private void handleResponse(ActivityTransactions transActivity, WalletResponse walletResponse) {
        if (walletResponse != null && walletResponse.isSuccess()) {
            transActivity.binding.txtEmpty.setText("₹" + walletResponse.getData().getTotal());
        }
    }
}
