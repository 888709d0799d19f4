/*
 * Handles the keyboard's editor action on the board's chat input and sends the typed message when
 * the send action fires. The host is stored as a BaseActivity and cast to
 * ActivityPointSpeedLudoBoard only for kind 0. A kind 0 listener must therefore be built with that
 * activity, or the cast throws ClassCastException. Other kinds handle nothing and return false.
 */
package app.ludo.boardhandlers;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.dratevik.quickludo.game.LudoModel.UserData;
import com.dratevik.quickludo.game.PointLudo.ActivityPointSpeedLudoBoard;
import com.google.android.gms.internal.measurement.o5_2;

import app.adapters.BaseActivity;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final BaseActivity host;
    public final int kind;

    public EditorActionListener(BaseActivity baseActivity, int kind) {
        this.kind = kind;
        this.host = baseActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        int kind = this.kind;
        BaseActivity baseActivity = this.host;
        switch (kind) {
            case 0:
                // Only IME_ACTION_SEND is handled; returning false leaves
                // other actions to default handling.
                if (i != EditorInfo.IME_ACTION_SEND) {
                    return false;
                }
                ActivityPointSpeedLudoBoard activityPointSpeedLudoBoard = (ActivityPointSpeedLudoBoard) baseActivity;
                // The trimmed text is both checked and sent, so surrounding whitespace is
                // stripped; for example, "  hi " goes out as "hi". Empty or blank input returns
                // false.
                if (!o5_2.s(activityPointSpeedLudoBoard.chatBinding.messageInput) && !activityPointSpeedLudoBoard.chatBinding.messageInput.getText().toString().trim().equals("")) {
                    if (activityPointSpeedLudoBoard.chatToAll) {
                        activityPointSpeedLudoBoard.sendChatMessage(activityPointSpeedLudoBoard.chatBinding.messageInput.getText().toString().trim());
                    } else {
                        // A private message goes to the user at selectedUserIndex in chatUsers, so
                        // that index must point into the list.
                        activityPointSpeedLudoBoard.sendPrivateChat(activityPointSpeedLudoBoard.chatBinding.messageInput.getText().toString().trim(), ((UserData) activityPointSpeedLudoBoard.chatUsers.get(activityPointSpeedLudoBoard.selectedUserIndex)).getUserId());
                    }
                    activityPointSpeedLudoBoard.chatBinding.messageInput.setText("");
                    // Returning true marks the action as handled, so the keyboard's default send
                    // behaviour does not also run.
                    return true;
                }
                return false;
            default:
                return false;
        }
    }
}
