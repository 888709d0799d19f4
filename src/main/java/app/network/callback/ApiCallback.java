/*
 * Delivers the result of a network call to a live data holder. The kind chosen at construction
 * decides which type the body is cast to and how it is published. Every failure reports to the
 * repository's onRequestFailed. Kinds 12 and 21 also call AppHelper's runDelayed there, and kind
 * 14 first publishes an empty update response. On a response, most kinds call runDelayed and then
 * publish the cast body; a few skip runDelayed or publish in a different way.
 */
package app.network.callback;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dratevik.quickludo.model.AadharOTPResponse;
import com.dratevik.quickludo.model.AppUpdateResponse;
import com.dratevik.quickludo.model.BankDetailsResponse;
import com.dratevik.quickludo.model.CaptchaResponse;
import com.dratevik.quickludo.model.CategoryTournResponse;
import com.dratevik.quickludo.model.GeneralResponse;
import com.dratevik.quickludo.model.KycStatusResponse;
import com.dratevik.quickludo.model.MyTournametsResponse;
import com.dratevik.quickludo.model.PanCardResponse;
import com.dratevik.quickludo.model.PaymentResponse;
import com.dratevik.quickludo.model.PaymentStatusResponse;
import com.dratevik.quickludo.model.ReferalInfoResponse;
import com.dratevik.quickludo.model.ReferalResponse;
import com.dratevik.quickludo.model.StateListResponse;
import com.dratevik.quickludo.model.TournDetailResponse;
import com.dratevik.quickludo.model.TransactionResponse;
import com.dratevik.quickludo.model.ViewStaandingTournamentResponse;
import com.dratevik.quickludo.model.initSdkResponse;

