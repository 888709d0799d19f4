package app.callbacks;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.ActivityTournamentWinning;

import network.AnimatorBuilder;
import app.common.ChatClickListener;
import app.ui.AppHelper;
import app.ui.DialogController;

/**
 * Runnable posted for the tournament result screen; action 0 re-enables the primary button, and
 * any other value scrolls the results and may show a walkthrough.
 */
public final class TournamentWalkthroughRunnable implements Runnable {
   public final ActivityTournamentWinning activity;
   public final int action;

   public TournamentWalkthroughRunnable(ActivityTournamentWinning activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void run() {
      int action = this.action;
      ActivityTournamentWinning activity = this.activity;
      switch(action) {
         case 0:
            activity.binding.firstButton.setEnabled(true);
            return;
         default:
            activity.binding.scrollView.fullScroll(130);
            AppHelper helper = AppHelper.getInstance();
            helper.getClass();
            // show the leaderboard walkthrough unless it was already seen
            if(!AppHelper.getBooleanPref("isshowWalkThrough_viewstanding")) {
               int layout = R.layout.wt_home;
               DialogController[] controllers = new DialogController[]{DialogController.create(activity)};
               controllers[0].setLayout(layout);
               View walkthroughView = controllers[0].layoutView;
               TextView infoText = (TextView)walkthroughView.findViewById(R.id.txt_second_info);
               LottieAnimationView animationView = (LottieAnimationView)walkthroughView.findViewById(R.id.animationView);
               infoText.setText(Html.fromHtml("This is your match result. Your entry score are shown after a Match.Click on \'<font color=\'#925AC4\'>View LeaderBoard</font>\' for rankings."));
               // getLocationOnScreen fills index 0 with x and index 1 with y in screen pixels.
               int[] location = new int[2];
               activity.binding.leaderboardView.getLocationOnScreen(location);
               // The hint animation sits 150 px above the leaderboard view; for example, a view at
               // y=900 places it at y=750.
               animationView.setY((float)(location[1] - 150));
               animationView.setX((float)location[0]);
               AnimatorBuilder builder = controllers[0].setTarget(activity.binding.walkthroughAnchor).build();
               // The controllers array is passed to the listener so it can reach the controller
               // when the animation ends.
               builder.setDialogClickListener(new ChatClickListener(6, activity, controllers));
               builder.showDialog();
            }
      }

   }
}
