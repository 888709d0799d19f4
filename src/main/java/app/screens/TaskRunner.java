/*
 * Runs one of several small UI jobs, chosen by taskId, usually posted through a Handler with a
 * delay. target has a different type in each case, and the caller must pass the matching one or
 * the cast fails. Examples are FlutterLaunchClickListener for 0 and 2, and TournamentsObserver for
 * 3. Case 1 ignores target. An id with no case does nothing.
 */
package app.screens;

import android.app.Dialog;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.dratevik.quickludo.ApplicationMain;
import com.dratevik.quickludo.R;
import com.dratevik.quickludo.game.PointLudo.ActivityPointSpeedLudoBoard;
import com.dratevik.quickludo.game.speedLudo.ActivitySpeedLudoBoard;
import com.google.android.gms.internal.measurement.o5_2;

import app.callbacks.ResponseCallbackHandler;
import app.guards.ClickGuard;
import app.ludo.boardhandlers.HideViewAnimationListener;
import app.ludo.tasks.DelayedTask;
import app.state.AppState;
import network.AnimatorBuilder;
import app.ui.AppHelper;
import app.ui.DialogController;
import app.ui.TournamentStartObserver;

public final class TaskRunner implements Runnable {
    public final int taskId;
    public final Object target;

    public TaskRunner(Object obj, int i) {
        this.taskId = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        try {
            int i = this.taskId;
            Object obj = this.target;
            switch (i) {
                case 0:                    ((FlutterLaunchClickListener) obj).fragment.getClass();
                    HomeFragment.initBaseUrls();
                    // The follow-up DelayedTask 29 runs 200 ms after the URLs are reset.
                    new Handler().postDelayed(new DelayedTask(this, 29), 200L);
                    return;
                case 1:                    ApplicationMain applicationMain;
                    // ApplicationMain.instance is read while holding the lock on
                    // ApplicationMain.sdkVersion.
                    synchronized (ApplicationMain.sdkVersion) {
                        applicationMain = ApplicationMain.instance;
                    }
                    // The call passes no arguments and a null result callback, so any reply from
                    // the Flutter side is not handled.
                    applicationMain.startGameChannel.invokeMethod("aviator", null, null);
                    return;
                case 2:                    ((FlutterLaunchClickListener) obj).fragment.getClass();
                    HomeFragment.initBaseUrls();
                    // Chains to case 1 on the same target. Counting the launcher's 100 ms delay,
                    // "aviator" is invoked about 300 ms after the click.
                    new Handler().postDelayed(new TaskRunner(this, 1), 200L);
                    return;
                // The walkthrough is built only when o5_2.u returns false for this key and
                // tabHelper is still null, so it is not built twice for the same fragment.
                case 3:                    if (!o5_2.u("isshowWalkThrough_viewstanding")) {
                        MyTournamentFragment myTournamentFragment = ((TournamentsObserver) obj).owner;
                        if (myTournamentFragment.tabHelper == null) {
                            // The walkthrough highlight is anchored on the view at position 0 of
                            // the tournament list.
                            View findViewByPosition = myTournamentFragment.binding.rcTourne.getLayoutManager().findViewByPosition(0);
                            myTournamentFragment.tabHelper = DialogController.create(myTournamentFragment.getActivity());
                            myTournamentFragment.tabHelper.setLayout(R.layout.wt_tourn_vw_home);
                            View view = myTournamentFragment.tabHelper.layoutView;
                            TextView textView = (TextView) view.findViewById(R.id.txt_second_info);
                            LottieAnimationView animationView = (LottieAnimationView) view.findViewById(R.id.animationView);
                            textView.setText(Html.fromHtml("This is your Tournaments page. You can check your current rank, entry details and all other tournament details here. You can also play your remaining match entries from here."));
                            AnimatorBuilder d = myTournamentFragment.tabHelper.setTarget(findViewByPosition).build();
                            // Clicks on the walkthrough dialog go to TournamentClickListener2 in
                            // mode 1.
                            d.setDialogClickListener(new TournamentClickListener2(myTournamentFragment, 1));
                            d.showDialog();
                        }
                    }
                    return;
                // Re-enables the action button, which the ClickGuard target owns.
                case 4:                    ((ClickGuard) obj).owner.binding.actionButton.setEnabled(true);
                    return;
                case 5:                    HideViewAnimationListener hideViewAnimationListener = (HideViewAnimationListener) obj;
                    ((ActivityPointSpeedLudoBoard) hideViewAnimationListener.listener).boardLayout.removeView(hideViewAnimationListener.view);
                    return;
                case 6:                    HideViewAnimationListener hideViewAnimationListener2 = (HideViewAnimationListener) obj;
                    ((ActivitySpeedLudoBoard) hideViewAnimationListener2.listener).boardLayout.removeView(hideViewAnimationListener2.view);
                    return;
                case 7:                    try {
                        Dialog dialog = AppHelper.progressDialog;
                        // The dialog is dismissed and cleared only while it is showing. A dialog
                        // that exists but is not showing is left in AppHelper.progressDialog.
                        if (dialog != null && dialog.isShowing()) {
                            AppHelper.progressDialog.dismiss();
                            AppHelper.progressDialog = null;
                        }
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                case 8:                    ((Dialog) ((ResponseCallbackHandler) obj).data).dismiss();
                    // dialogOpen is reset only after the dialog held in the callback's data is
                    // dismissed.
                    AppState.dialogOpen = false;
                    return;
                // Finishes the activity behind the tournament-start dialog.
                case 9:                    ((TournamentStartObserver) obj).dialog.activity.finish();
                    return;
            }
        } catch (RuntimeException e) {
            throw e;
        }
    }
}
