/*
 * Handles clicks on the refer-and-earn screen, with actionId chosen by ReferralFragment to select
 * the action. The actions are: copy the earning text, open the invited-friends screen, load and
 * show referral info, and share shareText to Instagram, to WhatsApp, or through the system
 * chooser. Every branch reads its data from the fragment at click time, not when the listener is
 * created.
 */
package app.screens;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.dratevik.quickludo.activities.ActivityInvitedFriends;

import app.ui.AppHelper;

public final class ReferralShareClickListener implements View.OnClickListener {
    public final int actionId;
    public final ReferralFragment fragment;

    public ReferralShareClickListener(ReferralFragment referralFragment, int i) {
        this.actionId = i;
        this.fragment = referralFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        ReferralFragment referralFragment = this.fragment;
        switch (i) {
            case 0:                AppHelper.getInstance().getClass();
                // The current text of earningText is read at click time, so it copies whatever the
                // screen shows then.
                AppHelper.copyToClipboard(referralFragment.getContext(), referralFragment.binding.earningText.getText().toString());
                Toast.makeText(referralFragment.getContext(), "Copied to clipboard", Toast.LENGTH_SHORT).show();
                return;
            case 1:                AppHelper.startActivityWithTransition(referralFragment.getActivity(), new Intent(referralFragment.getActivity(), ActivityInvitedFriends.class));
                return;
            // Each click calls getReferralInfo and attaches a new ReferralInfoObserver, which
            // shows the bottom sheet when the response arrives. With the fragment as owner,
            // delivery stops once the fragment is destroyed.
            case 2:                referralFragment.viewModel.getReferralInfo().observe(referralFragment, new ReferralInfoObserver(referralFragment));
                return;
            case 3:                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("android.intent.extra.TEXT", referralFragment.shareText);
                // setPackage limits the send to that one app. If it is not installed,
                // startActivity throws ActivityNotFoundException, and the catch below shows a
                // toast instead of crashing.
                intent.setPackage("com.instagram.android");
                try {
                    referralFragment.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException unused) {
                    Toast.makeText(referralFragment.getActivity(), "Instagram have not been installed.", Toast.LENGTH_SHORT).show();
                    return;
                }
            case 4:                Intent intent2 = new Intent("android.intent.action.SEND");
                intent2.putExtra("android.intent.extra.TEXT", referralFragment.shareText);
                // Same approach as the Instagram branch, restricted to WhatsApp, with the failure
                // also reported by a toast.
                intent2.setPackage("com.whatsapp");
                intent2.setType("text/plain");
                try {
                    referralFragment.startActivity(intent2);
                    return;
                } catch (ActivityNotFoundException unused) {
                    Toast.makeText(referralFragment.getActivity(), "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show();
                    return;
                }
            // Any actionId other than 0 to 4 lands here; the fragment uses 5. The chooser lets the
            // user pick any app, with shareText used as both the message and the chooser title.
            default:                Intent intent3 = new Intent("android.intent.action.SEND");
                intent3.setType("text/plain");
                intent3.putExtra("android.intent.extra.SUBJECT", "");
                intent3.putExtra("android.intent.extra.TEXT", referralFragment.shareText);
                referralFragment.startActivity(Intent.createChooser(intent3, referralFragment.shareText));
                return;
        }
    }
}
