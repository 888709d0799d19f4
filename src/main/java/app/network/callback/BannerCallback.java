/*
 * Publishes the cast body of a call to a live data holder; the kind fixes both the response type
 * and the publishing method. Kinds 0, 2, 3 and 4 call runDelayed and then use postValue. Any kind
 * outside 0 to 4 casts to GeneralResponse and uses setValue after runDelayed. Every failure,
 * whatever the kind, only calls the repository's onRequestFailed.
 */
package app.network.callback;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dratevik.quickludo.model.BannerResponse;
import com.dratevik.quickludo.model.GeneralResponse;
import com.dratevik.quickludo.model.KycResponse;
import com.dratevik.quickludo.model.NotificationResponse;
import com.dratevik.quickludo.model.SupportChatModel;

import app.ui.AppHelper;
import repository.ApiRepository;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public final class BannerCallback implements Callback {

    public final ApiRepository viewModel;
   public final MutableLiveData liveData;
    public final int kind;

    public BannerCallback( ApiRepository viewModel, MutableLiveData liveData,int kind) {
        this.kind=kind;
        this.viewModel = viewModel;
        this.liveData = liveData;
    }


    @Override
    public void onFailure(Call call, @NonNull Throwable t) {
        // All kinds, including unknown ones, take the same failure path.
        switch (kind){
            case 0:
                viewModel.onRequestFailed();
                break;
            case 1:
               viewModel.onRequestFailed();
                break;
            case 2:
                viewModel.onRequestFailed();
                break;
            case 3:
                viewModel.onRequestFailed();
                break;
            case 4:
                viewModel.onRequestFailed();
                break;
            default:
                viewModel.onRequestFailed();
                break;
        }


    }

    @Override
    public void onResponse( Call call, Response e) {

        // The body is null for an unsuccessful HTTP status, so null may be published. A body of
        // another type throws ClassCastException.
        switch (kind){
            case 0:
                AppHelper.getInstance().runDelayed();
                NotificationResponse userInfoResponse = (NotificationResponse) e.body();
                liveData.postValue(userInfoResponse);
                break;

            case 1:
                // Unlike kinds 0 and 2 to 4, kind 1 skips runDelayed and calls setValue instead of postValue.
                SupportChatModel chatModel = (SupportChatModel) e.body();
                liveData.setValue(chatModel);
                break;

            case 2:
                AppHelper.getInstance().runDelayed();
                BannerResponse captchaCodeModel = (BannerResponse) e.body();
                liveData.postValue(captchaCodeModel);
                break;

            case 3:
                AppHelper.getInstance().runDelayed();
                // Kinds 0 and 3 both cast to NotificationResponse.
                NotificationResponse response = (NotificationResponse) e.body();
                liveData.postValue(response);
                break;
            case 4:
                AppHelper.getInstance().runDelayed();
                KycResponse kycResponse = (KycResponse) e.body();
                liveData.postValue(kycResponse);
                break;

            default:
                AppHelper.getInstance().runDelayed();
                // The default differs from kinds 0 and 2 to 4 by calling setValue, which must run
                // on the main thread.
                GeneralResponse generalResponse = (GeneralResponse) e.body();
                liveData.setValue(generalResponse);
                break;
        }

    }

}
