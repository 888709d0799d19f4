/*
 * Click handler for the home screen's option tiles, where the option number picks the action.
 * Options 0, 1 and 3 open a screen. Option 2 sends an SDK initialisation request whose result
 * SdkInitObserver observes. Any other value opens the combined pot screen and briefly disables the
 * main layout.
 */
package app.screens;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import app.network.callback.ApiCallback;
import repository.ApiRepository;
import app.ludo.tasks.DelayedTask;
import app.ui.AppHelper;
import viewmodel.AppViewModel;
import com.dratevik.quickludo.ApiInterface;
import com.dratevik.quickludo.activities.AcitivityCombinedPot;
import com.dratevik.quickludo.activities.ActivityHeadPot;
import com.dratevik.quickludo.activities.ActivityRefer;
import com.dratevik.quickludo.activities.ActivityWallet;

public final class HomeOptionClickListener implements View.OnClickListener {
    /**
     * Chosen at construction and compared in onClick; any value outside 0 to 3 takes the default
     * branch.
     */
    public final int option;
    public final HomeFragment host;

    public HomeOptionClickListener(HomeFragment homeFragment, int option) {
        this.option = option;
        this.host = homeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomeFragment homeFragment = this.host;
        switch (this.option) {
            case 0:
                AppHelper.startActivityWithTransition(homeFragment.getActivity(), new Intent(homeFragment.getActivity(), ActivityHeadPot.class));
                return;
            case 1:
                AppHelper.startActivityWithTransition(homeFragment.getActivity(), new Intent(homeFragment.getActivity(), ActivityWallet.class));
                return;
            case 2:
                AppViewModel appViewModel = homeFragment.dashboardViewModel;
                FragmentActivity activity = homeFragment.getActivity();
                ApiRepository apiRepository = appViewModel.repository;
                AppHelper.getInstance();
                // The progress dialog is shown before the request is queued, so it is visible
                // while the call runs.
                AppHelper.showProgressDialog(activity);
                // A new LiveData for each tap means this observer receives only the result of this
                // tap's request.
                MutableLiveData liveData = new MutableLiveData();
                ((ApiInterface) apiRepository.apiService).initSDK(ApiRepository.token, ApiRepository.userId).enqueue(new ApiCallback(apiRepository, liveData, 1));
                // Observing with the view lifecycle owner stops delivery once the fragment's view
                // is destroyed, so results never reach a discarded binding.
                liveData.observe(homeFragment.getViewLifecycleOwner(), new SdkInitObserver(homeFragment));
                return;
            case 3:
                AppHelper.startActivityWithTransition(homeFragment.getActivity(), new Intent(homeFragment.getActivity(), ActivityRefer.class));
                return;
            default:
                AppHelper.startActivityWithTransition(homeFragment.getActivity(), new Intent(homeFragment.getActivity(), AcitivityCombinedPot.class));
                // Blocks repeated taps until the delayed task runs.
                homeFragment.binding.mainLinear.setEnabled(false);
                // The no-argument Handler posts to the calling thread's looper, which is the main
                // thread for click callbacks; the task runs after 900 ms.
                new Handler().postDelayed(new DelayedTask(homeFragment, 28), 900);
                return;
        }
    }
}
