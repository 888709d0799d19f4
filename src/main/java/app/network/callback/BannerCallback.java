package app.network.callback;

import androidx.annotation.NonNull;
import androidx.lifecycle.e0_2;

import com.dratevik.quickludo.model.BannerResponse;
import com.dratevik.quickludo.model.GeneralResponse;
import com.dratevik.quickludo.model.KycResponse;
import com.dratevik.quickludo.model.NotificationResponse;
import com.dratevik.quickludo.model.SupportChatModel;

import app.ui.AppHelper;

import http.EventPayload;
import http.ResponseListener;

/**
 * Publishes notification, chat, banner, KYC or general responses, chosen by kind, into the given
 * live data.
 */
public final class BannerCallback implements ResponseListener {

    public final ApiRepository viewModel;
   public final e0_2 liveData;
    public final int kind;

    public BannerCallback( ApiRepository viewModel, e0_2 liveData,int kind) {
        this.kind=kind;
        this.viewModel = viewModel;
        this.liveData = liveData;
    }


    @Override
    public void onFailure(@NonNull Throwable t) {
        // All kinds report failure to the repository the same way.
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
    public void onResponse( EventPayload e) {

        switch (kind){
            // Kinds 0 and 3 both expect a NotificationResponse.
            case 0:
                AppHelper.getInstance().runDelayed();
                NotificationResponse userInfoResponse = (NotificationResponse) e.body;
                liveData.k(userInfoResponse);
                break;

            case 1:
                // Unlike kinds 0 and 2 to 4, kind 1 skips runDelayed and calls l instead of k.
                SupportChatModel chatModel = (SupportChatModel) e.body;
                liveData.l(chatModel);
                break;

            case 2:
                AppHelper.getInstance().runDelayed();
                BannerResponse captchaCodeModel = (BannerResponse) e.body;
                liveData.k(captchaCodeModel);
                break;

            case 3:
                AppHelper.getInstance().runDelayed();
                NotificationResponse response = (NotificationResponse) e.body;
                liveData.k(response);
                break;
            case 4:
                AppHelper.getInstance().runDelayed();
                KycResponse kycResponse = (KycResponse) e.body;
                liveData.k(kycResponse);
                break;

            // Any kind other than 0 to 4 expects a GeneralResponse and calls l.
            default:
                AppHelper.getInstance().runDelayed();
                GeneralResponse generalResponse = (GeneralResponse) e.body;
                liveData.l(generalResponse);
                break;
        }

    }

}