import app.ui.AppHelper;
import repository.ApiRepository;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public final class ApiCallback implements Callback {
    /**
     * Receives onRequestFailed on every failure, and is never called from any response branch.
     */
    public final ApiRepository viewModel;
   /**
    * Receives the body of every response, and for kind 14 also the empty value set on failure.
    */
   public final MutableLiveData liveData;
   /**
    * Selects the branch in both callbacks and never changes after construction.
    */
   public final int kind;

    /**
     * Kinds 0 to 29 have their own branch; any other value takes the default branch.
     */
    public ApiCallback(ApiRepository viewModel, MutableLiveData liveData, int kind) {
        this.kind=kind;
        this.viewModel = viewModel;
        this.liveData = liveData;
    }




    @Override
    public void onFailure(Call call, @NonNull Throwable t) {
        // Retrofit calls this when no HTTP response arrives, such as on a network error. Error
        // statuses go to onResponse instead.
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
            case 5:
                viewModel.onRequestFailed();
                break;
            case 6:
                viewModel.onRequestFailed();
                break;
            case 7:
                viewModel.onRequestFailed();
                break;
            case 8:
                viewModel.onRequestFailed();
                break;
            case 9:
                viewModel.onRequestFailed();
                break;
            case 10:
                viewModel.onRequestFailed();
                break;
            case 11:
                viewModel.onRequestFailed();
                break;
            case 12:
                viewModel.onRequestFailed();
                // Kind 12 is one of only two failure branches that call runDelayed; the other is
                // kind 21.
                AppHelper.getInstance().runDelayed();
                break;
            case 13:
                viewModel.onRequestFailed();
                break;
            case 14:
                // Kind 14 publishes a new empty update response before reporting the failure, so
                // its observers get a value even when the call fails. No other kind does this.
                AppUpdateResponse dashboardResponse = new AppUpdateResponse();
                liveData.setValue(dashboardResponse);
                viewModel.onRequestFailed();
                break;
            case 15:
                viewModel.onRequestFailed();
                break;
            case 16:
                viewModel.onRequestFailed();
                break;
            case 17:
                viewModel.onRequestFailed();
                break;
            case 18:
                viewModel.onRequestFailed();
                break;
            case 19:
                viewModel.onRequestFailed();
                break;
            case 20:
                viewModel.onRequestFailed();
                break;
            case 21:
                viewModel.onRequestFailed();
                // Kind 21 matches kind 12 in calling runDelayed after onRequestFailed.
                AppHelper.getInstance().runDelayed();
                break;
            case 22:
                viewModel.onRequestFailed();
                break;
            case 23:
                viewModel.onRequestFailed();
                break;
            case 24:
                viewModel.onRequestFailed();
                break;
            case 25:
                viewModel.onRequestFailed();
                break;
            case 26:
                viewModel.onRequestFailed();
                break;
            case 27:
                viewModel.onRequestFailed();
                break;
            case 28:
                viewModel.onRequestFailed();
                break;
            case 29:
                viewModel.onRequestFailed();
                break;
            default:
                // Kinds outside 0 to 29 fail the same way as most listed kinds.
                viewModel.onRequestFailed();
                break;
        }
    }

    @Override
    public void onResponse(Call call, @NonNull Response e) {
        // Retrofit reaches this for every HTTP status, and body returns null for an unsuccessful
        // one, so each branch may publish null. A body of another type throws ClassCastException
        // at the cast.
        switch (kind){
            // Most kinds call runDelayed before reading the body. Kinds 14 and 27 and the default
            // skip it, and kinds 12 and 21 call it after the cast.
            case 0:
                AppHelper.getInstance().runDelayed();
                TransactionResponse dashboardResponse = (TransactionResponse) e.body();
                // setValue delivers to observers immediately and must be called on the main
                // thread.
                liveData.setValue(dashboardResponse);
                break;

            case 1:
                AppHelper.getInstance().runDelayed();
                initSdkResponse captchaCodeModel = (initSdkResponse) e.body();
                // Kinds 1, 12 and 21 call postValue where the others call setValue. Keep that per kind when
                // editing.
                liveData.postValue(captchaCodeModel);
                break;
            case 2:
                // Kinds 2 and 3 both cast to StateListResponse and differ only in the live data
                // passed in.
                AppHelper.getInstance().runDelayed();
                StateListResponse stateListResponse = (StateListResponse) e.body();
                liveData.setValue(stateListResponse);
                break;
            case 3:
                AppHelper.getInstance().runDelayed();
                StateListResponse cityListResponse = (StateListResponse) e.body();
                liveData.setValue(cityListResponse);
                break;
            case 4:
                AppHelper.getInstance().runDelayed();
                // Kinds 4 and 5 use different types, ReferalInfoResponse and ReferalResponse.
                ReferalInfoResponse referalResponse = (ReferalInfoResponse) e.body();
                liveData.setValue(referalResponse);
                break;
            case 5:
                AppHelper.getInstance().runDelayed();
                ReferalResponse referalResponse1 = (ReferalResponse) e.body();
                liveData.setValue(referalResponse1);
                break;
            case 6:
                AppHelper.getInstance().runDelayed();
                ViewStaandingTournamentResponse viewStaandingTournamentResponse = (ViewStaandingTournamentResponse) e.body();
                liveData.setValue(viewStaandingTournamentResponse);
                break;
            case 7:
                AppHelper.getInstance().runDelayed();
                GeneralResponse generalResponse2 = (GeneralResponse) e.body();
                liveData.setValue(generalResponse2);
                break;
            case 8:
                // Kinds 7, 8 and 10 all cast to GeneralResponse and behave the same.
                AppHelper.getInstance().runDelayed();
                GeneralResponse generalResponse4 = (GeneralResponse) e.body();
                liveData.setValue(generalResponse4);
                break;
            case 9:
                AppHelper.getInstance().runDelayed();
                PaymentResponse paymentResponse1 = (PaymentResponse) e.body();
                liveData.setValue(paymentResponse1);
                break;
            case 10:
                AppHelper.getInstance().runDelayed();
                GeneralResponse orderDetailResponse1 = (GeneralResponse) e.body();
                liveData.setValue(orderDetailResponse1);
                break;
            case 11:
                AppHelper.getInstance().runDelayed();
                TournDetailResponse orderDetailResponse2 = (TournDetailResponse) e.body();
                liveData.setValue(orderDetailResponse2);
                break;
            case 12:
                // The cast runs before runDelayed here, so a wrong body type throws before
                // runDelayed is called.
                PaymentStatusResponse paymentStatusResponse = (PaymentStatusResponse) e.body();
                AppHelper.getInstance().runDelayed();
                // postValue may be called from any thread and delivers on the main thread later,
                // so observers may not see this value before the method returns.
                liveData.postValue(paymentStatusResponse);
                break;
            case 13:
                AppHelper.getInstance().runDelayed();
                CaptchaResponse captchaResponse1 = (CaptchaResponse) e.body();
                liveData.setValue(captchaResponse1);
                break;
            case 14:
                // Kind 14 makes no runDelayed call on either the failure or the response path.
                AppUpdateResponse appUpdateResponse = (AppUpdateResponse) e.body();
                liveData.setValue(appUpdateResponse);
                break;
            case 15:
                AppHelper.getInstance().runDelayed();
                // Kinds 13 and 15 both cast to CaptchaResponse.
                CaptchaResponse captchaResponse = (CaptchaResponse) e.body();
                liveData.setValue(captchaResponse);
                break;
            case 16:
                AppHelper.getInstance().runDelayed();
                // Kinds 16 to 19 cast to the same response type and behave the same.
                AadharOTPResponse aadharKycResponse = (AadharOTPResponse) e.body();
                liveData.setValue(aadharKycResponse);
                break;
            case 17:
                AppHelper.getInstance().runDelayed();
                AadharOTPResponse aadharResponse = (AadharOTPResponse) e.body();
                liveData.setValue(aadharResponse);
                break;
            case 18:
                AppHelper.getInstance().runDelayed();
                AadharOTPResponse aadharResponse1 = (AadharOTPResponse) e.body();
                liveData.setValue(aadharResponse1);
                break;
            case 19:
                AppHelper.getInstance().runDelayed();
                AadharOTPResponse aadharOTPResponse2 = (AadharOTPResponse) e.body();
                liveData.setValue(aadharOTPResponse2);
                break;
            case 20:
                AppHelper.getInstance().runDelayed();
                // Kinds 20 and 22 share the PanCardResponse type.
                PanCardResponse panCardResponse = (PanCardResponse) e.body();
                liveData.setValue(panCardResponse);
                break;
            case 21:
                CategoryTournResponse categoryResponse = (CategoryTournResponse) e.body();
                AppHelper.getInstance().runDelayed();
                liveData.postValue(categoryResponse);
                break;
            case 22:
                AppHelper.getInstance().runDelayed();
                PanCardResponse panCardResponse1 = (PanCardResponse) e.body();
                liveData.setValue(panCardResponse1);
                break;
            case 23:
                AppHelper.getInstance().runDelayed();
                // Kinds 23 to 27 all cast to BankDetailsResponse; only kind 27 skips runDelayed.
                BankDetailsResponse bankDetailsResponse = (BankDetailsResponse) e.body();
                liveData.setValue(bankDetailsResponse);
                break;
            case 24:
                AppHelper.getInstance().runDelayed();
                BankDetailsResponse bankDetailsResponse1 = (BankDetailsResponse) e.body();
                liveData.setValue(bankDetailsResponse1);
                break;
            case 25:
                AppHelper.getInstance().runDelayed();
                BankDetailsResponse bankDetailsResponse2 = (BankDetailsResponse) e.body();
                liveData.setValue(bankDetailsResponse2);
                break;
            case 26:
                AppHelper.getInstance().runDelayed();
                BankDetailsResponse bankDetailsResponse3 = (BankDetailsResponse) e.body();
                liveData.setValue(bankDetailsResponse3);
                break;
            case 27:
                BankDetailsResponse bankDetailsResponse4 = (BankDetailsResponse) e.body();
                liveData.setValue(bankDetailsResponse4);
                break;
            case 28:
                AppHelper.getInstance().runDelayed();
                KycStatusResponse kycStatusResponse = (KycStatusResponse) e.body();
                liveData.setValue(kycStatusResponse);
                break;
            case 29:
                AppHelper.getInstance().runDelayed();
                MyTournametsResponse myTournametsResponse = (MyTournametsResponse) e.body();
                liveData.setValue(myTournametsResponse);
                break;
            default:
                // Unknown kinds cast to KycStatusResponse like kind 28, but without calling
                // runDelayed.
                KycStatusResponse kycStatusResponse1 = (KycStatusResponse) e.body();
                liveData.setValue(kycStatusResponse1);
                break;
        }

    }
}
