/*
 * Handles a tap on the chat control. When the match data allows chat, it clears chatList, hides
 * countLayout, opens chatPopup at the bottom-left of the window holding the tapped view, and
 * refreshes the board. Otherwise it shows a warning toast with chatMessage.
 */
package ludo.board.listeners;

import android.view.Gravity;
import android.view.View;

import com.dratevik.quickludo.R;
import com.dratevik.quickludo.game.ludo.ActivityLudoBoard;

import app.ui.ToastHelper;

import java.util.ArrayList;

public final class ChatButtonListener implements View.OnClickListener {
   public final ActivityLudoBoard board;

   public ChatButtonListener(ActivityLudoBoard board) {
      this.board = board;
   }

   @Override
   public final void onClick(View view) {
      ActivityLudoBoard board = this.board;
      if (board.matchData.getData().isChat()) {
         ArrayList reactionList = board.chatList;

         // A failure while clearing the list or hiding the layout is printed and ignored, so the
         // popup still opens.
         try {
            reactionList.clear();
            board.countLayout.setVisibility(8);
         } catch (Exception exception) {
            exception.printStackTrace();
         }

         board.chatPopup.showAtLocation(view, Gravity.BOTTOM | Gravity.LEFT, 8, 10);
         board.refreshBoard();
      } else {
         ToastHelper.showToast(board, R.drawable.warning_toast_icon, board.chatMessage, board.getResources().getColor(R.color.warning_color));
      }

   }
}
