/*
 * Runs a five-minute countdown (300000 ms, ticking every 1000 ms). Each tick writes the remaining
 * time into one text view and a waiting message into another, and the bottom sheet is cancelled
 * when time runs out. Type 0 is used with the Ludo lobby and skips cancelling once that activity
 * is finishing.
 */
package app.callbacks;

import android.os.CountDownTimer;
import android.widget.TextView;

import app.adapters.BaseActivity;
import com.dratevik.quickludo.activities.ActivityLudoLobby;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.concurrent.TimeUnit;

public final class LobbyCountdownTimer2 extends CountDownTimer {
    public final int type;
    public final BaseActivity lobby;
    public final TextView timeView;
    public final TextView messageView;
    public final BottomSheetDialog dialog;
    public LobbyCountdownTimer2(BaseActivity a, TextView t1, TextView t2, BottomSheetDialog d, int typ) {
        super(300000L, 1000L);
        type = typ;
        lobby = a;
        timeView = t1;
        messageView = t2;
        dialog = d;
    }
    @Override public void onFinish() {
        int sw = type;
        BottomSheetDialog d = dialog;
        switch (sw) {
            case 0:
                // The lobby is cast here, so type 0 requires an ActivityLudoLobby, and the dialog
                // is not cancelled while its activity is going away.
                if (!((ActivityLudoLobby) lobby).isFinishing()) {
                    d.cancel();
                }
                break;
            default: {
                d.cancel();
                break;
            }
        }
    }
    @Override public void onTick(long l) {
        int sw = type;
        TextView message = messageView;
        TextView time = timeView;
        switch (sw) {
            case 0: {
                TimeUnit tu = TimeUnit.MILLISECONDS;
                long min = tu.toMinutes(l);
                // Minutes are whole minutes and the seconds are the remainder. With 125000 ms
                // left, min is 2 and toSeconds(125000 - 120000) gives 5, so the text reads "2m
                // 5s".
                time.setText("" + min + "m " + tu.toSeconds(l - TimeUnit.MINUTES.toMillis(min)) + "s");
                // The message reads the time back from the text view, so the time text must be set
                // first.
                message.setText("There is a longer waiting time than expected. The next opponent for this tournament will be available in " + ((Object) time.getText()) + ". Click on ‘Send Notification’ and we will inform you once the match is available."); 
                break;
            }
            default: {
                TimeUnit tu = TimeUnit.MILLISECONDS;
                long min = tu.toMinutes(l);
                time.setText("" + min + "m " + tu.toSeconds(l - TimeUnit.MINUTES.toMillis(min)) + "s");
                message.setText("There is a longer waiting time than expected. The next opponent for this tournament will be available in " + ((Object) time.getText()) + ". Click on ‘Send Notification’ and we will inform you once the match is available."); 
                break;
            }
        }
    }
}
