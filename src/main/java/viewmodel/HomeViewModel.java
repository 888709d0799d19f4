/*
 * Wraps one wallet request. fetchWallet can put up the progress dialog, enqueues getWallet with
 * the static token, the user id and the tds flag, and returns repository.walletResponse, where
 * WalletCallback delivers the answer. The same repository live data is returned on every call, so
 * an observer added after an earlier load first receives the previous wallet and then the new one.
 * The eight other methods are names for fetchWallet and behave identically.
 */
package viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.network.callback.WalletCallback;
import app.ui.AppHelper;
import repository.ApiRepository;

/**
 * The wallet view model: reloads the wallet into the repository's walletResponse.
 */
public final class HomeViewModel extends AndroidViewModel {
    public final ApiRepository repository;

    public HomeViewModel(Application application) {
        super(application);
        this.repository = ApiRepository.getInstance(application);
    }

    /**
     * showLoader puts up the progress dialog; tds asks the server for the TDS figures as well.
     */
    public final MutableLiveData fetchWallet(Context context, boolean showLoader, boolean tds) {
        if (showLoader) {
            AppHelper.showProgressDialog(context);
        }
        // The request is asynchronous, so the returned live data may still hold the old wallet, or
        // nothing yet, when this returns.
        repository.apiService.getWallet(ApiRepository.token, ApiRepository.userId, tds).enqueue(new WalletCallback(repository));
        return repository.walletResponse;
    }

    public final MutableLiveData getWalletData(Context context, boolean showLoader, boolean tds) {
        return fetchWallet(context, showLoader, tds);
    }

    public final MutableLiveData refresh(Context context, boolean showLoader, boolean tds) {
        return fetchWallet(context, showLoader, tds);
    }

    public final MutableLiveData refreshWallet(Context context, boolean showLoader, boolean tds) {
        return fetchWallet(context, showLoader, tds);
    }

    public final MutableLiveData refreshBalance(Context context, boolean showLoader, boolean tds) {
        return fetchWallet(context, showLoader, tds);
    }

    public final MutableLiveData loadData(Context context, boolean showLoader, boolean tds) {
        return fetchWallet(context, showLoader, tds);
    }

    public final MutableLiveData load(Context context, boolean showLoader, boolean tds) {
        return fetchWallet(context, showLoader, tds);
    }

    public final MutableLiveData initialize(Context context, boolean showLoader, boolean tds) {
        return fetchWallet(context, showLoader, tds);
    }

    public final MutableLiveData setLoading(Context context, boolean showLoader, boolean tds) {
        return fetchWallet(context, showLoader, tds);
    }
}
