/*
 * Performs one short follow-up action, chosen by kind, on the object held in target. The actions
 * are closing a screen, re-enabling a control, rebinding a list after a countdown, reloading
 * banners or dashboard data, showing the home walkthrough, or asking the game channel to start its
 * second game. The constructor only stores the pair. run then casts target to the type that kind
 * expects, performs that one action and returns.
 */
package app.ludo.tasks;

import android.app.Activity;
import android.view.View;

import app.adapter.BannerCountdownTimer;
import app.adapter.PotAdapter;
import app.adapter.TournamentAdapter;
import app.adapter.TournamentPotAdapter;
import app.adapters.ResponseHandler;
import app.callbacks.AadharVerificationObserver;
import app.callbacks.RemainingTimeCountdown;
import app.callbacks.SplashStep;
import app.callbacks.UploadResponseObserver;
import repository.ApiRepository;
import app.network.callback.DashboardCallback;
import app.screens.DashboardObserver;
import app.screens.HomeFragment;
import app.ui.AppHelper;

import com.dratevik.quickludo.ActivityHome;
import com.dratevik.quickludo.ApiInterface;
import com.dratevik.quickludo.ApplicationMain;
import com.dratevik.quickludo.activities.ActivitySloResult;

/**
 * Runs one short delayed job chosen by kind; target must be the type that kind casts it to.
 */
public final class DelayedTask implements Runnable {
    /**
     * Its required type depends on kind; a mismatch fails as a ClassCastException only when run
     * executes.
     */
    public final Object target;
    public final int kind;

    public DelayedTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Every case returns after one action, so no case falls through into another; 17 and 19
        // only share a body.
        switch (kind) {
            case 16:
                // A blocked user's error toast stays up 2 s, then the screen closes.
                ((AadharVerificationObserver) target).activity.finish();
                return;
            // Both kinds finish the Activity found in the ResponseHandler's target.
            case 17:
            case 19:
                ((Activity) ((ResponseHandler) target).target).finish();
                return;
            case 18:
                // The details were saved: the edit screen closes.
                ((UploadResponseObserver) target).activity.finish();
                return;
            case 20:
                // Play again is tappable again once the join has started.
                ((ActivitySloResult) target).binding.retryButton.setEnabled(true);
                return;
            case 21:
                // The next screen has started: the splash closes.
                ((SplashStep) target).activity.finish();
                return;
            // The fragment is reached through the timer's target's listener, which must be a
            // HomeFragment.
            case 22: {
                // A banner's countdown ended: the banners are loaded again.
                BannerCountdownTimer timer = (BannerCountdownTimer) target;
                ((HomeFragment) timer.target.listener).loadBanners();
                return;
            }
            case 23:
                // A countdown in a list ended: the rows are bound again with the new state.
                ((PotAdapter) ((RemainingTimeCountdown) target).owner).notifyDataSetChanged();
                return;
            // The same rebinding, for the tournament pot list.
            case 24:
                ((TournamentPotAdapter) ((RemainingTimeCountdown) target).owner).notifyDataSetChanged();
                return;
            // The same rebinding, for the tournament list.
            case 25:
                ((TournamentAdapter) ((RemainingTimeCountdown) target).owner).notifyDataSetChanged();
                return;
            case 26: {
                // After the first dashboard, a new user gets the home walkthrough.
                HomeFragment home = ((DashboardObserver) target).fragment;
                AppHelper.getInstance().getClass();
                // The walkthrough stays hidden once the preference is true. It is also skipped
                // when the fragment is detached and getActivity returns null.
                if (!AppHelper.getBooleanPref("isshowWalkThrough_home") && home.getActivity() != null) {
                    ((ActivityHome) home.getActivity()).binding.walkthroughLayout.setVisibility(View.VISIBLE);
                }
                return;
            }
            case 27: {
                // The grand tournament's countdown ended: the dashboard is asked for again.
                HomeFragment home = (HomeFragment) ((RemainingTimeCountdown) target).owner;
                // The request uses the static token and userId held by ApiRepository, and its
                // answer goes to a kind 0 DashboardCallback built with this repository.
                ApiRepository repository = home.dashboardViewModel.repository;
                ((ApiInterface) repository.apiService).getDashboardData(ApiRepository.token, ApiRepository.userId)
                        .enqueue(new DashboardCallback(repository, 0));
                return;
            }
            // Re-enables the home screen's main layout.
            case 28:
                ((HomeFragment) target).binding.mainLinear.setEnabled(true);
                return;
            // Every kind not listed above ends here, so an unlisted kind always messages the game
            // channel.
            default: {
                // The Flutter screen is up: the game channel is asked to open the second game.
                ApplicationMain applicationMain;
                // The shared instance is read while holding the lock on
                // ApplicationMain.sdkVersion.
                synchronized (ApplicationMain.sdkVersion) {
                    applicationMain = ApplicationMain.instance;
                }
                // Invokes the method named trump with no arguments and no result callback.
                applicationMain.startGameChannel.invokeMethod("trump", null, null);
                return;
            }
        }
    }
}
