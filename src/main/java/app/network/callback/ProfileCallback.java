package app.network.callback;

import androidx.annotation.NonNull;
import androidx.lifecycle.e0_2;

import com.dratevik.quickludo.model.ProfileResponse;

import app.ui.AppHelper;

import http.EventPayload;
import http.ResponseListener;

/**
 * Publishes the profile to the repository's profile live data and, on success, stores the image
 * and referral code.
 */
public final class ProfileCallback implements ResponseListener {
   public final ApiRepository viewModel;

    public ProfileCallback( ApiRepository viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onFailure(@NonNull Throwable t) {
   viewModel.onRequestFailed();
    }

    @Override
    public void onResponse(@NonNull EventPayload e) {
        AppHelper.getInstance().runDelayed();
        ProfileResponse profileDataResponse = (ProfileResponse) e.body;
     ((e0_2) viewModel.profileResponse).k(profileDataResponse);

        // Values are stored only for a successful HTTP status. The live data is updated either
        // way, even with a null body.
        if(e.rawResponse.isSuccessful()){
            AppHelper.getInstance().saveString("userImage",profileDataResponse.getData().getImage());
            AppHelper.getInstance().saveString("key_referral_code",profileDataResponse.getData().getReferralCode());
        }


    }
}
