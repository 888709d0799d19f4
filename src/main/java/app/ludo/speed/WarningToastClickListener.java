/*
 * Click handler that shows the board's chatMessage as a toast with the warning icon and warning
 * colour.
 */
package app.ludo.speed;

import android.view.View;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.game.speedLudo.ActivitySpeedLudoBoard;

import app.ui.ToastHelper;

public final class WarningToastClickListener implements View.OnClickListener {
    public final ActivitySpeedLudoBoard board;

    public WarningToastClickListener(ActivitySpeedLudoBoard activityLudoBoard) {
        this.board = activityLudoBoard;
    }

    @Override
    public final void onClick(View view) {
        // isChat is read from matchData2 on every click. The colour is resolved from resources
        // each time the toast is shown.
        if (this.board.matchData2.getData().isChat()) {
            // Show the warning toast when chat is enabled as well.
            ToastHelper.showToast(this.board, R.drawable.warning_toast_icon, this.board.chatMessage, this.board.getResources().getColor(R.color.warning_color));
            return;
        } else {
            ToastHelper.showToast(this.board, R.drawable.warning_toast_icon, this.board.chatMessage, this.board.getResources().getColor(R.color.warning_color));
            return;
        }
    }
}
