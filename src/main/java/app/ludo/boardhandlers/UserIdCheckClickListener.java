/*
 * Click listener bound to one seat of the match: on click it compares the user id at userIndex in
 * the match data's user list with the userId string saved in the app preferences.
 */
package app.ludo.boardhandlers;

import android.view.View;

import com.dratevik.quickludo.game.PointLudo.ActivityPointSpeedLudoBoard;

import app.ui.AppHelper;

public final class UserIdCheckClickListener implements View.OnClickListener {

    public final ActivityPointSpeedLudoBoard board;
    public final int userIndex;

    public UserIdCheckClickListener(ActivityPointSpeedLudoBoard board, int userIndex) {
        this.board = board;
        this.userIndex = userIndex;
    }

    @Override
    public final void onClick(View view) {
        if (board.matchData.getData().getUsers().get(userIndex).getUserId().equals(AppHelper.getInstance().getStringPref("userId"))) {
        }
    }
}
