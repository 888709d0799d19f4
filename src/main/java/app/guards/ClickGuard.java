/*
 * On a click on the result screen's action button, disables the button at once, posts TaskRunner
 * kind 4 to run after 500 ms, and opens a PotJoinDialog for the owner's same pot and speed mode.
 */
package app.guards;

import android.os.Handler;
import android.view.View;

import app.screens.TaskRunner;
import app.ui.PotJoinDialog;
import com.dratevik.quickludo.game.ActivityLudoWinning;

/**
 * "Play again" on the match result screen: the button is blocked until TaskRunner 4 enables it
 * again, and the same pot is joined.
 */
public final class ClickGuard implements View.OnClickListener {
    public final ActivityLudoWinning owner;

    public ClickGuard(ActivityLudoWinning owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // The button is disabled first, so a second tap within the 500 ms window finds it already
        // off.
        owner.binding.actionButton.setEnabled(false);
        new Handler().postDelayed(new TaskRunner(this, 4), 500L);
        new PotJoinDialog(owner, owner.pot, Boolean.FALSE, false, null, 0, 0, owner.speedMode, false, false);
    }
}
