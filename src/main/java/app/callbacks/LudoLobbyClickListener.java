/*
 * Handles taps in the Ludo lobby by mode: 0 closes the screen. Any other mode shows the
 * allset_bottommsheet layout in a bottom sheet, and one second later hands the activity and sheet
 * to DelayedDismissRunnable with mode 13.
 */
package app.callbacks;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.activities.ActivityLudoLobby;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import tasks.DelayedDismissRunnable;

public final class LudoLobbyClickListener implements View.OnClickListener {
    public final int mode;
    public final ActivityLudoLobby activity;

    public LudoLobbyClickListener(ActivityLudoLobby activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                activity.finish();
                break;
            }
            default: {
                LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // A new sheet is built and shown on each tap; only the delayed runnable keeps a
                // reference to it.
                BottomSheetDialog dialogAddAdmin = new BottomSheetDialog(activity, R.style.AppBottomSheetDialogTheme);
                View sheetView = inflater.inflate(R.layout.allset_bottommsheet, null, false);
                dialogAddAdmin.setContentView(sheetView);
                dialogAddAdmin.show();

                // new Handler() binds to the main looper here because onClick runs on the main
                // thread; the delay is 1000 ms.
                new Handler().postDelayed(new DelayedDismissRunnable(13, activity, dialogAddAdmin), 1000);
                break;
            }
        }
    }
}
