/*
 * Posts the body of the profile call to the repository's profileResponse. On success, it also
 * stores the user's image and referral code through AppHelper, under the keys userImage and
 * key_referral_code.
 */
package app.network.callback;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dratevik.quickludo.model.ProfileResponse;

import app.ui.AppHelper;
import repository.ApiRepository;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public final class ProfileCallback implements Callback {
   public final ApiRepository viewModel;

    public ProfileCallback( ApiRepository viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onFailure(Call call, @NonNull Throwable t) {
   // Failure only reports to the repository; nothing is posted or stored.
   viewModel.onRequestFailed();
    }

    @Override
    public void onResponse(Call call, @NonNull Response e) {
        // runDelayed is called before the body is read, for every response status.
        AppHelper.getInstance().runDelayed();
        ProfileResponse profileDataResponse = (ProfileResponse) e.body();
     ((MutableLiveData) viewModel.profileResponse).postValue(profileDataResponse);

        // Values are stored only for a successful HTTP status with data. The live data is updated
        // either way, even with a null body.
        if(e.raw().isSuccessful() && profileDataResponse != null && profileDataResponse.getData() != null){
            AppHelper.getInstance().saveString("userImage",profileDataResponse.getData().getImage());
            AppHelper.getInstance().saveString("key_referral_code",profileDataResponse.getData().getReferralCode());
        }


    }
}
