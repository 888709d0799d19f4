/*
 * Waits for the SDK initialisation result for the home screen and, on success, opens HomeActivity.
 * The response code is passed as "user_id" and the stored session token as "client_token". A null
 * or unsuccessful result is ignored.
 */
package app.screens;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.dratevik.quickludo.model.initSdkResponse;
import com.cylaza.Activity.HomeActivity;

import app.ui.AppHelper;

public final class SdkInitObserver implements Observer {
    public final HomeFragment binding;

    public SdkInitObserver(HomeFragment ref) {
        this.binding = ref;
    }

    @Override
    public void onChanged(Object response) {
        HomeFragment fragment = this.binding;

        initSdkResponse response1 = (initSdkResponse) response;
        // The null check comes before the cast value is used, so an empty emission does nothing
        // instead of throwing.
        if (response != null && response1.isSuccess()) {
            Intent intent = new Intent(fragment.getActivity(), HomeActivity.class);
            intent.putExtra("user_id", response1.getData().getCode());
            AppHelper.getInstance().getClass();
            // The token comes from stored preferences rather than from the response.
            intent.putExtra("client_token", AppHelper.getStringPref("token"));
            fragment.startActivity(intent);
        }
    }
}
