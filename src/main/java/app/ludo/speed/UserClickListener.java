/*
 * Click handler for a player's slot. It looks up that player's user id in the match data by
 * playerIndex and compares it with the stored userId preference.
 */
package app.ludo.speed;

import android.view.View;

import com.dratevik.quickludo.game.LudoModel.UserData;
import com.dratevik.quickludo.game.speedLudo.ActivitySpeedLudoBoard;

import app.ui.AppHelper;

public final class UserClickListener implements View.OnClickListener {
    public final ActivitySpeedLudoBoard board;
    public final int playerIndex;

    public UserClickListener(ActivitySpeedLudoBoard activityLudoBoard, int playerIndex) {
        this.board = activityLudoBoard;
        this.playerIndex = playerIndex;
    }

    @Override
    public final void onClick(View view) {
        // playerIndex must be a valid index into the match's users list, or get throws.
        String userId = ((UserData) this.board.matchData2.getData().getUsers().
                get(this.playerIndex)).getUserId();
        AppHelper.getInstance().getClass();
        // The result of the comparison is not used.
        userId.equals(AppHelper.getStringPref("userId"));
    }
}
