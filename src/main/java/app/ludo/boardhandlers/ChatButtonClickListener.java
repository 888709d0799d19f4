/*
 * Click handler for the chat button: when the match data allows chat it clears the coin tag list,
 * hides the count layout and opens the chat popup scrolled to its end; otherwise it shows a
 * warning toast.
 */
package app.ludo.boardhandlers;

import android.view.Gravity;
import android.view.View;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.game.PointLudo.ActivityPointSpeedLudoBoard;

import java.util.ArrayList;

import app.ui.ToastHelper;

public final class ChatButtonClickListener implements View.OnClickListener {

    public final ActivityPointSpeedLudoBoard board;

    public ChatButtonClickListener(ActivityPointSpeedLudoBoard board) {
        this.board = board;
    }

    @Override
    public final void onClick(View anchorView) {
        if (board.matchData.getData().isChat()) {
            ArrayList coinTextViews = board.coinTagViews;
            // A failure while clearing or hiding is printed and ignored, so the popup still opens.
            try {
                coinTextViews.clear();
                board.countLayout.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Anchored at the bottom-left of the window holding the clicked view, 8 px in from the
            // left and 10 px up from the bottom.
            board.chatPopup.showAtLocation(anchorView, Gravity.BOTTOM | Gravity.LEFT, 8, 10);
            board.scrollChatToEnd();
            return;
        }
        // Chat is off for this match; the toast text comes from board.chatMessage.
        ToastHelper.showToast(
                board,
                R.drawable.warning_toast_icon,
                board.chatMessage,
                board.getResources().getColor(R.color.warning_color)
        );
    }
}
