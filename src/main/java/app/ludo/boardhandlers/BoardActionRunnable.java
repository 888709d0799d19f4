package app.ludo.boardhandlers;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.game.PointLudo.ActivityPointSpeedLudoBoard;

import app.adapters.DispatchClickListener;
import app.ui.PopupDialog;

/**
 * Runs one board action on the UI thread, chosen by action; any value outside 0 to 5 falls to the
 * default and starts the match.
 */
public final class BoardActionRunnable implements Runnable {

    public final ActivityPointSpeedLudoBoard board;
    public final int action;

    public BoardActionRunnable(ActivityPointSpeedLudoBoard board, int action) {
        this.board = board;
        this.action = action;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                Log.d("ludo_counter", "rlcounter_shown" + board.counterLayout.isShown());
                // The cancel dialog is shown only while the counter layout is on screen; otherwise
                // this action does nothing.
                if (board.counterLayout.isShown()) {
                    // Any open board dialog is hidden first so the cancel popup is the only one
                    // left to answer.
                    if (board.dialog != null && board.dialog.isShowing())
                        board.dialog.hide();
                    board.appHelper.closeSocket();
                    View rootView = ((LayoutInflater) board.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_info_general, null, false);
                    PopupDialog popupDialog = new PopupDialog(board, rootView);
                    // Not cancelable, so the match can only be left through the Okay button.
                    popupDialog.setCancelable(false);
                    Button button = (Button) rootView.findViewById(R.id.btn_okay);
                    button.setText("Okay");
                    TextView textView = (TextView) rootView.findViewById(R.id.txt_info);
                    textView.setText("Match cancelled due to network issue");
                    button.setOnClickListener(new DispatchClickListener(10, board, popupDialog));
                    popupDialog.show();
                }
                break;
            case 1:
                board.showScorePopup(board.players, board.currentPlayerIndex, "+" + board.firstCoinHomePoints, true);
                break;
            case 2:
                board.showScorePopup(board.players, board.currentPlayerIndex, "+" + board.secondCoinHomePoints, true);
                break;
            case 3:
                board.lastMinuteImage.setVisibility(View.GONE);
                break;
            case 4:
                board.extraMoveImage.setVisibility(View.GONE);
                break;
            case 5:
                // Scroll the chat list to its last message
                board.chatBinding.chatList.scrollToPosition(board.chatAdapter2.getItemCount() - 1);
                break;
            // Every action value other than 0 to 5 lands here.
            default:
                board.applyMatchStart();
                break;
        }
    }
}
