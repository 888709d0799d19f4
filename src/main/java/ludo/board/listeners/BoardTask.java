/*
 * Runs one of three board jobs on ActivityLudoBoard, chosen by the action given at construction.
 * Action 0 ends a match with a network-cancel dialog, action 1 scrolls the chat to its newest
 * message, and any other value calls applyMatchStart.
 */
package ludo.board.listeners;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.game.ludo.ActivityLudoBoard;

import app.adapters.DispatchClickListener;
import app.ui.PopupDialog;

public final class BoardTask implements Runnable {
    public final int action;
    public final ActivityLudoBoard activity;

    public BoardTask(final ActivityLudoBoard activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                Log.d("ludo_counter", "rlcounter_shown"+this.activity.bottomLayout.isShown());

                // If the bottom layout is not shown, only the log line above runs; otherwise any
                // showing adapterRef is hidden and configManager disconnected before the dialog
                // opens.
                if(this.activity.bottomLayout.isShown()){
                    if (activity.adapterRef != null && activity.adapterRef.isShowing()) {
                        activity.adapterRef.hide();
                    }
                    this.activity.configManager.disconnect();
                    View view =  ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_info_general, null, false);
                    PopupDialog popupDialog = new PopupDialog(this.activity,view);
                    // Not cancelable, so the dialog closes only through Okay, whose
                    // DispatchClickListener receives action 12 and this dialog.
                    popupDialog.setCancelable(false);
                    Button btnOkay = view.findViewById(R.id.btn_okay);
                    btnOkay.setText("Okay");
                    TextView txtInfo = (TextView) view.findViewById(R.id.txt_info);
                    txtInfo.setText("Match cancelled due to network issue.");
                    btnOkay.setOnClickListener(new DispatchClickListener(12, this.activity,popupDialog));
                        popupDialog.show();
                }



                break;
            case 1:
                // Targets index getItemCount() - 1, the last item; with an empty adapter that
                // index is -1.
                this.activity.binding.chatMessageRecycler.scrollToPosition(this.activity.adapter.getItemCount() - 1);
                break;
            default:
                activity.applyMatchStart();
                break;
        }

    }
}
