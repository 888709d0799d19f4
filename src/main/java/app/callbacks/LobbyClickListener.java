/*
 * Handles two lobby buttons by action code: 0 closes the lobby, and any other code shows a bottom
 * sheet that a delayed task dismisses about one second later.
 */
package app.callbacks;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.ActivitySpeedLudoLobby;

import tasks.DelayedDismissRunnable;

public final class LobbyClickListener implements View.OnClickListener {
    public final int action;
    public final ActivitySpeedLudoLobby activity;

    public LobbyClickListener(ActivitySpeedLudoLobby activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                this.activity.finish();
                break;
            default:
                LayoutInflater inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                com.google.android.material.bottomsheet.BottomSheetDialog popup = new com.google.android.material.bottomsheet.BottomSheetDialog(this.activity, R.style.AppBottomSheetDialogTheme);
                popup.setContentView(inflater.inflate(R.layout.allset_bottommsheet, null, false));
                popup.show();
                // The Handler binds to the looper of the thread running onClick, which is the main
                // thread. DelayedDismissRunnable task 14 receives both the activity and the sheet
                // so it can dismiss the sheet after 1000 ms.
                new Handler().postDelayed(new DelayedDismissRunnable(14, this.activity, popup), 1000);
                break;
        }
    }
}
