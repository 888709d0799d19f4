/*
 * Dispatches the referral screen's taps by action code: copy the shown code, open the
 * invited-friends list, fetch and show referral info, or share the code. Sharing goes through
 * Instagram, WhatsApp or the system chooser, and action 3 does nothing. Each share path sends
 * activity.referralCode as text in a SEND intent.
 */
package app.callbacks;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.dratevik.quickludo.activities.ActivityInvitedFriends;
import com.dratevik.quickludo.activities.ActivityRefer;

import app.ui.AppHelper;

public final class ReferClickListener implements View.OnClickListener {
   public final ActivityRefer activity;
   public final int action;

   public ReferClickListener(ActivityRefer activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      ActivityRefer activity = this.activity;
      Intent intent;
      switch(action) {
         case 0:
            AppHelper helper = AppHelper.getInstance();
            // The copied text is whatever captionTwo currently displays, not the
            // activity.referralCode used by the share actions.
            String code = activity.binding.captionTwo.getText().toString();
            helper.getClass();
            AppHelper.copyToClipboard(activity, code);
            Toast.makeText(activity, "Copied to clipboard", Toast.LENGTH_SHORT).show();
            return;
         case 1:
            intent = new Intent(activity, ActivityInvitedFriends.class);
            AppHelper.startActivityWithTransition(activity, intent);
            return;
         case 2:
            // Each tap attaches a new ReferInfoObserver to the returned live data, so the info
            // sheet is built from whatever value that data delivers.
            activity.viewModel.getReferInfo().observe(activity, new ReferInfoObserver(activity));
            return;
         case 3:
            return;
         case 4:
            intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            // The share target opens in its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("android.intent.extra.TEXT", activity.referralCode);
            // Pinning the package skips the chooser. If that app is absent, startActivity throws
            // ActivityNotFoundException, which is caught below to show a toast instead of
            // crashing.
            intent.setPackage("com.instagram.android");

            try {
               activity.startActivity(intent);
               return;
            } catch (ActivityNotFoundException e) {
               Toast.makeText(activity, "Instagram have not been installed.", Toast.LENGTH_SHORT).show();
               return;
            }
         case 5:
            intent = new Intent("android.intent.action.SEND");
            intent.setType("text/link");
            intent.setPackage("com.whatsapp");
            intent.putExtra("android.intent.extra.TEXT", activity.referralCode);

            try {
               activity.startActivity(intent);
               return;
            } catch (ActivityNotFoundException e) {
               Toast.makeText(activity, "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show();
               return;
            }
         default:
            intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.SUBJECT", "");
            intent.putExtra("android.intent.extra.TEXT", activity.referralCode);
            // The chooser uses the referral code itself as its title, and the subject extra is
            // left empty.
            activity.startActivity(Intent.createChooser(intent, activity.referralCode));
      }
   }
}
