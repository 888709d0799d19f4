/*
 * One listener class serves several controls on the head pot screen, choosing its behaviour from
 * the action fixed at construction. Action 0 builds a two-page power-up info dialog whose close,
 * next and back buttons get their own listeners. Action 1 hides the banner row and records in
 * saved preferences that it was seen. Action 2 opens the notification screen, and any other action
 * opens a web page about multiplayer mode.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.ui.AppHelper;

import com.dratevik.quickludo.ActivityNotification;
import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.ActivityHeadPot;
import com.dratevik.quickludo.activities.WebViewActivity;

public final class HeadPotClickListener2 implements View.OnClickListener {
    /**
     * Set once per instance; values other than 0, 1 and 2 all fall to the default branch.
     */
    public final int action;
    public final ActivityHeadPot activity;
    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0 : {
                // Two-page power-up info dialog; next/back switch between the pages
                Dialog dialog = new Dialog(this.activity, R.style.DialogTheme);
                // Inflated with a null parent, so the dialog's content view supplies the layout
                // parameters.
                View dialogView = this.activity.getLayoutInflater().inflate(R.layout.dialog_power_up_info, null, false);
                LinearLayout firstPage = (LinearLayout) dialogView.findViewById(R.id.lnr_first);
                LinearLayout secondPage = (LinearLayout) dialogView.findViewById(R.id.lnr_second);
                ImageView closeButton = (ImageView) dialogView.findViewById(R.id.img_close);
                Button backButton = (Button) dialogView.findViewById(R.id.btn_back);
                Button nextButton = (Button) dialogView.findViewById(R.id.btn_next);
                dialog.setContentView(dialogView);
                // Cancelable, so the back key also dismisses the dialog, alongside the close
                // button whose listener receives this dialog.
                dialog.setCancelable(true);
                closeButton.setOnClickListener(new DialogCancelListener(dialog, 1));
                // Both page listeners hold both page views; only the last argument differs, 0 for
                // next and 1 for back.
                nextButton.setOnClickListener(new PowerUpPageClickListener(firstPage, secondPage, 0));
                backButton.setOnClickListener(new PowerUpPageClickListener(firstPage, secondPage, 1));
                dialog.show();
                return;
            }
            case 1 :
                this.activity.binding.bannerRow.setVisibility(View.GONE);
                AppHelper.getInstance();
                // Stored under qlBannerSoloSeen so the dismissal persists beyond this screen
                // instance.
                AppHelper.saveBoolean("qlBannerSoloSeen", true);
                return;
            case 2 :
                AppHelper.startActivityWithTransition(this.activity, new Intent(this.activity, ActivityNotification.class));
                return;
            default:
                // The web screen reads the page address and the title from these extras; the
                // transition override runs right after startActivity so the new screen slides in.
                Intent intent = new Intent(this.activity, WebViewActivity.class);
                intent.putExtra("url_for_webview", "https://game.example/multiplayer-mode.php?platform=1");
                intent.putExtra("title", "Multiplayer Mode");
                this.activity.startActivity(intent);
                this.activity.overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
                return;
        }
    }

    public HeadPotClickListener2(ActivityHeadPot activity, int action) {
        this.action = action;
        this.activity = activity;
    }

}
